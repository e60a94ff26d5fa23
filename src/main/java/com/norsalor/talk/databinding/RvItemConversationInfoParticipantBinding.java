/*
 * Holds the seven views of the rv_item_conversation_info_participant layout, looked up under a
 * ConstraintLayout root: an avatar, four emoji-capable text views and two status images. Every
 * instance passes through bind, whether the layout is inflated here or already exists. bind walks
 * the IDs in the same order as the fields and stops at the first one not found, reporting it by
 * resource name, so the final fields are never null once construction returns.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

public final class RvItemConversationInfoParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final EmojiTextView conversationInfoStatusMessage;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final EmojiTextView participantStatusEmoji;

  @NonNull
  public final EmojiTextView secondaryText;

  @NonNull
  public final ImageView userStatusImage;

  @NonNull
  public final ImageView videoCallIcon;

  private RvItemConversationInfoParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull EmojiTextView conversationInfoStatusMessage,
      @NonNull EmojiTextView nameText, @NonNull EmojiTextView participantStatusEmoji,
      @NonNull EmojiTextView secondaryText, @NonNull ImageView userStatusImage,
      @NonNull ImageView videoCallIcon) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.conversationInfoStatusMessage = conversationInfoStatusMessage;
    this.nameText = nameText;
    this.participantStatusEmoji = participantStatusEmoji;
    this.secondaryText = secondaryText;
    this.userStatusImage = userStatusImage;
    this.videoCallIcon = videoCallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemConversationInfoParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which also means no attaching, so the returned root
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemConversationInfoParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used during inflation; attaching happens through addView,
    // which is called on parent and so requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_conversation_info_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemConversationInfoParticipantBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // IDs that other layouts also use, such as avatar_view and name_text, still resolve only
    // within this rootView, because findChildViewById searches beneath the given root.
    missingId: {
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.conversation_info_status_message;
      EmojiTextView conversationInfoStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoStatusMessage == null) {
        break missingId;
      }

      id = R.id.name_text;
      EmojiTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.participant_status_emoji;
      EmojiTextView participantStatusEmoji = ViewBindings.findChildViewById(rootView, id);
      if (participantStatusEmoji == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      EmojiTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.user_status_image;
      ImageView userStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (userStatusImage == null) {
        break missingId;
      }

      // This is the last check in the chain: if videoCallIcon alone is missing, all six earlier
      // views were found and the exception names videoCallIcon.
      id = R.id.videoCallIcon;
      ImageView videoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even though every child was found.
      return new RvItemConversationInfoParticipantBinding((ConstraintLayout) rootView, avatarView,
          conversationInfoStatusMessage, nameText, participantStatusEmoji, secondaryText,
          userStatusImage, videoCallIcon);
    }
    // Every break follows an assignment from R.id, so getResourceName is always given a real
    // resource ID to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
