/*
 * Binds R.layout.dialog_rename_conversation, whose root is a RelativeLayout containing a
 * TextInputLayout and an EmojiTextInputEditText from the app's own utils package. The inflate
 * overloads and bind follow one path: inflate, optionally attach, then look up both children and
 * fail fast if either is absent.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class DialogRenameConversationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiTextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogRenameConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiTextInputEditText textEdit, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textEdit = textEdit;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_rename_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameConversationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // text_edit is looked up before text_input_layout, so when both are absent the text_edit ID is
    // reported.
    missingId: {
      id = R.id.text_edit;
      EmojiTextInputEditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException when the inflated or supplied root is not a RelativeLayout.
      return new DialogRenameConversationBinding((RelativeLayout) rootView, textEdit,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
