/*
 * Binds the controller_call_notification layout: a RelativeLayout root with an avatar and three
 * buttons drawn as Fresco SimpleDraweeView, a background ImageView, three text views and an inner
 * RelativeLayout. The constructor is private, so inflate and bind are the only ways to get an
 * instance, and both inflate overloads end in bind. bind looks up nine child ids in a fixed order
 * and throws on the first absent one, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

public final class ControllerCallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImageView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final SimpleDraweeView callAnswerCameraView;

  @NonNull
  public final SimpleDraweeView callAnswerVoiceOnlyView;

  /**
   * The same id name is also looked up by ControllerCallBinding. Each binding searches only inside
   * the root it was given, so this field holds whatever view carries that id in this layout.
   */
  @NonNull
  public final SimpleDraweeView callControlHangupView;

  @NonNull
  public final TextView conversationNameTextView;

  @NonNull
  public final TextView incomingCallDescriptionTextView;

  @NonNull
  public final TextView incomingCallVoiceOrVideoTextView;

  @NonNull
  public final RelativeLayout incomingTextRelativeLayout;

  private ControllerCallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatarImageView, @NonNull ImageView backgroundImageView,
      @NonNull SimpleDraweeView callAnswerCameraView,
      @NonNull SimpleDraweeView callAnswerVoiceOnlyView,
      @NonNull SimpleDraweeView callControlHangupView, @NonNull TextView conversationNameTextView,
      @NonNull TextView incomingCallDescriptionTextView,
      @NonNull TextView incomingCallVoiceOrVideoTextView,
      @NonNull RelativeLayout incomingTextRelativeLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.backgroundImageView = backgroundImageView;
    this.callAnswerCameraView = callAnswerCameraView;
    this.callAnswerVoiceOnlyView = callAnswerVoiceOnlyView;
    this.callControlHangupView = callControlHangupView;
    this.conversationNameTextView = conversationNameTextView;
    this.incomingCallDescriptionTextView = incomingCallDescriptionTextView;
    this.incomingCallVoiceOrVideoTextView = incomingCallVoiceOrVideoTextView;
    this.incomingTextRelativeLayout = incomingTextRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to derive layout parameters, then attaches with addView when
   * asked; attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ControllerCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerCallNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      SimpleDraweeView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.callAnswerCameraView;
      SimpleDraweeView callAnswerCameraView = rootView.findViewById(id);
      if (callAnswerCameraView == null) {
        break missingId;
      }

      id = R.id.callAnswerVoiceOnlyView;
      SimpleDraweeView callAnswerVoiceOnlyView = rootView.findViewById(id);
      if (callAnswerVoiceOnlyView == null) {
        break missingId;
      }

      id = R.id.callControlHangupView;
      SimpleDraweeView callControlHangupView = rootView.findViewById(id);
      if (callControlHangupView == null) {
        break missingId;
      }

      id = R.id.conversationNameTextView;
      TextView conversationNameTextView = rootView.findViewById(id);
      if (conversationNameTextView == null) {
        break missingId;
      }

      id = R.id.incomingCallDescriptionTextView;
      TextView incomingCallDescriptionTextView = rootView.findViewById(id);
      if (incomingCallDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.incomingCallVoiceOrVideoTextView;
      TextView incomingCallVoiceOrVideoTextView = rootView.findViewById(id);
      if (incomingCallVoiceOrVideoTextView == null) {
        break missingId;
      }

      id = R.id.incomingTextRelativeLayout;
      RelativeLayout incomingTextRelativeLayout = rootView.findViewById(id);
      if (incomingTextRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout; any other root throws a ClassCastException here.
      return new ControllerCallNotificationBinding((RelativeLayout) rootView, avatarImageView,
          backgroundImageView, callAnswerCameraView, callAnswerVoiceOnlyView, callControlHangupView,
          conversationNameTextView, incomingCallDescriptionTextView,
          incomingCallVoiceOrVideoTextView, incomingTextRelativeLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
