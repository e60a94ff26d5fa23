/*
 * Turns the guest-access preference layout into a holder of typed view references. Both inflate
 * overloads load the layout unattached, optionally add it to a parent, and pass the root to bind.
 * bind looks up each required child by ID and builds the immutable holder. The root is itself a
 * MaterialPreferenceScreen, exposed through getRoot and again as guestAccessSettings. If any
 * lookup fails, bind throws an exception naming the first missing ID.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsalor.talk.R;
import com.yarolegovich.mp.MaterialPreferenceCategory;
import com.yarolegovich.mp.MaterialPreferenceScreen;
import com.yarolegovich.mp.MaterialStandardPreference;
import com.yarolegovich.mp.MaterialSwitchPreference;

public final class GuestAccessSettingsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialPreferenceScreen rootView;

  @NonNull
  public final MaterialSwitchPreference guestAccessAllowSwitch;

  @NonNull
  public final MaterialPreferenceCategory guestAccessCategory;

  @NonNull
  public final MaterialStandardPreference guestAccessCopyUrl;

  @NonNull
  public final MaterialSwitchPreference guestAccessPasswordSwitch;

  @NonNull
  public final MaterialStandardPreference guestAccessResendInvitations;

  /**
   * Holds the same object as rootView, the cast root, not a child found by ID.
   */
  @NonNull
  public final MaterialPreferenceScreen guestAccessSettings;

  private GuestAccessSettingsItemBinding(@NonNull MaterialPreferenceScreen rootView,
      @NonNull MaterialSwitchPreference guestAccessAllowSwitch,
      @NonNull MaterialPreferenceCategory guestAccessCategory,
      @NonNull MaterialStandardPreference guestAccessCopyUrl,
      @NonNull MaterialSwitchPreference guestAccessPasswordSwitch,
      @NonNull MaterialStandardPreference guestAccessResendInvitations,
      @NonNull MaterialPreferenceScreen guestAccessSettings) {
    this.rootView = rootView;
    this.guestAccessAllowSwitch = guestAccessAllowSwitch;
    this.guestAccessCategory = guestAccessCategory;
    this.guestAccessCopyUrl = guestAccessCopyUrl;
    this.guestAccessPasswordSwitch = guestAccessPasswordSwitch;
    this.guestAccessResendInvitations = guestAccessResendInvitations;
    this.guestAccessSettings = guestAccessSettings;
  }

  @Override
  @NonNull
  public MaterialPreferenceScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestAccessSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestAccessSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.guest_access_settings_item, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestAccessSettingsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any null lookup breaks out of this block to the error path. Checks run in field order, so if
    // several views are missing, only the first is reported.
    missingId: {
      id = R.id.guest_access_allow_switch;
      MaterialSwitchPreference guestAccessAllowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessAllowSwitch == null) {
        break missingId;
      }

      id = R.id.guest_access_category;
      MaterialPreferenceCategory guestAccessCategory = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessCategory == null) {
        break missingId;
      }

      id = R.id.guest_access_copy_url;
      MaterialStandardPreference guestAccessCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessCopyUrl == null) {
        break missingId;
      }

      id = R.id.guest_access_password_switch;
      MaterialSwitchPreference guestAccessPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.guest_access_resend_invitations;
      MaterialStandardPreference guestAccessResendInvitations = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessResendInvitations == null) {
        break missingId;
      }

      // The root must be a MaterialPreferenceScreen, otherwise this cast throws ClassCastException
      // rather than the missing-view exception.
      MaterialPreferenceScreen guestAccessSettings = (MaterialPreferenceScreen) rootView;

      return new GuestAccessSettingsItemBinding((MaterialPreferenceScreen) rootView,
          guestAccessAllowSwitch, guestAccessCategory, guestAccessCopyUrl,
          guestAccessPasswordSwitch, guestAccessResendInvitations, guestAccessSettings);
    }
    // Converts the numeric ID into its full resource name so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
