/*
 * Gives typed access to the call_activity layout under a RelativeLayout top view. It covers plain
 * Android views, Material and Flexbox widgets, three ComposeView hosts, a WebRTC
 * SurfaceViewRenderer, and a nested CallStatesBinding for the callStates subtree. inflate builds
 * the layout and forwards its top view to bind. bind runs 26 ID lookups in a fixed order and
 * throws, naming the first ID that is absent; otherwise it passes everything to the private
 * constructor. Two fields, rootView and callLayout, refer to the same top view.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norsalor.talk.R;

import org.webrtc.SurfaceViewRenderer;

public final class CallActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton audioOutputButton;

  @NonNull
  public final FlexboxLayout callControls;

  @NonNull
  public final TextView callConversationNameTextView;

  @NonNull
  public final TextView callDuration;

  @NonNull
  public final LinearLayout callIndicatorControls;

  /**
   * Refers to the top view itself, the same object getRoot returns, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout callLayout;

  @NonNull
  public final ImageView callRecordingIndicator;

  /**
   * A nested binding rather than a view: its children are reached through CallStatesBinding's own
   * fields, and bind creates it from the view found under the callStates ID.
   */
  @NonNull
  public final CallStatesBinding callStates;

  @NonNull
  public final FloatingActionButton cameraButton;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view tree; it shows nothing until
   * content is set on it.
   */
  @NonNull
  public final ComposeView composeParticipantGrid;

  @NonNull
  public final RelativeLayout conversationRelativeLayout;

  @NonNull
  public final MaterialButton endCallPopupMenu;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FloatingActionButton hangupButton;

  @NonNull
  public final LinearLayout linearWrapperLayout;

  @NonNull
  public final FloatingActionButton lowerHandButton;

  @NonNull
  public final FloatingActionButton microphoneButton;

  @NonNull
  public final FloatingActionButton moreCallActions;

  @NonNull
  public final FloatingActionButton pictureInPictureButton;

  @NonNull
  public final TextView pipCallConversationNameTextView;

  @NonNull
  public final RelativeLayout pipOverlay;

  /**
   * A WebRTC renderer that draws video frames onto its own surface, kept apart from the
   * Compose-based views.
   */
  @NonNull
  public final SurfaceViewRenderer pipSelfVideoRenderer;

  @NonNull
  public final RelativeLayout reactionAnimationWrapper;

  @NonNull
  public final ComposeView screenShareFullscreenView;

  @NonNull
  public final ComposeView selfVideoComposeView;

  @NonNull
  public final FrameLayout selfVideoViewWrapper;

  /**
   * Typed as a plain View, so only general View operations are available on it without a cast.
   */
  @NonNull
  public final View verticalCenter;

  /**
   * Private, reached only from bind after every lookup and the nested bind have succeeded. Several
   * parameters share a type, such as seven FloatingActionButtons and five RelativeLayouts counting
   * the root, so swapping two arguments would still compile; the order must match the fields.
   */
  private CallActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton audioOutputButton, @NonNull FlexboxLayout callControls,
      @NonNull TextView callConversationNameTextView, @NonNull TextView callDuration,
      @NonNull LinearLayout callIndicatorControls, @NonNull RelativeLayout callLayout,
      @NonNull ImageView callRecordingIndicator, @NonNull CallStatesBinding callStates,
      @NonNull FloatingActionButton cameraButton, @NonNull ComposeView composeParticipantGrid,
      @NonNull RelativeLayout conversationRelativeLayout, @NonNull MaterialButton endCallPopupMenu,
      @NonNull FlexboxLayout flexboxLayout, @NonNull FloatingActionButton hangupButton,
      @NonNull LinearLayout linearWrapperLayout, @NonNull FloatingActionButton lowerHandButton,
      @NonNull FloatingActionButton microphoneButton, @NonNull FloatingActionButton moreCallActions,
      @NonNull FloatingActionButton pictureInPictureButton,
      @NonNull TextView pipCallConversationNameTextView, @NonNull RelativeLayout pipOverlay,
      @NonNull SurfaceViewRenderer pipSelfVideoRenderer,
      @NonNull RelativeLayout reactionAnimationWrapper,
      @NonNull ComposeView screenShareFullscreenView, @NonNull ComposeView selfVideoComposeView,
      @NonNull FrameLayout selfVideoViewWrapper, @NonNull View verticalCenter) {
    this.rootView = rootView;
    this.audioOutputButton = audioOutputButton;
    this.callControls = callControls;
    this.callConversationNameTextView = callConversationNameTextView;
    this.callDuration = callDuration;
    this.callIndicatorControls = callIndicatorControls;
    this.callLayout = callLayout;
    this.callRecordingIndicator = callRecordingIndicator;
    this.callStates = callStates;
    this.cameraButton = cameraButton;
    this.composeParticipantGrid = composeParticipantGrid;
    this.conversationRelativeLayout = conversationRelativeLayout;
    this.endCallPopupMenu = endCallPopupMenu;
    this.flexboxLayout = flexboxLayout;
    this.hangupButton = hangupButton;
    this.linearWrapperLayout = linearWrapperLayout;
    this.lowerHandButton = lowerHandButton;
    this.microphoneButton = microphoneButton;
    this.moreCallActions = moreCallActions;
    this.pictureInPictureButton = pictureInPictureButton;
    this.pipCallConversationNameTextView = pipCallConversationNameTextView;
    this.pipOverlay = pipOverlay;
    this.pipSelfVideoRenderer = pipSelfVideoRenderer;
    this.reactionAnimationWrapper = reactionAnimationWrapper;
    this.screenShareFullscreenView = screenShareFullscreenView;
    this.selfVideoComposeView = selfVideoComposeView;
    this.selfVideoViewWrapper = selfVideoViewWrapper;
    this.verticalCenter = verticalCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view gets no container layout parameters and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated top view that bind needs; attaching, if
    // requested, follows by hand.
    View root = inflater.inflate(R.layout.call_activity, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the error below it holds the ID that failed.
    int id;
    // A break jumps past the return to the error below. For example, if only cameraButton is
    // missing, the six lookups before it succeed, callStates is already bound, and the error names
    // cameraButton.
    missingId: {
      id = R.id.audioOutputButton;
      FloatingActionButton audioOutputButton = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputButton == null) {
        break missingId;
      }

      id = R.id.callControls;
      FlexboxLayout callControls = ViewBindings.findChildViewById(rootView, id);
      if (callControls == null) {
        break missingId;
      }

      id = R.id.callConversationNameTextView;
      TextView callConversationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (callConversationNameTextView == null) {
        break missingId;
      }

      id = R.id.call_duration;
      TextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.call_indicator_controls;
      LinearLayout callIndicatorControls = ViewBindings.findChildViewById(rootView, id);
      if (callIndicatorControls == null) {
        break missingId;
      }

      // The cast happens after five lookups, so a wrong top-view type shows up as
      // ClassCastException only when those five views exist; otherwise the missing ID is reported
      // first.
      RelativeLayout callLayout = (RelativeLayout) rootView;

      id = R.id.call_recording_indicator;
      ImageView callRecordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (callRecordingIndicator == null) {
        break missingId;
      }

      id = R.id.callStates;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // handled by the nested bind below.
      View callStates = ViewBindings.findChildViewById(rootView, id);
      if (callStates == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything CallStatesBinding.bind throws surfaces
      // before a view missing later in this list is reported.
      CallStatesBinding binding_callStates = CallStatesBinding.bind(callStates);

      id = R.id.cameraButton;
      FloatingActionButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.composeParticipantGrid;
      ComposeView composeParticipantGrid = ViewBindings.findChildViewById(rootView, id);
      if (composeParticipantGrid == null) {
        break missingId;
      }

      id = R.id.conversationRelativeLayout;
      RelativeLayout conversationRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.end_call_popup_menu;
      MaterialButton endCallPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (endCallPopupMenu == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.hangupButton;
      FloatingActionButton hangupButton = ViewBindings.findChildViewById(rootView, id);
      if (hangupButton == null) {
        break missingId;
      }

      id = R.id.linearWrapperLayout;
      LinearLayout linearWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearWrapperLayout == null) {
        break missingId;
      }

      id = R.id.lower_hand_button;
      FloatingActionButton lowerHandButton = ViewBindings.findChildViewById(rootView, id);
      if (lowerHandButton == null) {
        break missingId;
      }

      id = R.id.microphoneButton;
      FloatingActionButton microphoneButton = ViewBindings.findChildViewById(rootView, id);
      if (microphoneButton == null) {
        break missingId;
      }

      id = R.id.more_call_actions;
      FloatingActionButton moreCallActions = ViewBindings.findChildViewById(rootView, id);
      if (moreCallActions == null) {
        break missingId;
      }

      id = R.id.pictureInPictureButton;
      FloatingActionButton pictureInPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureInPictureButton == null) {
        break missingId;
      }

      id = R.id.pipCallConversationNameTextView;
      TextView pipCallConversationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pipCallConversationNameTextView == null) {
        break missingId;
      }

      id = R.id.pipOverlay;
      RelativeLayout pipOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pipOverlay == null) {
        break missingId;
      }

      id = R.id.pipSelfVideoRenderer;
      SurfaceViewRenderer pipSelfVideoRenderer = ViewBindings.findChildViewById(rootView, id);
      if (pipSelfVideoRenderer == null) {
        break missingId;
      }

      id = R.id.reaction_animation_wrapper;
      RelativeLayout reactionAnimationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reactionAnimationWrapper == null) {
        break missingId;
      }

      id = R.id.screenShareFullscreenView;
      ComposeView screenShareFullscreenView = ViewBindings.findChildViewById(rootView, id);
      if (screenShareFullscreenView == null) {
        break missingId;
      }

      id = R.id.selfVideoComposeView;
      ComposeView selfVideoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoComposeView == null) {
        break missingId;
      }

      id = R.id.selfVideoViewWrapper;
      FrameLayout selfVideoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoViewWrapper == null) {
        break missingId;
      }

      id = R.id.verticalCenter;
      View verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one made for callLayout, so the root field and
      // callLayout end up holding one object.
      return new CallActivityBinding((RelativeLayout) rootView, audioOutputButton, callControls,
          callConversationNameTextView, callDuration, callIndicatorControls, callLayout,
          callRecordingIndicator, binding_callStates, cameraButton, composeParticipantGrid,
          conversationRelativeLayout, endCallPopupMenu, flexboxLayout, hangupButton,
          linearWrapperLayout, lowerHandButton, microphoneButton, moreCallActions,
          pictureInPictureButton, pipCallConversationNameTextView, pipOverlay, pipSelfVideoRenderer,
          reactionAnimationWrapper, screenShareFullscreenView, selfVideoComposeView,
          selfVideoViewWrapper, verticalCenter);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
