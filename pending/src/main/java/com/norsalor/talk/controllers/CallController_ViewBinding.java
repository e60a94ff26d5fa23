/*
 * Connects CallController to the call screen layout: it assigns the call buttons, video areas,
 * status panels and progress indicator, and routes clicks on them to controller methods. Several
 * views share handlers, so tapping the local preview both switches camera and shows the controls,
 * while the remote area only shows the controls. Each clickable view is stored in a field here so
 * unbind can detach its listeners after nulling the controller's fields. All lookups are required,
 * so a missing id or a wrong type throws in the constructor.
 */
package com.norsalor.talk.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

import org.webrtc.SurfaceViewRenderer;

public class CallController_ViewBinding implements Unbinder {
  private CallController target;

  /**
   * These View fields hold the clickable views only for unbind; the controller's own typed fields
   * are separate and are cleared first.
   */
  private View enableSpeakerView;

  private View pipVideoClickView;

  private View remoteRenderersClickView;

  private View microphoneView;

  private View cameraView;

  private View switchCameraView;

  private View connectingClickView;

  private View hangupView;

  public CallController_ViewBinding(final CallController target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the typed field and the
    // listener, and the plain View is what gets kept in enableSpeakerView.
    view = Utils.findRequiredView(source, R.id.callControlEnableSpeaker, "field 'callControlEnableSpeaker' and method 'onEnableSpeakerphoneClick'");
    target.callControlEnableSpeaker = Utils.castView(view, R.id.callControlEnableSpeaker, "field 'callControlEnableSpeaker'", SimpleDraweeView.class);
    enableSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEnableSpeakerphoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pip_video_view, "field 'pipVideoView', method 'switchCamera', and method 'showCallControls'");
    target.pipVideoView = Utils.castView(view, R.id.pip_video_view, "field 'pipVideoView'", SurfaceViewRenderer.class);
    pipVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // A single tap on the local preview runs switchCamera and then showCallControls, in that
        // order.
        target.switchCamera();
        target.showCallControls();
      }
    });
    // relativeLayout has no listener, so it has no entry among the views whose listeners unbind
    // removes.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.remote_renderers_layout, "field 'remoteRenderersLayout' and method 'showCallControls'");
    target.remoteRenderersLayout = Utils.castView(view, R.id.remote_renderers_layout, "field 'remoteRenderersLayout'", LinearLayout.class);
    remoteRenderersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showCallControls();
      }
    });
    target.callControls = Utils.findRequiredViewAsType(source, R.id.callControlsRelativeLayout, "field 'callControls'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.call_control_microphone, "field 'microphoneControlButton', method 'onMicrophoneClick', and method 'onMicrophoneLongClick'");
    target.microphoneControlButton = Utils.castView(view, R.id.call_control_microphone, "field 'microphoneControlButton'", SimpleDraweeView.class);
    microphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMicrophoneClick();
      }
    });
    // The long-click listener is plain, not debounced, and returns whatever onMicrophoneLongClick
    // returns; true marks the long press as consumed, so Android does not also deliver a click for
    // it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        return target.onMicrophoneLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_control_camera, "field 'cameraControlButton' and method 'onCameraClick'");
    target.cameraControlButton = Utils.castView(view, R.id.call_control_camera, "field 'cameraControlButton'", SimpleDraweeView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_control_switch_camera, "field 'cameraSwitchButton' and method 'switchCamera'");
    target.cameraSwitchButton = Utils.castView(view, R.id.call_control_switch_camera, "field 'cameraSwitchButton'", SimpleDraweeView.class);
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchCamera();
      }
    });
    target.connectingTextView = Utils.findRequiredViewAsType(source, R.id.connectingTextView, "field 'connectingTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connectingRelativeLayoutView, "field 'connectingView' and method 'onConnectingViewClick'");
    target.connectingView = Utils.castView(view, R.id.connectingRelativeLayoutView, "field 'connectingView'", RelativeLayout.class);
    connectingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConnectingViewClick();
      }
    });
    target.conversationView = Utils.findRequiredViewAsType(source, R.id.conversationRelativeLayoutView, "field 'conversationView'", RelativeLayout.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The hangup view has no field on the controller; it is looked up only to attach onHangupClick
    // and is kept in hangupView for unbind.
    view = Utils.findRequiredView(source, R.id.callControlHangupView, "method 'onHangupClick'");
    hangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHangupClick();
      }
    });
  }

  @Override
  public void unbind() {
    CallController target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callControlEnableSpeaker = null;
    target.pipVideoView = null;
    target.relativeLayout = null;
    target.remoteRenderersLayout = null;
    target.callControls = null;
    target.microphoneControlButton = null;
    target.cameraControlButton = null;
    target.cameraSwitchButton = null;
    target.connectingTextView = null;
    target.connectingView = null;
    target.conversationView = null;
    target.errorImageView = null;
    target.progressBar = null;

    // Removing listeners drops the anonymous handlers, each of which holds the controller, so the
    // views no longer keep it reachable after unbind.
    enableSpeakerView.setOnClickListener(null);
    enableSpeakerView = null;
    pipVideoClickView.setOnClickListener(null);
    pipVideoClickView = null;
    remoteRenderersClickView.setOnClickListener(null);
    remoteRenderersClickView = null;
    microphoneView.setOnClickListener(null);
    // The microphone view is the only one given a long-click listener, so it alone needs both
    // listeners removed.
    microphoneView.setOnLongClickListener(null);
    microphoneView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    connectingClickView.setOnClickListener(null);
    connectingClickView = null;
    hangupView.setOnClickListener(null);
    hangupView = null;
  }
}
