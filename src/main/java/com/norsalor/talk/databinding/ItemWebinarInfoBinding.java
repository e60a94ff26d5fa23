/*
 * Inflates or wraps the webinar settings item layout. It exposes the lobby switch, the start-time
 * row with its summary text, the category label, the lobby row and the root LinearLayout as
 * non-null fields. Each inflate path ends in bind, which resolves the five child views by id in a
 * fixed order and throws naming the first one missing; otherwise it calls the private constructor.
 * webinarSettings is not looked up: it is the root cast to LinearLayout, so it and getRoot return
 * the same object.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class ItemWebinarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch lobbySwitch;

  @NonNull
  public final LinearLayout startTimeButton;

  @NonNull
  public final MaterialTextView startTimeButtonSummary;

  /**
   * Same object as rootView, so setting properties on one changes the other.
   */
  @NonNull
  public final LinearLayout webinarSettings;

  @NonNull
  public final MaterialTextView webinarSettingsCategory;

  @NonNull
  public final LinearLayout webinarSettingsLobby;

  private ItemWebinarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch lobbySwitch, @NonNull LinearLayout startTimeButton,
      @NonNull MaterialTextView startTimeButtonSummary, @NonNull LinearLayout webinarSettings,
      @NonNull MaterialTextView webinarSettingsCategory,
      @NonNull LinearLayout webinarSettingsLobby) {
    this.rootView = rootView;
    this.lobbySwitch = lobbySwitch;
    this.startTimeButton = startTimeButton;
    this.startTimeButtonSummary = startTimeButtonSummary;
    this.webinarSettings = webinarSettings;
    this.webinarSettingsCategory = webinarSettingsCategory;
    this.webinarSettingsLobby = webinarSettingsLobby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebinarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebinarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies container layout params without attaching. addView then
    // attaches when asked, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_webinar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebinarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each lookup, a break leaves it at the failing id. For example,
    // if start_time_button_summary is missing, the block stops right after the first two lookups
    // succeed.
    missingId: {
      id = R.id.lobby_switch;
      MaterialSwitch lobbySwitch = ViewBindings.findChildViewById(rootView, id);
      if (lobbySwitch == null) {
        break missingId;
      }

      id = R.id.start_time_button;
      LinearLayout startTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (startTimeButton == null) {
        break missingId;
      }

      id = R.id.start_time_button_summary;
      MaterialTextView startTimeButtonSummary = ViewBindings.findChildViewById(rootView, id);
      if (startTimeButtonSummary == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs after the first three views are found. A root that
      // is not a LinearLayout throws ClassCastException here rather than at the constructor call.
      LinearLayout webinarSettings = (LinearLayout) rootView;

      id = R.id.webinar_settings_category;
      MaterialTextView webinarSettingsCategory = ViewBindings.findChildViewById(rootView, id);
      if (webinarSettingsCategory == null) {
        break missingId;
      }

      id = R.id.webinar_settings_lobby;
      LinearLayout webinarSettingsLobby = ViewBindings.findChildViewById(rootView, id);
      if (webinarSettingsLobby == null) {
        break missingId;
      }

      return new ItemWebinarInfoBinding((LinearLayout) rootView, lobbySwitch, startTimeButton,
          startTimeButtonSummary, webinarSettings, webinarSettingsCategory, webinarSettingsLobby);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
