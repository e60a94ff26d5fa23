/*
 * Binds the quoted-message preview: author and message text, an image, a flexbox container, and a
 * button that cancels the reply. inflate creates the tree and passes it to bind, which finds five
 * children by id. It reuses the root itself as the quoted message view instead of looking that one
 * up. A missing child ends bind with an exception naming its id.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norsalor.talk.R;

public final class ItemMessageQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelReplyButton;

  @NonNull
  public final FlexboxLayout flexboxQuoted;

  /**
   * Same object as rootView, because bind assigns the root here instead of finding a child. Unlike
   * the private rootView, it is exposed as a public field.
   */
  @NonNull
  public final RelativeLayout quotedChatMessageView;

  @NonNull
  public final EmojiTextView quotedMessage;

  @NonNull
  public final EmojiTextView quotedMessageAuthor;

  @NonNull
  public final ImageView quotedMessageImage;

  private ItemMessageQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cancelReplyButton, @NonNull FlexboxLayout flexboxQuoted,
      @NonNull RelativeLayout quotedChatMessageView, @NonNull EmojiTextView quotedMessage,
      @NonNull EmojiTextView quotedMessageAuthor, @NonNull ImageView quotedMessageImage) {
    this.rootView = rootView;
    this.cancelReplyButton = cancelReplyButton;
    this.flexboxQuoted = flexboxQuoted;
    this.quotedChatMessageView = quotedChatMessageView;
    this.quotedMessage = quotedMessage;
    this.quotedMessageAuthor = quotedMessageAuthor;
    this.quotedMessageImage = quotedMessageImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when requested, happens through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQuoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order matters for the error: if cancelReplyButton and quotedMessage are both absent,
    // only cancelReplyButton is reported.
    missingId: {
      id = R.id.cancelReplyButton;
      ImageButton cancelReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReplyButton == null) {
        break missingId;
      }

      id = R.id.flexboxQuoted;
      FlexboxLayout flexboxQuoted = ViewBindings.findChildViewById(rootView, id);
      if (flexboxQuoted == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot break out and leaves id
      // unchanged. The cast requires a RelativeLayout root.
      RelativeLayout quotedChatMessageView = (RelativeLayout) rootView;

      id = R.id.quotedMessage;
      EmojiTextView quotedMessage = ViewBindings.findChildViewById(rootView, id);
      if (quotedMessage == null) {
        break missingId;
      }

      id = R.id.quotedMessageAuthor;
      EmojiTextView quotedMessageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (quotedMessageAuthor == null) {
        break missingId;
      }

      id = R.id.quotedMessageImage;
      ImageView quotedMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (quotedMessageImage == null) {
        break missingId;
      }

      // The root appears twice, once as the private rootView and once as quotedChatMessageView.
      return new ItemMessageQuoteBinding((RelativeLayout) rootView, cancelReplyButton,
          flexboxQuoted, quotedChatMessageView, quotedMessage, quotedMessageAuthor,
          quotedMessageImage);
    }
    // id holds the last lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
