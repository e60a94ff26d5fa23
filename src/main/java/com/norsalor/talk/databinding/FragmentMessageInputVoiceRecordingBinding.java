/*
 * Gives typed access to the voice recording input views: a duration chronometer, delete and send
 * controls, a mic input view, and a preview area with a play/pause button and a seek bar. inflate
 * creates the view tree and passes it to bind. bind resolves the seven children by id in a fixed
 * order and throws, naming the first one it could not find. Every field is set once in the private
 * constructor and never reassigned, so a holder stays tied to the single tree it was bound to.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;
import com.norsalor.talk.ui.MicInputCloud;

public final class FragmentMessageInputVoiceRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer audioRecordDuration;

  @NonNull
  public final ImageView deleteVoiceRecording;

  @NonNull
  public final MicInputCloud micInputCloud;

  @NonNull
  public final MaterialButton playPauseBtn;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView sendVoiceRecording;

  /**
   * Found by id like the other fields, so it is a child container separate from rootView, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout voicePreviewContainer;

  private FragmentMessageInputVoiceRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer audioRecordDuration, @NonNull ImageView deleteVoiceRecording,
      @NonNull MicInputCloud micInputCloud, @NonNull MaterialButton playPauseBtn,
      @NonNull SeekBar seekbar, @NonNull ImageView sendVoiceRecording,
      @NonNull LinearLayout voicePreviewContainer) {
    this.rootView = rootView;
    this.audioRecordDuration = audioRecordDuration;
    this.deleteVoiceRecording = deleteVoiceRecording;
    this.micInputCloud = micInputCloud;
    this.playPauseBtn = playPauseBtn;
    this.seekbar = seekbar;
    this.sendVoiceRecording = sendVoiceRecording;
    this.voicePreviewContainer = voicePreviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageInputVoiceRecordingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInputVoiceRecordingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call; the parent only lends layout params, and the
    // addView below performs any real attachment.
    View root = inflater.inflate(R.layout.fragment_message_input_voice_recording, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInputVoiceRecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the child that failed. For
    // example, if micInputCloud is absent, audioRecordDuration and deleteVoiceRecording have
    // already been found, and the message names micInputCloud.
    missingId: {
      id = R.id.audioRecordDuration;
      Chronometer audioRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordDuration == null) {
        break missingId;
      }

      id = R.id.deleteVoiceRecording;
      ImageView deleteVoiceRecording = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoiceRecording == null) {
        break missingId;
      }

      id = R.id.micInputCloud;
      MicInputCloud micInputCloud = ViewBindings.findChildViewById(rootView, id);
      if (micInputCloud == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      MaterialButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sendVoiceRecording;
      ImageView sendVoiceRecording = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceRecording == null) {
        break missingId;
      }

      id = R.id.voice_preview_container;
      LinearLayout voicePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (voicePreviewContainer == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the root to be a LinearLayout.
      return new FragmentMessageInputVoiceRecordingBinding((LinearLayout) rootView,
          audioRecordDuration, deleteVoiceRecording, micInputCloud, playPauseBtn, seekbar,
          sendVoiceRecording, voicePreviewContainer);
    }
    // Only reached by a break. The resource name of the failing id makes the message readable
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
