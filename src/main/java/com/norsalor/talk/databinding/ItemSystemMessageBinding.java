/*
 * Inflates or wraps the system-message item layout and exposes six views inside it as non-null
 * fields, alongside the RelativeLayout root. Both inflate overloads lead into bind, which finds
 * each view by id in a fixed order. It then either builds the instance or throws, naming the first
 * id it could not find. Unlike bindings whose layout field is the root itself, systemMessageLayout
 * here is looked up by id, so it is a view inside the root.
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

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  @NonNull
  public final ImageView expandCollapseIcon;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final EmojiTextView similarMessagesHint;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout systemMessageLayout;

  private ItemSystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout container, @NonNull ImageView expandCollapseIcon,
      @NonNull EmojiTextView messageText, @NonNull TextView messageTime,
      @NonNull EmojiTextView similarMessagesHint,
      @NonNull RelativeLayout systemMessageLayout) {
    this.rootView = rootView;
    this.container = container;
    this.expandCollapseIcon = expandCollapseIcon;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.similarMessagesHint = similarMessagesHint;
    this.systemMessageLayout = systemMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is this layout's root, which
    // is what bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so after a break id still holds the id whose view was null. For
    // example, if messageText is absent the block ends there and the later ids are never checked.
    missingId: {
      id = R.id.container;
      FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandCollapseIcon;
      ImageView expandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIcon == null) {
        break missingId;
      }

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

      id = R.id.similarMessagesHint;
      EmojiTextView similarMessagesHint = ViewBindings.findChildViewById(rootView, id);
      if (similarMessagesHint == null) {
        break missingId;
      }

      id = R.id.systemMessageLayout;
      RelativeLayout systemMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemSystemMessageBinding((RelativeLayout) rootView, container,
          expandCollapseIcon, messageText, messageTime, similarMessagesHint, systemMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
