/*
 * Binds R.layout.edit_message_view, whose LinearLayout root holds two ImageViews and two TextViews
 * looked up by camel-case IDs. Unlike the child fields, editMessageView is not searched for: bind
 * takes it to be the root itself, so it and getRoot() return the same object. Construction goes
 * through bind only, whether reached directly or from inflate.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class EditMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final TextView editMessageTitle;

  /**
   * Same instance as rootView; it is never looked up, so it can never trigger the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout editMessageView;

  private EditMessageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearEdit,
      @NonNull ImageView editIcon, @NonNull TextView editMessage,
      @NonNull TextView editMessageTitle, @NonNull LinearLayout editMessageView) {
    this.rootView = rootView;
    this.clearEdit = clearEdit;
    this.editIcon = editIcon;
    this.editMessage = editMessage;
    this.editMessageTitle = editMessageTitle;
    this.editMessageView = editMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root is the layout's own root, which bind then also treats as
    // editMessageView.
    View root = inflater.inflate(R.layout.edit_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The four child lookups run clearEdit, editIcon, editMessage, editMessageTitle; the first one
    // that returns null is the ID reported.
    missingId: {
      id = R.id.clearEdit;
      ImageView clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editMessage;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.editMessageTitle;
      TextView editMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (editMessageTitle == null) {
        break missingId;
      }

      // No lookup and no null check for the root, because it is the view bind was handed; the cast
      // throws ClassCastException if it is not a LinearLayout.
      LinearLayout editMessageView = (LinearLayout) rootView;

      return new EditMessageViewBinding((LinearLayout) rootView, clearEdit, editIcon, editMessage,
          editMessageTitle, editMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
