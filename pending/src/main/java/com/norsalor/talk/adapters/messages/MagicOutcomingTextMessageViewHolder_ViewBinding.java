/*
 * Connects the views of an outgoing text message row to fields of
 * MagicOutcomingTextMessageViewHolder: the text and time, plus the quoted-message block. Unlike
 * the incoming row, it binds no author or avatar view. All lookups are optional, so missing ids
 * leave fields null. Unbind clears every field once, and a repeat call throws
 * IllegalStateException.
 */
package com.norsalor.talk.adapters.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalor.talk.R;

public final class MagicOutcomingTextMessageViewHolder_ViewBinding implements Unbinder {
  private MagicOutcomingTextMessageViewHolder target;

  public MagicOutcomingTextMessageViewHolder_ViewBinding(MagicOutcomingTextMessageViewHolder target,
      View source) {
    this.target = target;

    target.messageText = Utils.findOptionalViewAsType(source, R.id.messageText, "field 'messageText'", EmojiTextView.class);
    target.messageTimeView = Utils.findOptionalViewAsType(source, R.id.messageTime, "field 'messageTimeView'", TextView.class);
    target.quotedChatMessageView = Utils.findOptionalViewAsType(source, R.id.quotedChatMessageView, "field 'quotedChatMessageView'", RelativeLayout.class);
    target.quotedUserAvatar = Utils.findOptionalViewAsType(source, R.id.quotedUserAvatar, "field 'quotedUserAvatar'", ImageView.class);
    target.quotedUserName = Utils.findOptionalViewAsType(source, R.id.quotedMessageAuthor, "field 'quotedUserName'", EmojiTextView.class);
    target.quotedMessagePreview = Utils.findOptionalViewAsType(source, R.id.quotedMessageImage, "field 'quotedMessagePreview'", ImageView.class);
    target.quotedMessage = Utils.findOptionalViewAsType(source, R.id.quotedMessage, "field 'quotedMessage'", EmojiTextView.class);
    target.quotedMessageTime = Utils.findOptionalViewAsType(source, R.id.quotedMessageTime, "field 'quotedMessageTime'", TextView.class);
    // Plain findViewById here, so this view skips the type check the other lookups apply and is
    // null if absent.
    target.quoteColoredView = source.findViewById(R.id.quoteColoredView);
  }

  @Override
  public void unbind() {
    MagicOutcomingTextMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above rather than clearing the
    // fields again.
    this.target = null;

    target.messageText = null;
    target.messageTimeView = null;
    target.quotedChatMessageView = null;
    target.quotedUserAvatar = null;
    target.quotedUserName = null;
    target.quotedMessagePreview = null;
    target.quotedMessage = null;
    target.quotedMessageTime = null;
    target.quoteColoredView = null;
  }
}
