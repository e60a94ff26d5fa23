/*
 * Holds typed references to the three child views of the dialog_create_conversation layout, whose
 * root is a RelativeLayout. The inflate overloads load that layout and delegate to bind. bind
 * looks up smileyButton, text_edit and text_input_layout in that order and builds the binding only
 * when all three are found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.EmojiTextInputEditText;

public final class DialogCreateConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton smileyButton;

  @NonNull
  public final EmojiTextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogCreateConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton smileyButton, @NonNull EmojiTextInputEditText textEdit,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.smileyButton = smileyButton;
    this.textEdit = textEdit;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params. Attaching happens in the
    // next step, which dereferences parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_create_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.smileyButton;
      ImageButton smileyButton = ViewBindings.findChildViewById(rootView, id);
      if (smileyButton == null) {
        break missingId;
      }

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

      // The cast requires a RelativeLayout root; binding any other root type throws
      // ClassCastException here.
      return new DialogCreateConversationBinding((RelativeLayout) rootView, smileyButton, textEdit,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
