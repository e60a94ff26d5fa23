/*
 * Wraps the views of the item_temporary_message layout in typed fields, so callers don't have to
 * look them up by ID. inflate builds the view tree, attaches it to a parent if asked, and hands
 * the root to bind. bind finds the six required children and wraps the quote child in its own
 * ItemMessageQuoteBinding. If any child is absent it throws a NullPointerException that names that
 * child's ID. getRoot returns the RelativeLayout that the binding was built from.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.norsalor.talk.R;

public final class ItemTemporaryMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final TextInputEditText messageEdit;

  /**
   * A nested binding over the quote child, not a plain View, so the quote's own views are
   * reachable through it.
   */
  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final ImageView tempMsgDelete;

  @NonNull
  public final ImageView tempMsgEdit;

  private ItemTemporaryMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull TextInputEditText messageEdit,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull EmojiTextView messageText,
      @NonNull ImageView tempMsgDelete, @NonNull ImageView tempMsgEdit) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageEdit = messageEdit;
    this.messageQuote = messageQuote;
    this.messageText = messageText;
    this.tempMsgDelete = tempMsgDelete;
    this.tempMsgEdit = tempMsgEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemporaryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemporaryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the parent only supplies layout params and attaching is done
    // by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_temporary_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemporaryMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out of the labeled block while id still holds the ID being searched.
    // Only a full run reaches the return. For example, a missing message_edit leaves id equal to
    // R.id.message_edit when the block exits.
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.message_edit;
      TextInputEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      ItemMessageQuoteBinding binding_messageQuote = ItemMessageQuoteBinding.bind(messageQuote);

      id = R.id.messageText;
      EmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.temp_msg_delete;
      ImageView tempMsgDelete = ViewBindings.findChildViewById(rootView, id);
      if (tempMsgDelete == null) {
        break missingId;
      }

      id = R.id.temp_msg_edit;
      ImageView tempMsgEdit = ViewBindings.findChildViewById(rootView, id);
      if (tempMsgEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemTemporaryMessageBinding((RelativeLayout) rootView, bubble, messageEdit,
          binding_messageQuote, messageText, tempMsgDelete, tempMsgEdit);
    }
    // Turns the int ID into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
