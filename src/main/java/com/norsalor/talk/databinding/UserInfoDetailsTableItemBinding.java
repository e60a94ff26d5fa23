/*
 * Binds the user_info_details_table_item layout, a ConstraintLayout root with two ImageViews, a
 * TextInputLayout and an EmojiTextInputEditText from the app's utils package. inflate creates the
 * root and passes it to bind, which resolves four children by id in order and throws an exception
 * naming the first one absent. The field userInfoDetailContainer is not a child but the root view
 * itself, so getRoot and that field return the same object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class UserInfoDetailsTableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView scope;

  /**
   * Same object as rootView, set from the cast root in bind and never from an id lookup.
   */
  @NonNull
  public final ConstraintLayout userInfoDetailContainer;

  @NonNull
  public final EmojiTextInputEditText userInfoEditTextEdit;

  @NonNull
  public final TextInputLayout userInfoInputLayout;

  private UserInfoDetailsTableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView scope,
      @NonNull ConstraintLayout userInfoDetailContainer,
      @NonNull EmojiTextInputEditText userInfoEditTextEdit,
      @NonNull TextInputLayout userInfoInputLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.scope = scope;
    this.userInfoDetailContainer = userInfoDetailContainer;
    this.userInfoEditTextEdit = userInfoEditTextEdit;
    this.userInfoInputLayout = userInfoInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoDetailsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflation itself never attaches, so the params come from parent without the view being added
   * twice.
   */
  @NonNull
  public static UserInfoDetailsTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_details_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoDetailsTableItemBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.scope;
      ImageView scope = ViewBindings.findChildViewById(rootView, id);
      if (scope == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot cause a missing-id exception. No
      // break can come from it, which is why id is not updated here.
      ConstraintLayout userInfoDetailContainer = (ConstraintLayout) rootView;

      id = R.id.user_info_edit_text_edit;
      EmojiTextInputEditText userInfoEditTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEditTextEdit == null) {
        break missingId;
      }

      // user_info_input_layout is checked after the edit text, so when both are missing the
      // exception names user_info_edit_text_edit.
      id = R.id.user_info_input_layout;
      TextInputLayout userInfoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInputLayout == null) {
        break missingId;
      }

      return new UserInfoDetailsTableItemBinding((ConstraintLayout) rootView, icon, scope,
          userInfoDetailContainer, userInfoEditTextEdit, userInfoInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
