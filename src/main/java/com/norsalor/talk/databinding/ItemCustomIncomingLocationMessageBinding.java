/*
 * Binds an incoming location message row built from
 * R.layout.item_custom_incoming_location_message, pairing the usual author, text, time and avatar
 * views with a WebView. bind finds eight ids in order and stops at the first missing one,
 * reporting it by resource name. The quote and reactions includes become nested bindings through
 * their own bind methods, while the WebView is stored as found. Callers get one object whose
 * fields point into a single inflated view tree, and getRoot returns its RelativeLayout.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ItemCustomIncomingLocationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final EmojiTextView messageAuthor;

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
  public final WebView webview;

  private ItemCustomIncomingLocationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull EmojiTextView messageAuthor,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull EmojiTextView messageText,
      @NonNull TextView messageTime, @NonNull ImageView messageUserAvatar,
      @NonNull ReactionsInsideMessageBinding reactions, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageAuthor = messageAuthor;
    this.messageQuote = messageQuote;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactions = reactions;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomIncomingLocationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomIncomingLocationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new row; when attachToParent is true,
    // the row is added to the parent by hand, which then must not be null.
    View root = inflater.inflate(R.layout.item_custom_incoming_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingLocationMessageBinding bind(@NonNull View rootView) {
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

      id = R.id.message_quote;
      // Found as a plain View and handed to ItemMessageQuoteBinding.bind below, so the nested
      // binding, not this class, resolves the include's own children.
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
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

      // The WebView lookup comes after both includes were wrapped, so a missing webview drops
      // those nested bindings before throwing.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Constructor arguments follow field order, with the nested bindings in place of the raw
      // include views.
      return new ItemCustomIncomingLocationMessageBinding((RelativeLayout) rootView, bubble,
          messageAuthor, binding_messageQuote, messageText, messageTime, messageUserAvatar,
          binding_reactions, webview);
    }
    // Example: if only webview is missing, the seven earlier lookups pass, id holds R.id.webview,
    // and the message ends with id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
