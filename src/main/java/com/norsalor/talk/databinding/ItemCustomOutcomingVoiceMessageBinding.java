/*
 * Binds the outgoing voice-message row layout, which has playback controls, a waveform seek bar
 * and a duration label, to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind, which finds each required child by id. bind turns the quote and reactions includes
 * into nested bindings and then calls the private constructor. A missing child ends binding with a
 * NullPointerException that names its resource, so callers never receive a partly filled instance.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;
import com.norsalor.talk.ui.PlaybackSpeedControl;
import com.norsalor.talk.ui.WaveformSeekBar;

public final class ItemCustomOutcomingVoiceMessageBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received, returned by getRoot; a root of another type fails at
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final ImageView checkMark;

  /**
   * A nested binding for the quote include rather than a view, built in bind from the view found
   * under R.id.message_quote.
   */
  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final MaterialButton playPauseBtn;

  /**
   * The app's own speed-control view type. The lookup result is assigned straight to this type, so
   * a view of another class under that id fails with a ClassCastException.
   */
  @NonNull
  public final PlaybackSpeedControl playbackSpeedControlBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for the reactions include, created by ReactionsInsideMessageBinding.bind.
   */
  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  @NonNull
  public final WaveformSeekBar seekbar;

  @NonNull
  public final TextView voiceMessageDuration;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ItemCustomOutcomingVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull ImageView checkMark,
      @NonNull ItemMessageQuoteBinding messageQuote, @NonNull TextView messageTime,
      @NonNull MaterialButton playPauseBtn, @NonNull PlaybackSpeedControl playbackSpeedControlBtn,
      @NonNull ProgressBar progressBar, @NonNull ReactionsInsideMessageBinding reactions,
      @NonNull WaveformSeekBar seekbar, @NonNull TextView voiceMessageDuration) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkMark = checkMark;
    this.messageQuote = messageQuote;
    this.messageTime = messageTime;
    this.playPauseBtn = playPauseBtn;
    this.playbackSpeedControlBtn = playbackSpeedControlBtn;
    this.progressBar = progressBar;
    this.reactions = reactions;
    this.seekbar = seekbar;
    this.voiceMessageDuration = voiceMessageDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params for the root; the add, if any,
    // happens below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_custom_outcoming_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional add, so a missing child throws while the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingVoiceMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; "id" then names that view.
    int id;
    // The order of the checks decides which id is reported when several views are missing: bubble
    // first, voiceMessageDuration last.
    missingId: {
      id = R.id.bubble;
      FlexboxLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // The quote include is bound by its own class before the remaining lookups go on, so if that
      // include lacks a child, its bind runs before a later missing view here could be reported.
      ItemMessageQuoteBinding binding_messageQuote = ItemMessageQuoteBinding.bind(messageQuote);

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      MaterialButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.playbackSpeedControlBtn;
      PlaybackSpeedControl playbackSpeedControlBtn = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedControlBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactions;
      View reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      id = R.id.seekbar;
      // Assigned as WaveformSeekBar, so the view under R.id.seekbar must be of that class or a
      // subclass.
      WaveformSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.voiceMessageDuration;
      TextView voiceMessageDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageDuration == null) {
        break missingId;
      }

      return new ItemCustomOutcomingVoiceMessageBinding((RelativeLayout) rootView, bubble, checkMark,
          binding_messageQuote, messageTime, playPauseBtn, playbackSpeedControlBtn, progressBar,
          binding_reactions, seekbar, voiceMessageDuration);
    }
    // Only reached through a break, so id holds the last id tried. If progressBar is missing, the
    // message ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
