/*
 * Binds the guest-access settings section layout to typed fields: two switches, their row
 * containers, a category title and a resend-invitations row. The inflate overloads create the
 * layout and pass its root to bind. bind finds each child by id in a fixed order and reports the
 * first missing one by resource name in a NullPointerException. The root view is stored twice, as
 * the private rootView and as the public guestAccessSettings, so both fields refer to the same
 * LinearLayout.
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

public final class ItemGuestAccessSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as guestAccessSettings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch allowGuestsSwitch;

  /**
   * Not looked up: bind sets this to the root itself. The layout's root id never needs to be found
   * among its children.
   */
  @NonNull
  public final LinearLayout guestAccessSettings;

  @NonNull
  public final LinearLayout guestAccessSettingsAllowGuest;

  @NonNull
  public final MaterialTextView guestAccessSettingsCategory;

  @NonNull
  public final LinearLayout guestAccessSettingsPasswordProtection;

  @NonNull
  public final MaterialSwitch passwordProtectionSwitch;

  /**
   * Typed as a LinearLayout, not a button class, so callers deal with it as a container.
   */
  @NonNull
  public final LinearLayout resendInvitationsButton;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and
   * guestAccessSettings.
   */
  private ItemGuestAccessSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch allowGuestsSwitch, @NonNull LinearLayout guestAccessSettings,
      @NonNull LinearLayout guestAccessSettingsAllowGuest,
      @NonNull MaterialTextView guestAccessSettingsCategory,
      @NonNull LinearLayout guestAccessSettingsPasswordProtection,
      @NonNull MaterialSwitch passwordProtectionSwitch,
      @NonNull LinearLayout resendInvitationsButton) {
    this.rootView = rootView;
    this.allowGuestsSwitch = allowGuestsSwitch;
    this.guestAccessSettings = guestAccessSettings;
    this.guestAccessSettingsAllowGuest = guestAccessSettingsAllowGuest;
    this.guestAccessSettingsCategory = guestAccessSettingsCategory;
    this.guestAccessSettingsPasswordProtection = guestAccessSettingsPasswordProtection;
    this.passwordProtectionSwitch = passwordProtectionSwitch;
    this.resendInvitationsButton = resendInvitationsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestAccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestAccessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_access_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestAccessSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; "id" then names that view.
    int id;
    // Checks run from allow_guests_switch to resend_invitations_button, and only the first missing
    // id is reported.
    missingId: {
      id = R.id.allow_guests_switch;
      MaterialSwitch allowGuestsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowGuestsSwitch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not updated. A non-LinearLayout root
      // throws ClassCastException here, after allow_guests_switch has been checked.
      LinearLayout guestAccessSettings = (LinearLayout) rootView;

      id = R.id.guest_access_settings_allow_guest;
      LinearLayout guestAccessSettingsAllowGuest = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessSettingsAllowGuest == null) {
        break missingId;
      }

      id = R.id.guest_access_settings_category;
      MaterialTextView guestAccessSettingsCategory = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessSettingsCategory == null) {
        break missingId;
      }

      id = R.id.guest_access_settings_password_protection;
      LinearLayout guestAccessSettingsPasswordProtection = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessSettingsPasswordProtection == null) {
        break missingId;
      }

      id = R.id.password_protection_switch;
      MaterialSwitch passwordProtectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordProtectionSwitch == null) {
        break missingId;
      }

      id = R.id.resend_invitations_button;
      LinearLayout resendInvitationsButton = ViewBindings.findChildViewById(rootView, id);
      if (resendInvitationsButton == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and guestAccessSettings parameters.
      return new ItemGuestAccessSettingsBinding((LinearLayout) rootView, allowGuestsSwitch,
          guestAccessSettings, guestAccessSettingsAllowGuest, guestAccessSettingsCategory,
          guestAccessSettingsPasswordProtection, passwordProtectionSwitch, resendInvitationsButton);
    }
    // Example: every view up to the category title is found but
    // guest_access_settings_password_protection is not. id still holds that value, and the message
    // ends in id/guest_access_settings_password_protection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
