/*
 * Binds the controller_call layout: a RelativeLayout root holding call control buttons drawn as
 * Fresco SimpleDraweeView, text views, a GridView, a WebRTC SurfaceViewRenderer, a FrameLayout and
 * several layout containers. Because the constructor is private, callers get an instance only
 * through inflate or bind, and both inflate overloads finish in bind. bind looks up sixteen child
 * ids in a fixed order and throws on the first one that is absent, so a binding it returns has
 * every field non-null.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

import org.webrtc.SurfaceViewRenderer;

public final class ControllerCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView callControlCamera;

  @NonNull
  public final SimpleDraweeView callControlEnableSpeaker;

  @NonNull
  public final SimpleDraweeView callControlHangupView;

  @NonNull
  public final SimpleDraweeView callControlMicrophone;

  @NonNull
  public final SimpleDraweeView callControlSwitchCamera;

  @NonNull
  public final SimpleDraweeView callControlToggleChat;

  @NonNull
  public final LinearLayout callControlsLinearLayout;

  @NonNull
  public final TextView callConversationNameTextView;

  @NonNull
  public final LinearLayout callInfosLinearLayout;

  @NonNull
  public final TextView callVoiceOrVideoTextView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here, so this field
   * and getRoot() can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout controllerCallLayout;

  @NonNull
  public final RelativeLayout conversationRelativeLayoutView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final LinearLayout linearWrapperLayout;

  /**
   * bind only finds this WebRTC renderer and does nothing else with it, so any setup it needs
   * before drawing video is left to the caller.
   */
  @NonNull
  public final SurfaceViewRenderer pipVideoView;

  @NonNull
  public final FrameLayout selfVideoView;

  @NonNull
  public final View verticalCenter;

  private ControllerCallBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView callControlCamera,
      @NonNull SimpleDraweeView callControlEnableSpeaker,
      @NonNull SimpleDraweeView callControlHangupView,
      @NonNull SimpleDraweeView callControlMicrophone,
      @NonNull SimpleDraweeView callControlSwitchCamera,
      @NonNull SimpleDraweeView callControlToggleChat,
      @NonNull LinearLayout callControlsLinearLayout,
      @NonNull TextView callConversationNameTextView,
      @NonNull LinearLayout callInfosLinearLayout, @NonNull TextView callVoiceOrVideoTextView,
      @NonNull RelativeLayout controllerCallLayout,
      @NonNull RelativeLayout conversationRelativeLayoutView, @NonNull GridView gridview,
      @NonNull LinearLayout linearWrapperLayout, @NonNull SurfaceViewRenderer pipVideoView,
      @NonNull FrameLayout selfVideoView, @NonNull View verticalCenter) {
    this.rootView = rootView;
    this.callControlCamera = callControlCamera;
    this.callControlEnableSpeaker = callControlEnableSpeaker;
    this.callControlHangupView = callControlHangupView;
    this.callControlMicrophone = callControlMicrophone;
    this.callControlSwitchCamera = callControlSwitchCamera;
    this.callControlToggleChat = callControlToggleChat;
    this.callControlsLinearLayout = callControlsLinearLayout;
    this.callConversationNameTextView = callConversationNameTextView;
    this.callInfosLinearLayout = callInfosLinearLayout;
    this.callVoiceOrVideoTextView = callVoiceOrVideoTextView;
    this.controllerCallLayout = controllerCallLayout;
    this.conversationRelativeLayoutView = conversationRelativeLayoutView;
    this.gridview = gridview;
    this.linearWrapperLayout = linearWrapperLayout;
    this.pipVideoView = pipVideoView;
    this.selfVideoView = selfVideoView;
    this.verticalCenter = verticalCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout parameters from it, then attaches with addView when
   * asked; attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ControllerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controller_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.call_control_camera;
      SimpleDraweeView callControlCamera = rootView.findViewById(id);
      if (callControlCamera == null) {
        break missingId;
      }

      id = R.id.callControlEnableSpeaker;
      SimpleDraweeView callControlEnableSpeaker = rootView.findViewById(id);
      if (callControlEnableSpeaker == null) {
        break missingId;
      }

      id = R.id.callControlHangupView;
      SimpleDraweeView callControlHangupView = rootView.findViewById(id);
      if (callControlHangupView == null) {
        break missingId;
      }

      id = R.id.call_control_microphone;
      SimpleDraweeView callControlMicrophone = rootView.findViewById(id);
      if (callControlMicrophone == null) {
        break missingId;
      }

      id = R.id.call_control_switch_camera;
      SimpleDraweeView callControlSwitchCamera = rootView.findViewById(id);
      if (callControlSwitchCamera == null) {
        break missingId;
      }

      id = R.id.callControlToggleChat;
      SimpleDraweeView callControlToggleChat = rootView.findViewById(id);
      if (callControlToggleChat == null) {
        break missingId;
      }

      id = R.id.callControlsLinearLayout;
      LinearLayout callControlsLinearLayout = rootView.findViewById(id);
      if (callControlsLinearLayout == null) {
        break missingId;
      }

      id = R.id.callConversationNameTextView;
      TextView callConversationNameTextView = rootView.findViewById(id);
      if (callConversationNameTextView == null) {
        break missingId;
      }

      id = R.id.callInfosLinearLayout;
      LinearLayout callInfosLinearLayout = rootView.findViewById(id);
      if (callInfosLinearLayout == null) {
        break missingId;
      }

      id = R.id.callVoiceOrVideoTextView;
      TextView callVoiceOrVideoTextView = rootView.findViewById(id);
      if (callVoiceOrVideoTextView == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by id, so no missing-view check covers
      // it; the cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout controllerCallLayout = (RelativeLayout) rootView;

      id = R.id.conversationRelativeLayoutView;
      RelativeLayout conversationRelativeLayoutView = rootView.findViewById(id);
      if (conversationRelativeLayoutView == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.linearWrapperLayout;
      LinearLayout linearWrapperLayout = rootView.findViewById(id);
      if (linearWrapperLayout == null) {
        break missingId;
      }

      id = R.id.pip_video_view;
      SurfaceViewRenderer pipVideoView = rootView.findViewById(id);
      if (pipVideoView == null) {
        break missingId;
      }

      id = R.id.selfVideoView;
      FrameLayout selfVideoView = rootView.findViewById(id);
      if (selfVideoView == null) {
        break missingId;
      }

      id = R.id.verticalCenter;
      View verticalCenter = rootView.findViewById(id);
      if (verticalCenter == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView is passed twice, once as the
      // root and once as controllerCallLayout.
      return new ControllerCallBinding((RelativeLayout) rootView, callControlCamera,
          callControlEnableSpeaker, callControlHangupView, callControlMicrophone,
          callControlSwitchCamera, callControlToggleChat, callControlsLinearLayout,
          callConversationNameTextView, callInfosLinearLayout, callVoiceOrVideoTextView,
          controllerCallLayout, conversationRelativeLayoutView, gridview, linearWrapperLayout,
          pipVideoView, selfVideoView, verticalCenter);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
