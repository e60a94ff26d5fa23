/*
 * Gives typed, direct access to the views of the incoming voice message layout, including the
 * play/pause button, playback speed control, waveform seek bar and duration text. inflate builds
 * R.layout.item_custom_incoming_voice_message and passes the root to bind, which can also be used
 * on an existing root. bind checks twelve child ids in a fixed order and turns the quote and
 * reactions sub-layouts into nested bindings as soon as each is found. It constructs the instance
 * only after every lookup succeeds; otherwise it throws a NullPointerException naming the missing
 * id.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.norsalor.talk.R;
import com.norsalor.talk.ui.PlaybackSpeedControl;
import com.norsalor.talk.ui.WaveformSeekBar;

public final class ItemCustomIncomingVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout bubble;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final EmojiTextView messageAuthor;

  /**
   * Nested binding for the view under R.id.message_quote, whose children are reached through its
   * own fields.
   */
  @NonNull
  public final ItemMessageQuoteBinding messageQuote;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageUserAvatar;

  @NonNull
  public final MaterialButton playPauseBtn;

  /**
   * Typed as the app's own PlaybackSpeedControl class, so the view under this id must be that
   * class for bind to succeed.
   */
  @NonNull
  public final PlaybackSpeedControl playbackSpeedControlBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReactionsInsideMessageBinding reactions;

  /**
   * Typed as the app's WaveformSeekBar. As with every field, the view under R.id.seekbar must be
   * of this class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WaveformSeekBar seekbar;

  @NonNull
  public final TextView voiceMessageDuration;

  private ItemCustomIncomingVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout bubble, @NonNull ImageView checkMark,
      @NonNull EmojiTextView messageAuthor, @NonNull ItemMessageQuoteBinding messageQuote,
      @NonNull TextView messageTime, @NonNull ImageView messageUserAvatar,
      @NonNull MaterialButton playPauseBtn,
      @NonNull PlaybackSpeedControl playbackSpeedControlBtn, @NonNull ProgressBar progressBar,
      @NonNull ReactionsInsideMessageBinding reactions, @NonNull WaveformSeekBar seekbar,
      @NonNull TextView voiceMessageDuration) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.checkMark = checkMark;
    this.messageAuthor = messageAuthor;
    this.messageQuote = messageQuote;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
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

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemCustomIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so a non-null parent contributes only layout params. With
   * attachToParent true the root is then added by addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemCustomIncomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_incoming_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomIncomingVoiceMessageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was looked up last.
    int id;
    // For example, if only seekbar is missing, ten lookups pass and the reactions binding is
    // already built. Then id stays R.id.seekbar and the message ends in id/seekbar.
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

      id = R.id.messageAuthor;
      EmojiTextView messageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthor == null) {
        break missingId;
      }

      id = R.id.message_quote;
      View messageQuote = ViewBindings.findChildViewById(rootView, id);
      if (messageQuote == null) {
        break missingId;
      }
      // Created right after the quote view is found, so a failure inside the nested bind comes
      // before messageTime and the later ids are checked.
      ItemMessageQuoteBinding binding_messageQuote = ItemMessageQuoteBinding.bind(messageQuote);

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      ImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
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
      // Built before seekbar and voiceMessageDuration are looked up, so a failure here stops bind
      // before those two lookups.
      ReactionsInsideMessageBinding binding_reactions = ReactionsInsideMessageBinding.bind(reactions);

      id = R.id.seekbar;
      WaveformSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.voiceMessageDuration;
      TextView voiceMessageDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceMessageDuration == null) {
        break missingId;
      }

      // Reached only with all twelve views found. rootView must itself be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ItemCustomIncomingVoiceMessageBinding((RelativeLayout) rootView, bubble, checkMark,
          messageAuthor, binding_messageQuote, messageTime, messageUserAvatar, playPauseBtn,
          playbackSpeedControlBtn, progressBar, binding_reactions, seekbar, voiceMessageDuration);
    }
    // The id is converted to its package:type/entry name for the message, and the exception thrown
    // is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
