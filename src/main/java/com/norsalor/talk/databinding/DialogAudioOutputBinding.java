/*
 * Turns the dialog_audio_output layout into typed fields: a LinearLayout root, four sets of a
 * LinearLayout, an ImageView and an AppCompatTextView, and a bottom-sheet drag handle. inflate
 * creates the view tree and passes it to bind. bind resolves all thirteen IDs in a fixed order and
 * constructs the binding only when every one is present. Otherwise it throws, naming the first ID
 * it could not find.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.norsalor.talk.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null and
 * stays the same for the life of the binding.
 */
public final class DialogAudioOutputBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root; a different top-level element throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioOutputBluetooth;

  @NonNull
  public final ImageView audioOutputBluetoothIcon;

  @NonNull
  public final AppCompatTextView audioOutputBluetoothText;

  @NonNull
  public final LinearLayout audioOutputEarspeaker;

  @NonNull
  public final ImageView audioOutputEarspeakerIcon;

  @NonNull
  public final AppCompatTextView audioOutputEarspeakerText;

  @NonNull
  public final LinearLayout audioOutputSpeaker;

  @NonNull
  public final ImageView audioOutputSpeakerIcon;

  @NonNull
  public final AppCompatTextView audioOutputSpeakerText;

  @NonNull
  public final LinearLayout audioOutputWiredHeadset;

  @NonNull
  public final ImageView audioOutputWiredHeadsetIcon;

  @NonNull
  public final AppCompatTextView audioOutputWiredHeadsetText;

  /**
   * Looked up last in bind, whereas the attachment binding looks the drag handle up first; the
   * order decides which ID is reported when several views are missing.
   */
  @NonNull
  public final BottomSheetDragHandleView bottomSheetDragHandle;

  /**
   * The parameters follow the field order and bind passes them in that order; three share each
   * widget type, so a swapped pair would compile without error.
   */
  private DialogAudioOutputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioOutputBluetooth, @NonNull ImageView audioOutputBluetoothIcon,
      @NonNull AppCompatTextView audioOutputBluetoothText, @NonNull LinearLayout audioOutputEarspeaker,
      @NonNull ImageView audioOutputEarspeakerIcon, @NonNull AppCompatTextView audioOutputEarspeakerText,
      @NonNull LinearLayout audioOutputSpeaker, @NonNull ImageView audioOutputSpeakerIcon,
      @NonNull AppCompatTextView audioOutputSpeakerText, @NonNull LinearLayout audioOutputWiredHeadset,
      @NonNull ImageView audioOutputWiredHeadsetIcon, @NonNull AppCompatTextView audioOutputWiredHeadsetText,
      @NonNull BottomSheetDragHandleView bottomSheetDragHandle) {
    this.rootView = rootView;
    this.audioOutputBluetooth = audioOutputBluetooth;
    this.audioOutputBluetoothIcon = audioOutputBluetoothIcon;
    this.audioOutputBluetoothText = audioOutputBluetoothText;
    this.audioOutputEarspeaker = audioOutputEarspeaker;
    this.audioOutputEarspeakerIcon = audioOutputEarspeakerIcon;
    this.audioOutputEarspeakerText = audioOutputEarspeakerText;
    this.audioOutputSpeaker = audioOutputSpeaker;
    this.audioOutputSpeakerIcon = audioOutputSpeakerIcon;
    this.audioOutputSpeakerText = audioOutputSpeakerText;
    this.audioOutputWiredHeadset = audioOutputWiredHeadset;
    this.audioOutputWiredHeadsetIcon = audioOutputWiredHeadsetIcon;
    this.audioOutputWiredHeadsetText = audioOutputWiredHeadsetText;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to supply layout
    // params from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogAudioOutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind must
    // receive, instead of the parent; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.dialog_audio_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioOutputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw, leaving id set to the ID that failed; only the
    // return inside the block skips the throw.
    missingId: {
      id = R.id.audio_output_bluetooth;
      // If rootView is not a ViewGroup, findChildViewById returns null for every ID, so bind fails
      // at once on audio_output_bluetooth.
      LinearLayout audioOutputBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputBluetooth == null) {
        break missingId;
      }

      id = R.id.audio_output_bluetooth_icon;
      ImageView audioOutputBluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.audio_output_bluetooth_text;
      AppCompatTextView audioOutputBluetoothText = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputBluetoothText == null) {
        break missingId;
      }

      id = R.id.audio_output_earspeaker;
      LinearLayout audioOutputEarspeaker = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputEarspeaker == null) {
        break missingId;
      }

      id = R.id.audio_output_earspeaker_icon;
      ImageView audioOutputEarspeakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputEarspeakerIcon == null) {
        break missingId;
      }

      id = R.id.audio_output_earspeaker_text;
      AppCompatTextView audioOutputEarspeakerText = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputEarspeakerText == null) {
        break missingId;
      }

      id = R.id.audio_output_speaker;
      LinearLayout audioOutputSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputSpeaker == null) {
        break missingId;
      }

      id = R.id.audio_output_speaker_icon;
      ImageView audioOutputSpeakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.audio_output_speaker_text;
      AppCompatTextView audioOutputSpeakerText = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputSpeakerText == null) {
        break missingId;
      }

      id = R.id.audio_output_wired_headset;
      LinearLayout audioOutputWiredHeadset = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputWiredHeadset == null) {
        break missingId;
      }

      id = R.id.audio_output_wired_headset_icon;
      ImageView audioOutputWiredHeadsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputWiredHeadsetIcon == null) {
        break missingId;
      }

      id = R.id.audio_output_wired_headset_text;
      AppCompatTextView audioOutputWiredHeadsetText = ViewBindings.findChildViewById(rootView, id);
      if (audioOutputWiredHeadsetText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_drag_handle;
      BottomSheetDragHandleView bottomSheetDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast is checked here, so a
      // ViewGroup root that is not a LinearLayout throws ClassCastException.
      return new DialogAudioOutputBinding((LinearLayout) rootView, audioOutputBluetooth, audioOutputBluetoothIcon,
          audioOutputBluetoothText, audioOutputEarspeaker, audioOutputEarspeakerIcon, audioOutputEarspeakerText,
          audioOutputSpeaker, audioOutputSpeakerIcon, audioOutputSpeakerText, audioOutputWiredHeadset,
          audioOutputWiredHeadsetIcon, audioOutputWiredHeadsetText, bottomSheetDragHandle);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
