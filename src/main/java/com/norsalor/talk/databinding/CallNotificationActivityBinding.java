/*
 * Inflates the call notification screen and holds typed references to its avatar, conversation
 * name, description texts, answer buttons and hang-up button. Callers either use inflate, which
 * builds the view from the layout resource and passes it to bind, or call bind on a view that is
 * already inflated. bind looks up each child by id, stops at the first one that is absent, and
 * only calls the private constructor when all are found. The root RelativeLayout is stored both as
 * rootView, which getRoot returns, and as callNotificationLayout, so the two fields refer to the
 * same object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;

/**
 * The constructor is private and only bind calls it, after every lookup has passed, so a binding
 * never holds a null view.
 */
public final class CallNotificationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final LinearLayout callAnswerButtons;

  @NonNull
  public final ImageButton callAnswerCameraView;

  @NonNull
  public final ImageButton callAnswerVoiceOnlyView;

  @NonNull
  public final RelativeLayout callNotificationLayout;

  @NonNull
  public final TextView conversationNameTextView;

  @NonNull
  public final ImageButton hangupButton;

  @NonNull
  public final TextView incomingCallDescriptionTextView;

  @NonNull
  public final RelativeLayout incomingCallRelativeLayout;

  @NonNull
  public final TextView incomingCallVoiceOrVideoTextView;

  private CallNotificationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull LinearLayout callAnswerButtons,
      @NonNull ImageButton callAnswerCameraView, @NonNull ImageButton callAnswerVoiceOnlyView,
      @NonNull RelativeLayout callNotificationLayout, @NonNull TextView conversationNameTextView,
      @NonNull ImageButton hangupButton, @NonNull TextView incomingCallDescriptionTextView,
      @NonNull RelativeLayout incomingCallRelativeLayout,
      @NonNull TextView incomingCallVoiceOrVideoTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.callAnswerButtons = callAnswerButtons;
    this.callAnswerCameraView = callAnswerCameraView;
    this.callAnswerVoiceOnlyView = callAnswerVoiceOnlyView;
    this.callNotificationLayout = callNotificationLayout;
    this.conversationNameTextView = conversationNameTextView;
    this.hangupButton = hangupButton;
    this.incomingCallDescriptionTextView = incomingCallDescriptionTextView;
    this.incomingCallRelativeLayout = incomingCallRelativeLayout;
    this.incomingCallVoiceOrVideoTextView = incomingCallVoiceOrVideoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done
    // separately so the view bound below is always the inflated root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.call_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallNotificationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // For example, if the hang-up button is absent, the four earlier checks pass, id is
    // R.id.hangupButton at the break, and the message names that view.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.callAnswerButtons;
      LinearLayout callAnswerButtons = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerButtons == null) {
        break missingId;
      }

      id = R.id.callAnswerCameraView;
      ImageButton callAnswerCameraView = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerCameraView == null) {
        break missingId;
      }

      id = R.id.callAnswerVoiceOnlyView;
      ImageButton callAnswerVoiceOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (callAnswerVoiceOnlyView == null) {
        break missingId;
      }

      // No lookup happens here because this layout is the root itself. If the root is some other
      // view type, the cast throws ClassCastException instead of the missing-view exception, and
      // id is left unchanged.
      RelativeLayout callNotificationLayout = (RelativeLayout) rootView;

      id = R.id.conversationNameTextView;
      TextView conversationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (conversationNameTextView == null) {
        break missingId;
      }

      id = R.id.hangupButton;
      ImageButton hangupButton = ViewBindings.findChildViewById(rootView, id);
      if (hangupButton == null) {
        break missingId;
      }

      id = R.id.incomingCallDescriptionTextView;
      TextView incomingCallDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.incomingCallRelativeLayout;
      RelativeLayout incomingCallRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallRelativeLayout == null) {
        break missingId;
      }

      id = R.id.incomingCallVoiceOrVideoTextView;
      TextView incomingCallVoiceOrVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallVoiceOrVideoTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which makes rootView and
      // callNotificationLayout the same object.
      return new CallNotificationActivityBinding((RelativeLayout) rootView, avatarImageView,
          callAnswerButtons, callAnswerCameraView, callAnswerVoiceOnlyView, callNotificationLayout,
          conversationNameTextView, hangupButton, incomingCallDescriptionTextView,
          incomingCallRelativeLayout, incomingCallVoiceOrVideoTextView);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // "com.norsalor.talk:id/hangupButton".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so it reports a single missing view even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
