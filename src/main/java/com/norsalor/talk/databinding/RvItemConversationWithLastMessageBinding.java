/*
 * Wraps the rv_item_conversation_with_last_message layout, a RelativeLayout root, in typed
 * references to ten child views: five ImageViews, a FrameLayout, a TextView, two EmojiTextViews
 * and a Chip, plus a nested RelativeLayout. inflate builds the view tree and passes it to bind,
 * the only caller of the private constructor. bind finds each child by ID in a fixed order and
 * throws on the first one it cannot find.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.norsalor.talk.R;

public final class RvItemConversationWithLastMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogAvatar;

  @NonNull
  public final FrameLayout dialogAvatarFrameLayout;

  @NonNull
  public final TextView dialogDate;

  @NonNull
  public final EmojiTextView dialogLastMessage;

  @NonNull
  public final EmojiTextView dialogName;

  @NonNull
  public final Chip dialogUnreadBubble;

  @NonNull
  public final ImageView favoriteConversationImageView;

  @NonNull
  public final ImageView publicCallBadge;

  /**
   * Found by looking up R.id.relativeLayout, whereas the root comes from the cast in bind;
   * although both are RelativeLayouts, this field is not taken from getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView userStatusImage;

  private RvItemConversationWithLastMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogAvatar, @NonNull FrameLayout dialogAvatarFrameLayout,
      @NonNull TextView dialogDate, @NonNull EmojiTextView dialogLastMessage,
      @NonNull EmojiTextView dialogName, @NonNull Chip dialogUnreadBubble,
      @NonNull ImageView favoriteConversationImageView, @NonNull ImageView publicCallBadge,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView userStatusImage) {
    this.rootView = rootView;
    this.dialogAvatar = dialogAvatar;
    this.dialogAvatarFrameLayout = dialogAvatarFrameLayout;
    this.dialogDate = dialogDate;
    this.dialogLastMessage = dialogLastMessage;
    this.dialogName = dialogName;
    this.dialogUnreadBubble = dialogUnreadBubble;
    this.favoriteConversationImageView = favoriteConversationImageView;
    this.publicCallBadge = publicCallBadge;
    this.relativeLayout = relativeLayout;
    this.userStatusImage = userStatusImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout params
   * until a caller supplies a parent.
   */
  @NonNull
  public static RvItemConversationWithLastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent while passing false to the inflater lets the root take layout params
   * from parent without being added. Only attachToParent true triggers addView, which then needs a
   * non-null parent, and it runs before bind checks the children.
   */
  @NonNull
  public static RvItemConversationWithLastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_conversation_with_last_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemConversationWithLastMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so breaking out of this block leaves it at
    // the failing ID. The order runs from dialogAvatar to user_status_image: if dialogUnreadBubble
    // is missing, the five earlier lookups succeed, id becomes R.id.dialogUnreadBubble, and the
    // remaining four are never searched.
    missingId: {
      id = R.id.dialogAvatar;
      ImageView dialogAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatar == null) {
        break missingId;
      }

      id = R.id.dialogAvatarFrameLayout;
      FrameLayout dialogAvatarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAvatarFrameLayout == null) {
        break missingId;
      }

      id = R.id.dialogDate;
      TextView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialogLastMessage;
      EmojiTextView dialogLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogLastMessage == null) {
        break missingId;
      }

      id = R.id.dialogName;
      EmojiTextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialogUnreadBubble;
      Chip dialogUnreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnreadBubble == null) {
        break missingId;
      }

      id = R.id.favoriteConversationImageView;
      ImageView favoriteConversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteConversationImageView == null) {
        break missingId;
      }

      id = R.id.public_call_badge;
      ImageView publicCallBadge = ViewBindings.findChildViewById(rootView, id);
      if (publicCallBadge == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.user_status_image;
      ImageView userStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (userStatusImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new RvItemConversationWithLastMessageBinding((RelativeLayout) rootView, dialogAvatar,
          dialogAvatarFrameLayout, dialogDate, dialogLastMessage, dialogName, dialogUnreadBubble,
          favoriteConversationImageView, publicCallBadge, relativeLayout, userStatusImage);
    }
    // Converts the numeric ID into its full resource name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
