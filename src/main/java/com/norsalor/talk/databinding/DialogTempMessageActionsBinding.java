/*
 * Gives typed, non-null fields for the dialog_temp_message_actions layout, whose root is a
 * LinearLayout holding four action rows named copy, delete, edit and resend. Each row is a
 * LinearLayout with an ImageView icon and an AppCompatTextView label, alongside a drag handle and
 * a messageActions container. inflate builds the view tree and passes it to bind. bind finds all
 * fourteen views or throws for the first one that is missing, and only then calls the private
 * constructor, so a returned binding has every field set.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norsalor.talk.R;

public final class DialogTempMessageActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id bottom_sheet_drag_handle, not under dragHandle as in the other two dialog
   * bindings, so code shared across those bindings cannot assume one id or field name.
   */
  @NonNull
  public final BottomSheetDragHandleView bottomSheetDragHandle;

  /**
   * The four row containers are separate fields from their icons and labels. Each is found on its
   * own from the root, so a row does not have to be the direct parent of its icon or label.
   */
  @NonNull
  public final LinearLayout menuCopyMessage;

  @NonNull
  public final LinearLayout menuDeleteMessage;

  @NonNull
  public final LinearLayout menuEditMessage;

  @NonNull
  public final ImageView menuIconCopyMessage;

  @NonNull
  public final ImageView menuIconDeleteMessage;

  @NonNull
  public final ImageView menuIconEditMessage;

  @NonNull
  public final ImageView menuIconResendMessage;

  @NonNull
  public final LinearLayout menuResendMessage;

  @NonNull
  public final AppCompatTextView menuTextCopyMessage;

  @NonNull
  public final AppCompatTextView menuTextDeleteMessage;

  @NonNull
  public final AppCompatTextView menuTextEditMessage;

  @NonNull
  public final AppCompatTextView menuTextResendMessage;

  /**
   * Another LinearLayout looked up beneath the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout messageActions;

  /**
   * Private; bind calls it only after checking all fourteen lookups for null.
   */
  private DialogTempMessageActionsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetDragHandleView bottomSheetDragHandle,
      @NonNull LinearLayout menuCopyMessage, @NonNull LinearLayout menuDeleteMessage,
      @NonNull LinearLayout menuEditMessage, @NonNull ImageView menuIconCopyMessage,
      @NonNull ImageView menuIconDeleteMessage, @NonNull ImageView menuIconEditMessage,
      @NonNull ImageView menuIconResendMessage, @NonNull LinearLayout menuResendMessage,
      @NonNull AppCompatTextView menuTextCopyMessage,
      @NonNull AppCompatTextView menuTextDeleteMessage,
      @NonNull AppCompatTextView menuTextEditMessage,
      @NonNull AppCompatTextView menuTextResendMessage, @NonNull LinearLayout messageActions) {
    this.rootView = rootView;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
    this.menuCopyMessage = menuCopyMessage;
    this.menuDeleteMessage = menuDeleteMessage;
    this.menuEditMessage = menuEditMessage;
    this.menuIconCopyMessage = menuIconCopyMessage;
    this.menuIconDeleteMessage = menuIconDeleteMessage;
    this.menuIconEditMessage = menuIconEditMessage;
    this.menuIconResendMessage = menuIconResendMessage;
    this.menuResendMessage = menuResendMessage;
    this.menuTextCopyMessage = menuTextCopyMessage;
    this.menuTextDeleteMessage = menuTextDeleteMessage;
    this.menuTextEditMessage = menuTextEditMessage;
    this.menuTextResendMessage = menuTextResendMessage;
    this.messageActions = messageActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTempMessageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent; a caller that adds it to
    // a container gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTempMessageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the layout params;
    // attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.dialog_temp_message_actions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTempMessageActionsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id naming the exact view
    // that was not found.
    missingId: {
      id = R.id.bottom_sheet_drag_handle;
      BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandle == null) {
        break missingId;
      }

      // Lookups run in id order, which interleaves the rows: the edit icon is searched for before
      // the resend row. If both of those are absent, the message names menu_icon_edit_message.
      id = R.id.menu_copy_message;
      LinearLayout menuCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuCopyMessage == null) {
        break missingId;
      }

      id = R.id.menu_delete_message;
      LinearLayout menuDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteMessage == null) {
        break missingId;
      }

      id = R.id.menu_edit_message;
      LinearLayout menuEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuEditMessage == null) {
        break missingId;
      }

      id = R.id.menu_icon_copy_message;
      ImageView menuIconCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuIconCopyMessage == null) {
        break missingId;
      }

      id = R.id.menu_icon_delete_message;
      ImageView menuIconDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuIconDeleteMessage == null) {
        break missingId;
      }

      id = R.id.menu_icon_edit_message;
      ImageView menuIconEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuIconEditMessage == null) {
        break missingId;
      }

      id = R.id.menu_icon_resend_message;
      ImageView menuIconResendMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuIconResendMessage == null) {
        break missingId;
      }

      id = R.id.menu_resend_message;
      LinearLayout menuResendMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuResendMessage == null) {
        break missingId;
      }

      id = R.id.menu_text_copy_message;
      AppCompatTextView menuTextCopyMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuTextCopyMessage == null) {
        break missingId;
      }

      id = R.id.menu_text_delete_message;
      AppCompatTextView menuTextDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuTextDeleteMessage == null) {
        break missingId;
      }

      id = R.id.menu_text_edit_message;
      AppCompatTextView menuTextEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuTextEditMessage == null) {
        break missingId;
      }

      id = R.id.menu_text_resend_message;
      AppCompatTextView menuTextResendMessage = ViewBindings.findChildViewById(rootView, id);
      if (menuTextResendMessage == null) {
        break missingId;
      }

      id = R.id.message_actions;
      LinearLayout messageActions = ViewBindings.findChildViewById(rootView, id);
      if (messageActions == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; a root that is not a LinearLayout fails at
      // this cast.
      return new DialogTempMessageActionsBinding((LinearLayout) rootView, bottomSheetDragHandle,
          menuCopyMessage, menuDeleteMessage, menuEditMessage, menuIconCopyMessage, menuIconDeleteMessage,
          menuIconEditMessage, menuIconResendMessage, menuResendMessage, menuTextCopyMessage,
          menuTextDeleteMessage, menuTextEditMessage, menuTextResendMessage, messageActions);
    }
    // The resource name, in package:type/entry form, is the only part of the exception that tells
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
