/*
 * Wraps the remainder_to_delete_conversation layout in typed references to two MaterialButtons and
 * a TextView found by ID. The LinearLayout root is stored both as rootView and as
 * deletionWarningContainer. inflate builds the tree, and bind checks the three children before
 * constructing.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;

public final class RemainderToDeleteConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton deleteNowButton;

  @NonNull
  public final TextView deletionMessage;

  /**
   * Always the same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final LinearLayout deletionWarningContainer;

  @NonNull
  public final MaterialButton keepButton;

  private RemainderToDeleteConversationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton deleteNowButton, @NonNull TextView deletionMessage,
      @NonNull LinearLayout deletionWarningContainer, @NonNull MaterialButton keepButton) {
    this.rootView = rootView;
    this.deleteNowButton = deleteNowButton;
    this.deletionMessage = deletionMessage;
    this.deletionWarningContainer = deletionWarningContainer;
    this.keepButton = keepButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemainderToDeleteConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added before bind verifies its
   * children.
   */
  @NonNull
  public static RemainderToDeleteConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remainder_to_delete_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemainderToDeleteConversationBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is delete_now_button, deletion_message, keep_button; the first null sets
    // the reported ID.
    missingId: {
      id = R.id.delete_now_button;
      MaterialButton deleteNowButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNowButton == null) {
        break missingId;
      }

      id = R.id.deletion_message;
      TextView deletionMessage = ViewBindings.findChildViewById(rootView, id);
      if (deletionMessage == null) {
        break missingId;
      }

      // Taken from the root, so there is no null check. id still holds R.id.deletion_message at
      // this point, which is harmless because nothing can break before the next assignment. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout deletionWarningContainer = (LinearLayout) rootView;

      id = R.id.keep_button;
      MaterialButton keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      return new RemainderToDeleteConversationBinding((LinearLayout) rootView, deleteNowButton,
          deletionMessage, deletionWarningContainer, keepButton);
    }
    // Builds the exception message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
