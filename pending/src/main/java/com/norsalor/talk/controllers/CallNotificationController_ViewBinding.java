/*
 * Wires the call notification layout to a CallNotificationController. The constructor looks up
 * each required view in the source hierarchy, stores it on the controller, and attaches click
 * listeners that call answerVoiceOnly, answerWithCamera and hangup. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind nulls the controller's view fields
 * and may run only once per binding.
 */
package com.norsalor.talk.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;

public class CallNotificationController_ViewBinding implements Unbinder {
  private CallNotificationController target;

  private View view7f09007c;

  private View view7f09007b;

  private View view7f09007e;

  public CallNotificationController_ViewBinding(final CallNotificationController target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // the wrong type, so the layout must contain every id used here.
    target.conversationNameTextView = Utils.findRequiredViewAsType(source, R.id.conversationNameTextView, "field 'conversationNameTextView'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.callAnswerVoiceOnlyView, "field 'callAnswerVoiceOnlyView' and method 'answerVoiceOnly'");
    target.callAnswerVoiceOnlyView = Utils.castView(view, R.id.callAnswerVoiceOnlyView, "field 'callAnswerVoiceOnlyView'", SimpleDraweeView.class);
    view7f09007c = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap does not answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.answerVoiceOnly();
      }
    });
    view = Utils.findRequiredView(source, R.id.callAnswerCameraView, "field 'callAnswerCameraView' and method 'answerWithCamera'");
    target.callAnswerCameraView = Utils.castView(view, R.id.callAnswerCameraView, "field 'callAnswerCameraView'", SimpleDraweeView.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.answerWithCamera();
      }
    });
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.backgroundImageView, "field 'backgroundImageView'", ImageView.class);
    target.incomingTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.incomingTextRelativeLayout, "field 'incomingTextRelativeLayout'", RelativeLayout.class);
    // The hang-up view has no controller field and is held only here so that its listener can be
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.callControlHangupView, "method 'hangup'");
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.hangup();
      }
    });
  }

  @Override
  public void unbind() {
    CallNotificationController target = this.target;
    // target is cleared right after this check, so any repeat call fails here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationNameTextView = null;
    target.avatarImageView = null;
    target.callAnswerVoiceOnlyView = null;
    target.callAnswerCameraView = null;
    target.backgroundImageView = null;
    target.incomingTextRelativeLayout = null;

    // Removing the listeners drops the anonymous classes' references to the controller, so views
    // that outlive the binding no longer call into it.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
  }
}
