/*
 * Binds R.layout.dialog_set_phone_number: a FrameLayout root with a TextInputLayout and a
 * TextInputEditText. Either inflate overload leads into bind, which locates both children and
 * returns a binding only if neither is missing, so its final fields are never null.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;

public final class DialogSetPhoneNumberBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText phoneEditTextField;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  private DialogSetPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText phoneEditTextField, @NonNull TextInputLayout phoneInputLayout) {
    this.rootView = rootView;
    this.phoneEditTextField = phoneEditTextField;
    this.phoneInputLayout = phoneInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view tree unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_phone_number, parent, false);
    // Needs a non-null parent; a null parent combined with true throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPhoneNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // phone_edit_text_field is checked first and phone_input_layout second; the break leaves id on
    // whichever lookup returned null.
    missingId: {
      id = R.id.phone_edit_text_field;
      TextInputEditText phoneEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextField == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new DialogSetPhoneNumberBinding((FrameLayout) rootView, phoneEditTextField,
          phoneInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
