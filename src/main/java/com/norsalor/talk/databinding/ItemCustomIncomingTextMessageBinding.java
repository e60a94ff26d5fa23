/*
 * Gives typed, direct access to the views of the incoming text message layout. inflate builds
 * R.layout.item_custom_incoming_text_message and passes the root to bind, which can also be called
 * on an existing root. bind checks ten child ids in a fixed order and turns the quote, reactions
 * and thread title sub-layouts into nested bindings as soon as each is found. It constructs the
 * instance only when every lookup has succeeded; otherwise it throws a NullPointerException that
 * names the missing id.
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

public final class ItemCustomIncomingTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final EmojiTextView messageAuthor;

  @NonNull
  public final TextView messageEditIndicator;

  /**
   * Nested binding for the view under R.id.message_quote. Its child views are reached through it
   * rather than through fields here.
   */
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
  public final ItemThreadTitleBinding threadTitleWrapper;

  private ItemCustomIncomingTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull LinearLayout checkboxContainer,
      @NonNull EmojiTextView messageAuthor, @NonNull TextView messageEditIndicator,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull EmojiTextView messageText,
      @NonNull TextView messageTime, @NonNull ImageView messageUserAvatar,
      @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull ItemThreadTitleBinding threadTitleWrapper) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkboxContainer = checkboxContainer;
    this.messageAuthor = messageAuthor;
    this.messageEditIndicator = messageEditIndicator;
    this.messageQuote = messageQuote;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.threadTitleWrapper = threadTitleWrapper;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root gets no parent layout params, and adding it to a
   * hierarchy is left to the caller.
   */
  @NonNull
  public static ItemCustomIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a non-null parent only supplies layout params. With
   * attachToParent true the root is then added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemCustomIncomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_incoming_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingTextMessageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was looked up last.
    int id;
    // For example, if only messageEditIndicator is missing, the first three lookups pass. The
    // fourth breaks with id still R.id.messageEditIndicator, so the message ends in
    // id/messageEditIndicator.
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      LinearLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.messageAuthor;
      EmojiTextView messageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthor == null) {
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
      // The quote binding is created immediately, before messageText is looked up, so a failure in
      // the nested bind comes before any later missing-id report.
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

      id = R.id.threadTitleWrapper;
      View threadTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleWrapper == null) {
        break missingId;
      }
      ItemThreadTitleBinding binding_threadTitleWrapper = ItemThreadTitleBinding.bind(threadTitleWrapper);

      // Reached only with all ten views found. rootView must itself be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemCustomIncomingTextMessageBinding((RelativeLayout) rootView, bubble, checkboxContainer,
          messageAuthor, messageEditIndicator, binding_messageQuote, messageText, messageTime, messageUserAvatar,
          binding_reactions, binding_threadTitleWrapper);
    }
    // Thrown as a NullPointerException, with the id resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
