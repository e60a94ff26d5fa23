/*
 * Binds the outgoing link preview message layout to typed view references. inflate expands the
 * layout and passes its root to bind, which looks up seven children in field order. bind turns the
 * quote, reactions and reference includes into their own binding objects and hands all of them to
 * the private constructor. A layout missing any of these children throws from bind and names the
 * first absent ID, so every public field of a returned instance is set.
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

public final class ItemCustomOutcomingLinkPreviewMessageBinding implements ViewBinding {
  /**
   * Root RelativeLayout rather than a found child; other code reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  /**
   * Binding over the included reference layout, created from the view found under
   * referenceInclude.
   */
  @NonNull
  public final ReferenceInsideMessageBinding referenceInclude;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ItemCustomOutcomingLinkPreviewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull ImageView checkMark,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull EmojiTextView messageText,
      @NonNull TextView messageTime, @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ReferenceInsideMessageBinding referenceInclude) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkMark = checkMark;
    this.messageQuote = messageQuote;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.referenceInclude = referenceInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingLinkPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingLinkPreviewMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater only uses parent for layout params.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_outcoming_link_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingLinkPreviewMessageBinding bind(@NonNull View rootView) {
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

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // Wrapping the quote include here means the messageText lookup and the ones after it run
      // only if this bind call returns.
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

      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      id = R.id.referenceInclude;
      View referenceInclude = ViewBindings.findChildViewById(rootView, id);
      if (referenceInclude == null) {
        break missingId;
      }
      // This is the last lookup. Once it passes, every local is filled, so the constructor always
      // gets all eight references.
      ReferenceInsideMessageBinding binding_referenceInclude = ReferenceInsideMessageBinding.bind(referenceInclude);

      // Casts the root to RelativeLayout. A root of another type throws ClassCastException, and
      // only after every child has been found.
      return new ItemCustomOutcomingLinkPreviewMessageBinding((RelativeLayout) rootView, bubble,
          checkMark, binding_messageQuote, messageText, messageTime, binding_reactions,
          binding_referenceInclude);
    }
    // Reached only through a break, so id names the failed lookup. For example, with messageTime
    // absent, the message ends with the resource name of R.id.messageTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
