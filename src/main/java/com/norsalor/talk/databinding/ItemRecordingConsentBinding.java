/*
 * Inflates or wraps the recording-consent item layout and exposes its views as typed, non-null
 * fields. Both inflate overloads end in bind, which looks up each required child by id, casts the
 * root to LinearLayout and builds the instance through the private constructor. bind can also be
 * called directly on a view inflated elsewhere. recordingConsentSettings and getRoot return the
 * same root view, while the other fields are views found below it.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class ItemRecordingConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordingConsentAll;

  @NonNull
  public final LinearLayout recordingConsentForConversation;

  @NonNull
  public final MaterialSwitch recordingConsentForConversationSwitch;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout recordingConsentSettings;

  @NonNull
  public final MaterialTextView recordingConsentSettingsCategory;

  private ItemRecordingConsentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordingConsentAll,
      @NonNull LinearLayout recordingConsentForConversation,
      @NonNull MaterialSwitch recordingConsentForConversationSwitch,
      @NonNull LinearLayout recordingConsentSettings,
      @NonNull MaterialTextView recordingConsentSettingsCategory) {
    this.rootView = rootView;
    this.recordingConsentAll = recordingConsentAll;
    this.recordingConsentForConversation = recordingConsentForConversation;
    this.recordingConsentForConversationSwitch = recordingConsentForConversationSwitch;
    this.recordingConsentSettings = recordingConsentSettings;
    this.recordingConsentSettingsCategory = recordingConsentSettingsCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container. attachToRoot
    // stays false, so the view is added below by hand and bind gets the layout's own root rather
    // than the parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recording_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id pointing
    // at the first missing view in lookup order. If several views are missing, only that first one
    // is named in the error.
    missingId: {
      id = R.id.recording_consent_all;
      TextView recordingConsentAll = ViewBindings.findChildViewById(rootView, id);
      if (recordingConsentAll == null) {
        break missingId;
      }

      id = R.id.recording_consent_for_conversation;
      LinearLayout recordingConsentForConversation = ViewBindings.findChildViewById(rootView, id);
      if (recordingConsentForConversation == null) {
        break missingId;
      }

      id = R.id.recording_consent_for_conversation_switch;
      MaterialSwitch recordingConsentForConversationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recordingConsentForConversationSwitch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout recordingConsentSettings = (LinearLayout) rootView;

      id = R.id.recording_consent_settings_category;
      MaterialTextView recordingConsentSettingsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recordingConsentSettingsCategory == null) {
        break missingId;
      }

      return new ItemRecordingConsentBinding((LinearLayout) rootView, recordingConsentAll,
          recordingConsentForConversation, recordingConsentForConversationSwitch,
          recordingConsentSettings, recordingConsentSettingsCategory);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
