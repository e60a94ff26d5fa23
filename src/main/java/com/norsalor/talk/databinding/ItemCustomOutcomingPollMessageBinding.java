/*
 * Binds the outgoing poll message layout: bubble, check mark, poll icon, subtitle and title,
 * quote, time, reactions, and a thread title include. inflate expands the layout resource and
 * passes the root to bind. bind looks up nine children in field order, wraps the three includes
 * (quote, reactions, thread title) in their own bindings, and then calls the private constructor.
 * A missing child aborts bind with a NullPointerException naming the first absent ID, so a
 * returned instance has every field set.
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

public final class ItemCustomOutcomingPollMessageBinding implements ViewBinding {
  /**
   * The inflated root, handed out through getRoot; it is not found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView messagePollIcon;

  @NonNull
  public final TextView messagePollSubtitle;

  @NonNull
  public final EmojiTextView messagePollTitle;

  /**
   * Nested binding over the quote include, built from the view found under message_quote.
   */
  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  /**
   * Nested binding over the thread title include, built from the view found under
   * threadTitleWrapper.
   */
  @NonNull
  public final ItemThreadTitleBinding threadTitleWrapper;

  /**
   * Private, so an instance exists only after bind has found all nine children.
   */
  private ItemCustomOutcomingPollMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull ImageView checkMark,
      @NonNull ImageView messagePollIcon, @NonNull TextView messagePollSubtitle,
      @NonNull EmojiTextView messagePollTitle, @NonNull ItemMessageQuoteBinding messageQuote,
      @NonNull TextView messageTime, @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ItemThreadTitleBinding threadTitleWrapper) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkMark = checkMark;
    this.messagePollIcon = messagePollIcon;
    this.messagePollSubtitle = messagePollSubtitle;
    this.messagePollTitle = messagePollTitle;
    this.messageQuote = messageQuote;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.threadTitleWrapper = threadTitleWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingPollMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingPollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater only takes layout params from parent. The attach step
    // below calls addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_outcoming_poll_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingPollMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      // Lookups follow field order. If both the poll icon and the poll title were absent, the
      // error would name message_poll_icon, since that lookup runs first.
      id = R.id.message_poll_icon;
      ImageView messagePollIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagePollIcon == null) {
        break missingId;
      }

      id = R.id.message_poll_subtitle;
      TextView messagePollSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messagePollSubtitle == null) {
        break missingId;
      }

      id = R.id.message_poll_title;
      EmojiTextView messagePollTitle = ViewBindings.findChildViewById(rootView, id);
      if (messagePollTitle == null) {
        break missingId;
      }

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // The quote include is wrapped straight after it is found, before messageTime is looked up.
      ItemMessageQuoteBinding binding_messageQuote = ItemMessageQuoteBinding.bind(messageQuote);

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      id = R.id.threadTitleWrapper;
      View threadTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapper == null) {
        break missingId;
      }
      // This is the last step that can fail. After it, every value the constructor needs is
      // present.
      ItemThreadTitleBinding binding_threadTitleWrapper = ItemThreadTitleBinding.bind(threadTitleWrapper);

      // The root is cast only now, so a root that is not a RelativeLayout throws
      // ClassCastException after all lookups have passed.
      return new ItemCustomOutcomingPollMessageBinding((RelativeLayout) rootView, bubble, checkMark,
          messagePollIcon, messagePollSubtitle, messagePollTitle, binding_messageQuote, messageTime,
          binding_reactions, binding_threadTitleWrapper);
    }
    // Only a break leads here, with id set to the lookup that failed. For example, a layout
    // without message_poll_subtitle yields that resource's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
