/*
 * Binds an incoming message row that shows a card: the bubble, card title and description, card
 * image, author, time and avatar, plus two included sub-layouts held in their own binding types.
 * inflate builds R.layout.item_custom_incoming_deck_card_message and passes the root to bind,
 * which walks nine ids in a fixed order and stops at the first one absent. Included layouts are
 * found as plain Views and then passed to ItemMessageQuoteBinding.bind or
 * ReactionsInsideMessageBinding.bind, so callers reach their children through nested binding
 * objects. The root RelativeLayout is stored twice, as rootView and as cardView.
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

public final class ItemCustomIncomingDeckCardMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final EmojiTextView cardDescription;

  @NonNull
  public final EmojiTextView cardName;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView deckCardImage;

  @NonNull
  public final EmojiTextView messageAuthor;

  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageUserAvatar;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  private ItemCustomIncomingDeckCardMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull EmojiTextView cardDescription,
      @NonNull EmojiTextView cardName, @NonNull RelativeLayout cardView,
      @NonNull ImageView deckCardImage, @NonNull EmojiTextView messageAuthor,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull TextView messageTime,
      @NonNull ImageView messageUserAvatar, @NonNull ReactionsInsideMessageBinding reactions) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardDescription = cardDescription;
    this.cardName = cardName;
    this.cardView = cardView;
    this.deckCardImage = deckCardImage;
    this.messageAuthor = messageAuthor;
    this.messageQuote = messageQuote;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIncomingDeckCardMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIncomingDeckCardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new row, not the parent; a caller passing
    // attachToParent true must also pass a parent, since the parent is dereferenced just below.
    View root = inflater.inflate(R.layout.item_custom_incoming_deck_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingDeckCardMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      EmojiTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardName;
      EmojiTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // This cast sits among the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after bubble, cardDescription and cardName were found.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.deckCardImage;
      ImageView deckCardImage = ViewBindings.findChildViewById(rootView, id);
      if (deckCardImage == null) {
        break missingId;
      }

      id = R.id.messageAuthor;
      EmojiTextView messageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthor == null) {
        break missingId;
      }

      // The include is looked up by its layout id message_quote, not by the field name
      // messageQuote.
      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, before the later lookups, so this nested
      // bind runs even when a later id turns out to be missing and its result is then discarded.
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

      // Arguments follow the private constructor's order; rootView is cast again here and passed
      // alongside cardView, which is the same object.
      return new ItemCustomIncomingDeckCardMessageBinding((RelativeLayout) rootView, bubble,
          cardDescription, cardName, cardView, deckCardImage, messageAuthor,
          binding_messageQuote, messageTime, messageUserAvatar, binding_reactions);
    }
    // Example: if deckCardImage is absent, id was last set to R.id.deckCardImage, so the message
    // ends with id/deckCardImage and messageAuthor and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
