/*
 * Binds the notification settings section layout to typed fields. The section has call,
 * important-conversation and sensitive-conversation switches with their row containers, a category
 * title, and a message-notification dropdown inside its text-input layout. Both inflate overloads
 * inflate the layout and call bind, which finds each child by id in a fixed order and gives the
 * root itself to notificationSettings. The first child not found aborts binding with a
 * NullPointerException naming its resource, so any returned instance has every field filled.
 * rootView and notificationSettings hold the same LinearLayout.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

public final class ItemNotificationSettingsBinding implements ViewBinding {
  /**
   * The root returned by getRoot, the same object that bind stores in notificationSettings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSwitch callNotificationsSwitch;

  /**
   * The dropdown is bound on its own even though it sits inside
   * notificationSettingsMessagesInputLayout, so callers can reach both the field and its
   * surrounding input layout directly.
   */
  @NonNull
  public final MaterialAutoCompleteTextView conversationInfoMessageNotificationsDropdown;

  @NonNull
  public final MaterialSwitch importantConversationSwitch;

  /**
   * Set from the root, not found by id. A lookup would not find it, since the root is not one of
   * its own children.
   */
  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final LinearLayout notificationSettingsCallNotifications;

  @NonNull
  public final MaterialTextView notificationSettingsCategory;

  @NonNull
  public final LinearLayout notificationSettingsImportantConversation;

  /**
   * The input layout around the message dropdown; it and the dropdown are looked up independently,
   * and either one missing stops binding.
   */
  @NonNull
  public final TextInputLayout notificationSettingsMessagesInputLayout;

  @NonNull
  public final LinearLayout notificationSettingsSensitiveConversation;

  @NonNull
  public final MaterialSwitch sensitiveConversationSwitch;

  /**
   * Private; bind is its only caller and passes the root as both rootView and
   * notificationSettings.
   */
  private ItemNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSwitch callNotificationsSwitch,
      @NonNull MaterialAutoCompleteTextView conversationInfoMessageNotificationsDropdown,
      @NonNull MaterialSwitch importantConversationSwitch,
      @NonNull LinearLayout notificationSettings,
      @NonNull LinearLayout notificationSettingsCallNotifications,
      @NonNull MaterialTextView notificationSettingsCategory,
      @NonNull LinearLayout notificationSettingsImportantConversation,
      @NonNull TextInputLayout notificationSettingsMessagesInputLayout,
      @NonNull LinearLayout notificationSettingsSensitiveConversation,
      @NonNull MaterialSwitch sensitiveConversationSwitch) {
    this.rootView = rootView;
    this.callNotificationsSwitch = callNotificationsSwitch;
    this.conversationInfoMessageNotificationsDropdown = conversationInfoMessageNotificationsDropdown;
    this.importantConversationSwitch = importantConversationSwitch;
    this.notificationSettings = notificationSettings;
    this.notificationSettingsCallNotifications = notificationSettingsCallNotifications;
    this.notificationSettingsCategory = notificationSettingsCategory;
    this.notificationSettingsImportantConversation = notificationSettingsImportantConversation;
    this.notificationSettingsMessagesInputLayout = notificationSettingsMessagesInputLayout;
    this.notificationSettingsSensitiveConversation = notificationSettingsSensitiveConversation;
    this.sensitiveConversationSwitch = sensitiveConversationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without the inflater adding the view. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional add, so a missing child throws with the root already placed in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; "id" then names that view.
    int id;
    // Order matters for error reporting. If both important_conversation_switch and
    // sensitive_conversation_switch are missing, the message names only the important one, because
    // it is checked first.
    missingId: {
      id = R.id.call_notifications_switch;
      MaterialSwitch callNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.conversation_info_message_notifications_dropdown;
      // The lookup result is assigned directly to MaterialAutoCompleteTextView, so a plainer view
      // under this id would fail with a ClassCastException, not the missing-view error.
      MaterialAutoCompleteTextView conversationInfoMessageNotificationsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoMessageNotificationsDropdown == null) {
        break missingId;
      }

      id = R.id.important_conversation_switch;
      MaterialSwitch importantConversationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (importantConversationSwitch == null) {
        break missingId;
      }

      // A plain cast placed among the lookups leaves id unchanged. A root that is not a
      // LinearLayout throws ClassCastException here, after the three ids above have been found.
      LinearLayout notificationSettings = (LinearLayout) rootView;

      id = R.id.notification_settings_call_notifications;
      LinearLayout notificationSettingsCallNotifications = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsCallNotifications == null) {
        break missingId;
      }

      id = R.id.notification_settings_category;
      MaterialTextView notificationSettingsCategory = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsCategory == null) {
        break missingId;
      }

      id = R.id.notification_settings_important_conversation;
      LinearLayout notificationSettingsImportantConversation = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsImportantConversation == null) {
        break missingId;
      }

      id = R.id.notification_settings_messages_input_layout;
      // Typed as TextInputLayout, the Material wrapper that holds the dropdown above.
      TextInputLayout notificationSettingsMessagesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsMessagesInputLayout == null) {
        break missingId;
      }

      id = R.id.notification_settings_sensitive_conversation;
      LinearLayout notificationSettingsSensitiveConversation = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsSensitiveConversation == null) {
        break missingId;
      }

      id = R.id.sensitive_conversation_switch;
      MaterialSwitch sensitiveConversationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveConversationSwitch == null) {
        break missingId;
      }

      // The cast root fills both the rootView and notificationSettings parameters; every other
      // argument has passed its null check.
      return new ItemNotificationSettingsBinding((LinearLayout) rootView, callNotificationsSwitch,
          conversationInfoMessageNotificationsDropdown, importantConversationSwitch,
          notificationSettings, notificationSettingsCallNotifications, notificationSettingsCategory,
          notificationSettingsImportantConversation, notificationSettingsMessagesInputLayout,
          notificationSettingsSensitiveConversation, sensitiveConversationSwitch);
    }
    // Example: all lookups pass until notification_settings_sensitive_conversation returns null.
    // id still holds that value, so the exception text ends in
    // id/notification_settings_sensitive_conversation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
