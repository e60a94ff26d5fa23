/*
 * Connects the views of an incoming text message row to fields of
 * MagicIncomingTextMessageViewHolder: the author, text, avatar and time, plus the quoted-message
 * block. Every lookup is optional, so a layout lacking any of these ids leaves that field null
 * instead of failing, and code using the holder has to allow for that. Unbind nulls each field
 * once; calling it again throws IllegalStateException because target is already cleared.
 */
package com.norsalor.talk.adapters.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

public final class MagicIncomingTextMessageViewHolder_ViewBinding implements Unbinder {
  private MagicIncomingTextMessageViewHolder target;

  public MagicIncomingTextMessageViewHolder_ViewBinding(MagicIncomingTextMessageViewHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent from source but still checks the
    // type, so a view of the wrong class with a matching id throws rather than being assigned.
    target.messageAuthor = Utils.findOptionalViewAsType(source, R.id.messageAuthor, "field 'messageAuthor'", EmojiTextView.class);
    target.messageText = Utils.findOptionalViewAsType(source, R.id.messageText, "field 'messageText'", EmojiTextView.class);
    target.messageUserAvatarView = Utils.findOptionalViewAsType(source, R.id.messageUserAvatar, "field 'messageUserAvatarView'", SimpleDraweeView.class);
    target.messageTimeView = Utils.findOptionalViewAsType(source, R.id.messageTime, "field 'messageTimeView'", TextView.class);
    target.quotedChatMessageView = Utils.findOptionalViewAsType(source, R.id.quotedChatMessageView, "field 'quotedChatMessageView'", RelativeLayout.class);
    target.quotedUserAvatar = Utils.findOptionalViewAsType(source, R.id.quotedUserAvatar, "field 'quotedUserAvatar'", ImageView.class);
    target.quotedUserName = Utils.findOptionalViewAsType(source, R.id.quotedMessageAuthor, "field 'quotedUserName'", EmojiTextView.class);
    target.quotedMessagePreview = Utils.findOptionalViewAsType(source, R.id.quotedMessageImage, "field 'quotedMessagePreview'", ImageView.class);
    target.quotedMessage = Utils.findOptionalViewAsType(source, R.id.quotedMessage, "field 'quotedMessage'", EmojiTextView.class);
    target.quotedMessageTime = Utils.findOptionalViewAsType(source, R.id.quotedMessageTime, "field 'quotedMessageTime'", TextView.class);
    // quoteColoredView is taken with a plain findViewById, so it gets no cast check and is null
    // when the id is missing.
    target.quoteColoredView = source.findViewById(R.id.quoteColoredView);
  }

  @Override
  public void unbind() {
    MagicIncomingTextMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the null check above
    // instead of touching the holder again.
    this.target = null;

    target.messageAuthor = null;
    target.messageText = null;
    target.messageUserAvatarView = null;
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
