/*
 * Binds one row of the poll creation form: a text input layout, its emoji-capable edit field and a
 * delete button. The inflate overloads end in bind, which finds the three children by id in order.
 * bind throws if one is absent, so a returned holder always has all three.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class PollCreateOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton pollOptionDelete;

  /**
   * Typed as the app's own EmojiTextInputEditText. The lookup's result is cast to that type on
   * assignment, so a different view class under this id throws ClassCastException.
   */
  @NonNull
  public final EmojiTextInputEditText pollOptionTextEdit;

  /**
   * Found independently of pollOptionTextEdit, so the two references are not checked to be parent
   * and child.
   */
  @NonNull
  public final TextInputLayout pollOptionTextInputLayout;

  private PollCreateOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton pollOptionDelete,
      @NonNull EmojiTextInputEditText pollOptionTextEdit,
      @NonNull TextInputLayout pollOptionTextInputLayout) {
    this.rootView = rootView;
    this.pollOptionDelete = pollOptionDelete;
    this.pollOptionTextEdit = pollOptionTextEdit;
    this.pollOptionTextInputLayout = pollOptionTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollCreateOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollCreateOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, the addView below runs on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.poll_create_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollCreateOptionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first missing id. If the delete button is absent, neither text view is
    // looked up.
    missingId: {
      id = R.id.poll_option_delete;
      MaterialButton pollOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionDelete == null) {
        break missingId;
      }

      id = R.id.poll_option_text_edit;
      EmojiTextInputEditText pollOptionTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionTextEdit == null) {
        break missingId;
      }

      id = R.id.poll_option_text_input_layout;
      TextInputLayout pollOptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionTextInputLayout == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout for this cast.
      return new PollCreateOptionsItemBinding((LinearLayout) rootView, pollOptionDelete,
          pollOptionTextEdit, pollOptionTextInputLayout);
    }
    // The message names the id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
