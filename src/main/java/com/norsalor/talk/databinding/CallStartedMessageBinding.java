/*
 * Binds the call_started_message layout, exposing the author chips, the join audio and video
 * buttons, the close button and the secondary text as typed fields. inflate always finishes in
 * bind, which looks up eight children by id in order and throws, naming the first one that is
 * missing. One field, callStartedBackground, is not looked up at all: it is the root view itself,
 * so it and getRoot return the same object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.norsalor.talk.R;

@SuppressWarnings("all")
public final class CallStartedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip callAuthorChip;

  @NonNull
  public final Chip callAuthorChipSecondary;

  @NonNull
  public final LinearLayout callAuthorLayout;

  @NonNull
  public final LinearLayout callBtnLayout;

  /**
   * Holds the same LinearLayout as rootView; no separate child lookup backs it.
   */
  @NonNull
  public final LinearLayout callStartedBackground;

  @NonNull
  public final ImageView callStartedCloseBtn;

  @NonNull
  public final TextView callStartedSecondaryText;

  @NonNull
  public final MaterialButton joinAudioCall;

  @NonNull
  public final MaterialButton joinVideoCall;

  /**
   * Only bind calls this, passing rootView twice: once as the root and once as
   * callStartedBackground.
   */
  private CallStartedMessageBinding(@NonNull LinearLayout rootView, @NonNull Chip callAuthorChip,
      @NonNull Chip callAuthorChipSecondary, @NonNull LinearLayout callAuthorLayout,
      @NonNull LinearLayout callBtnLayout, @NonNull LinearLayout callStartedBackground,
      @NonNull ImageView callStartedCloseBtn, @NonNull TextView callStartedSecondaryText,
      @NonNull MaterialButton joinAudioCall, @NonNull MaterialButton joinVideoCall) {
    this.rootView = rootView;
    this.callAuthorChip = callAuthorChip;
    this.callAuthorChipSecondary = callAuthorChipSecondary;
    this.callAuthorLayout = callAuthorLayout;
    this.callBtnLayout = callBtnLayout;
    this.callStartedBackground = callStartedBackground;
    this.callStartedCloseBtn = callStartedCloseBtn;
    this.callStartedSecondaryText = callStartedSecondaryText;
    this.joinAudioCall = joinAudioCall;
    this.joinVideoCall = joinVideoCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallStartedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStartedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only provides layout params. The explicit
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.call_started_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallStartedMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The failing id is tracked in id across steps. If the first four lookups succeed and
    // call_started_close_btn is missing, the break leaves id at that value and the error names it.
    missingId: {
      id = R.id.call_author_chip;
      Chip callAuthorChip = ViewBindings.findChildViewById(rootView, id);
      if (callAuthorChip == null) {
        break missingId;
      }

      id = R.id.call_author_chip_secondary;
      Chip callAuthorChipSecondary = ViewBindings.findChildViewById(rootView, id);
      if (callAuthorChipSecondary == null) {
        break missingId;
      }

      id = R.id.call_author_layout;
      LinearLayout callAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAuthorLayout == null) {
        break missingId;
      }

      id = R.id.call_btn_layout;
      LinearLayout callBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (callBtnLayout == null) {
        break missingId;
      }

      // The background is the root itself, so it is taken by casting rather than searching, leaves
      // id unchanged and can never cause a break. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout callStartedBackground = (LinearLayout) rootView;

      id = R.id.call_started_close_btn;
      ImageView callStartedCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (callStartedCloseBtn == null) {
        break missingId;
      }

      id = R.id.call_started_secondary_text;
      TextView callStartedSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (callStartedSecondaryText == null) {
        break missingId;
      }

      id = R.id.join_audio_call;
      MaterialButton joinAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (joinAudioCall == null) {
        break missingId;
      }

      id = R.id.join_video_call;
      MaterialButton joinVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (joinVideoCall == null) {
        break missingId;
      }

      // Reached only when all eight looked-up children exist.
      return new CallStartedMessageBinding((LinearLayout) rootView, callAuthorChip,
          callAuthorChipSecondary, callAuthorLayout, callBtnLayout, callStartedBackground,
          callStartedCloseBtn, callStartedSecondaryText, joinAudioCall, joinVideoCall);
    }
    // Converts the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
