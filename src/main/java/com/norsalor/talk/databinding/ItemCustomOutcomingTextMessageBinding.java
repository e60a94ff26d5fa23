/*
 * Binds the outgoing text-message row layout to typed fields, so callers reach its views without
 * searching for them again. Either inflate method builds the layout and hands its root to bind.
 * bind finds each required child by id in a fixed order, wraps the three included sub-layouts in
 * their own binding classes, and passes everything to the private constructor. The first child
 * that cannot be found stops binding with a NullPointerException naming its id, so a returned
 * instance has every field set. The object holds only references into the inflated hierarchy and
 * keeps no other state.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.norsalor.talk.R;

public final class ItemCustomOutcomingTextMessageBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts the given view to RelativeLayout,
   * so a layout whose root is another type fails there with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final TextView messageEditIndicator;

  /**
   * A binding for the included quote sub-layout, not a view itself; the quote's own children are
   * reached through it.
   */
  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * Also a nested binding; bind builds it from the view found under R.id.reactions.
   */
  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  @NonNull
  public final ImageView sendingFailed;

  @NonNull
  public final ImageView sendingProgress;

  /**
   * A nested binding built from the view found under R.id.threadTitleWrapper, so the title's parts
   * are reached through it.
   */
  @NonNull
  public final ItemThreadTitleBinding threadTitleWrapper;

  /**
   * Private, so instances come only from bind. The references are stored as given without checks,
   * because bind has already found each one.
   */
  private ItemCustomOutcomingTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull ImageView checkMark,
      @NonNull LinearLayout checkboxContainer, @NonNull TextView messageEditIndicator,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull EmojiTextView messageText,
      @NonNull TextView messageTime, @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ImageView sendingFailed, @NonNull ImageView sendingProgress,
      @NonNull ItemThreadTitleBinding threadTitleWrapper) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkMark = checkMark;
    this.checkboxContainer = checkboxContainer;
    this.messageEditIndicator = messageEditIndicator;
    this.messageQuote = messageQuote;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.reactions = reactions;
    this.sendingFailed = sendingFailed;
    this.sendingProgress = sendingProgress;
    this.threadTitleWrapper = threadTitleWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater builds no layout params for the root and the
    // layout_ attributes on its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // that parent, while leaving the add to the flag below. attachToParent true therefore needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_custom_outcoming_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingTextMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; "id" then names that view.
    int id;
    // Views are checked in this order, and the block is left at the first null. If both bubble and
    // messageText are missing, only bubble is reported.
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

      id = R.id.checkboxContainer;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.messageEditIndicator;
      TextView messageEditIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageEditIndicator == null) {
        break missingId;
      }

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // The include is found as a plain View, and ItemMessageQuoteBinding.bind then binds the
      // children of that sub-layout.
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

      id = R.id.sending_failed;
      ImageView sendingFailed = ViewBindings.findChildViewById(rootView, id);
      if (sendingFailed == null) {
        break missingId;
      }

      id = R.id.sending_progress;
      ImageView sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.threadTitleWrapper;
      View threadTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapper == null) {
        break missingId;
      }
      ItemThreadTitleBinding binding_threadTitleWrapper = ItemThreadTitleBinding.bind(threadTitleWrapper);

      // All lookups succeeded; the root passed in becomes the object that getRoot returns.
      return new ItemCustomOutcomingTextMessageBinding((RelativeLayout) rootView, bubble, checkMark,
          checkboxContainer, messageEditIndicator, binding_messageQuote, messageText, messageTime,
          binding_reactions, sendingFailed, sendingProgress, binding_threadTitleWrapper);
    }
    // Example: bubble is found but checkMark is not. id still holds R.id.checkMark here, and
    // getResourceName gives a package:type/entry name ending in id/checkMark, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
