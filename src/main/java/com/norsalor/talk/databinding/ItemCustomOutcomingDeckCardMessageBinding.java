/*
 * Binds the outgoing deck card message layout to typed view references. inflate expands the layout
 * resource and hands its root to bind. bind finds each required child, wraps the quote and
 * reactions includes in their own binding classes, and passes everything to the private
 * constructor. Only bind calls that constructor, so every instance holds non-null views, and a
 * layout lacking a child fails inside bind rather than later during use. The cardView field and
 * the root are the same RelativeLayout.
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

public final class ItemCustomOutcomingDeckCardMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final EmojiTextView cardDescription;

  @NonNull
  public final EmojiTextView cardName;

  /**
   * Filled by bind with the root itself rather than a child lookup, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView deckCardImage;

  /**
   * Wraps the included quote layout; built by ItemMessageQuoteBinding.bind on the view found under
   * message_quote.
   */
  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  /**
   * Private so that bind is the only way to create an instance, which keeps every public field
   * non-null.
   */
  private ItemCustomOutcomingDeckCardMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull EmojiTextView cardDescription,
      @NonNull EmojiTextView cardName, @NonNull RelativeLayout cardView,
      @NonNull ImageView checkMark, @NonNull ImageView deckCardImage,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull TextView messageTime,
      @NonNull ReactionsInsideMessageBinding reactions) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardDescription = cardDescription;
    this.cardName = cardName;
    this.cardView = cardView;
    this.checkMark = checkMark;
    this.deckCardImage = deckCardImage;
    this.messageQuote = messageQuote;
    this.messageTime = messageTime;
    this.reactions = reactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingDeckCardMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingDeckCardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it only takes layout params from parent; attaching
    // happens below, on request. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_custom_outcoming_deck_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingDeckCardMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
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

      // Casts the root itself. A root that is not a RelativeLayout fails here with
      // ClassCastException, but only after bubble, cardDescription and cardName have been found.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.deckCardImage;
      ImageView deckCardImage = ViewBindings.findChildViewById(rootView, id);
      if (deckCardImage == null) {
        break missingId;
      }

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // The quote include is wrapped as soon as it is found, so anything thrown by
      // ItemMessageQuoteBinding.bind happens before messageTime and reactions are checked.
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

      return new ItemCustomOutcomingDeckCardMessageBinding((RelativeLayout) rootView, bubble,
          cardDescription, cardName, cardView, checkMark, deckCardImage, binding_messageQuote,
          messageTime, binding_reactions);
    }
    // Only a break reaches this point, and id still holds the lookup that failed. For example, if
    // checkMark is absent, id is R.id.checkMark, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
