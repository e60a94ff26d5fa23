/*
 * Binds an incoming poll message row built from R.layout.item_custom_incoming_poll_message: poll
 * icon, title and subtitle, plus author, time and avatar. bind looks up ten ids in a fixed order
 * and constructs the binding only when all are present; otherwise it throws with the first missing
 * id's resource name. Three includes, the quote, the reactions and the thread title wrapper, are
 * wrapped into their own binding types as they are found and stored as fields. inflate only builds
 * the view tree and optionally attaches it, leaving all lookups to bind.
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

public final class ItemCustomIncomingPollMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final EmojiTextView messageAuthor;

  @NonNull
  public final ImageView messagePollIcon;

  @NonNull
  public final TextView messagePollSubtitle;

  @NonNull
  public final EmojiTextView messagePollTitle;

  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageUserAvatar;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  @NonNull
  public final ItemThreadTitleBinding threadTitleWrapper;

  private ItemCustomIncomingPollMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull EmojiTextView messageAuthor,
      @NonNull ImageView messagePollIcon, @NonNull TextView messagePollSubtitle,
      @NonNull EmojiTextView messagePollTitle, @NonNull ItemMessageQuoteBinding messageQuote,
      @NonNull TextView messageTime, @NonNull ImageView messageUserAvatar,
      @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ItemThreadTitleBinding threadTitleWrapper) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageAuthor = messageAuthor;
    this.messagePollIcon = messagePollIcon;
    this.messagePollSubtitle = messagePollSubtitle;
    this.messagePollTitle = messagePollTitle;
    this.messageQuote = messageQuote;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.threadTitleWrapper = threadTitleWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIncomingPollMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIncomingPollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the row itself; attaching is done by hand
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_incoming_poll_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingPollMessageBinding bind(@NonNull View rootView) {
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

      // Poll views use underscore ids such as message_poll_icon while the fields are camel case;
      // the lookup is driven by the id constants, not by the field names.
      id = R.id.message_poll_icon;
      ImageView messagePollIcon = ViewBindings.findChildViewById(rootView, id);
      if (messagePollIcon == null) {
        break missingId;
      }

      id = R.id.message_poll_subtitle;
      // The subtitle is assigned as a plain TextView while the title is an EmojiTextView; each
      // assignment casts the found view, so a class that does not match throws ClassCastException.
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
      // The quote include is wrapped right away, before messageTime is searched, so this nested
      // bind runs even if a later id is missing.
      ItemMessageQuoteBinding binding_messageQuote = ItemMessageQuoteBinding.bind(messageQuote);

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

      // Final lookup: threadTitleWrapper is searched only when the nine earlier ids all resolved.
      id = R.id.threadTitleWrapper;
      View threadTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapper == null) {
        break missingId;
      }
      ItemThreadTitleBinding binding_threadTitleWrapper = ItemThreadTitleBinding.bind(threadTitleWrapper);

      // Eleven arguments: the cast root, then the ten found children, with the three includes
      // passed as their bindings in constructor order.
      return new ItemCustomIncomingPollMessageBinding((RelativeLayout) rootView, bubble,
          messageAuthor, messagePollIcon, messagePollSubtitle, messagePollTitle,
          binding_messageQuote, messageTime, messageUserAvatar, binding_reactions,
          binding_threadTitleWrapper);
    }
    // Example: for a layout missing message_poll_title, id holds R.id.message_poll_title and the
    // message ends with id/message_poll_title, while message_quote and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
