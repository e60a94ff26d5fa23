/*
 * Binds an incoming chat row, built from R.layout.item_custom_incoming_link_preview_message, that
 * shows message text together with a reference area. inflate always delegates to bind. bind checks
 * eight ids in declaration order: bubble, author, quote include, text, time, avatar, reactions
 * include and reference include. Each include is wrapped by its own binding class's bind as soon
 * as it is found, and the three resulting objects sit in fields beside the plain views. Any absent
 * id ends the chain and raises NullPointerException naming that id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norsalor.talk.R;

public final class ItemCustomIncomingLinkPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final EmojiTextView messageAuthor;

  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageUserAvatar;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  @NonNull
  public final ReferenceInsideMessageBinding referenceInclude;

  private ItemCustomIncomingLinkPreviewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull EmojiTextView messageAuthor,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull EmojiTextView messageText,
      @NonNull TextView messageTime, @NonNull ImageView messageUserAvatar,
      @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ReferenceInsideMessageBinding referenceInclude) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageAuthor = messageAuthor;
    this.messageQuote = messageQuote;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.referenceInclude = referenceInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIncomingLinkPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIncomingLinkPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // suited to the parent while still returning the new row instead of the parent.
    View root = inflater.inflate(R.layout.item_custom_incoming_link_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingLinkPreviewMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.messageAuthor;
      EmojiTextView messageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthor == null) {
        break missingId;
      }

      // Looked up by the layout id message_quote, not by the field name, so the id constant alone
      // decides which include is found.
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

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      ImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      // This is the last lookup, reached only when all seven earlier ids resolved, so a missing
      // reference include is reported only when everything else exists.
      id = R.id.referenceInclude;
      View referenceInclude = ViewBindings.findChildViewById(rootView, id);
      if (referenceInclude == null) {
        break missingId;
      }
      ReferenceInsideMessageBinding binding_referenceInclude = ReferenceInsideMessageBinding.bind(referenceInclude);

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a root of
      // another type throws ClassCastException at this point instead of the missing-id error.
      return new ItemCustomIncomingLinkPreviewMessageBinding((RelativeLayout) rootView, bubble,
          messageAuthor, binding_messageQuote, messageText, messageTime, messageUserAvatar,
          binding_reactions, binding_referenceInclude);
    }
    // Example: a layout lacking messageText but having the rest throws with messageText's resource
    // name, because id was set to R.id.messageText just before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
