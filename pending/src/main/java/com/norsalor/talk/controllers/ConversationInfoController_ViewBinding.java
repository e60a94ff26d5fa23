/*
 * Connects a ConversationInfoController to the views of its settings screen under a root view:
 * notification, webinar, lobby and mute preferences, avatar, name, participant list, and the
 * delete and leave actions. Every lookup is required, so construction throws IllegalStateException
 * as soon as one id is missing or a view has an unexpected type. The delete and leave actions also
 * get debouncing click listeners that call into the controller. unbind clears every field,
 * detaches both listeners, and throws if run a second time.
 */
package com.norsalor.talk.controllers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norsalor.talk.R;
import com.norsalor.talk.utils.ui.MaterialPreferenceCategoryWithRightLink;
import com.yarolegovich.mp.MaterialChoicePreference;
import com.yarolegovich.mp.MaterialPreferenceCategory;
import com.yarolegovich.mp.MaterialPreferenceScreen;
import com.yarolegovich.mp.MaterialStandardPreference;
import com.yarolegovich.mp.MaterialSwitchPreference;

public final class ConversationInfoController_ViewBinding implements Unbinder {
  /**
   * The controller being filled in; it is set to null by unbind, which doubles as the
   * already-unbound check.
   */
  private ConversationInfoController target;

  /**
   * Views kept only so unbind can detach their listeners after the controller's own fields have
   * been nulled.
   */
  private View view7f0a0236;

  private View view7f0a0237;

  public ConversationInfoController_ViewBinding(final ConversationInfoController target,
      View source) {
    this.target = target;

    View view;
    target.notificationsPreferenceScreen = Utils.findRequiredViewAsType(source, R.id.notification_settings, "field 'notificationsPreferenceScreen'", MaterialPreferenceScreen.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.messageNotificationLevel = Utils.findRequiredViewAsType(source, R.id.conversation_info_message_notifications, "field 'messageNotificationLevel'", MaterialChoicePreference.class);
    target.conversationInfoWebinar = Utils.findRequiredViewAsType(source, R.id.webinar_settings, "field 'conversationInfoWebinar'", MaterialPreferenceScreen.class);
    target.conversationInfoLobby = Utils.findRequiredViewAsType(source, R.id.conversation_info_lobby, "field 'conversationInfoLobby'", MaterialSwitchPreference.class);
    target.nameCategoryView = Utils.findRequiredViewAsType(source, R.id.conversation_info_name, "field 'nameCategoryView'", MaterialPreferenceCategory.class);
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.start_time_preferences, "field 'startTimeView'", MaterialStandardPreference.class);
    target.conversationAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'conversationAvatarImageView'", SimpleDraweeView.class);
    target.conversationDisplayName = Utils.findRequiredViewAsType(source, R.id.display_name_text, "field 'conversationDisplayName'", EmojiTextView.class);
    target.participantsListCategory = Utils.findRequiredViewAsType(source, R.id.participants_list_category, "field 'participantsListCategory'", MaterialPreferenceCategoryWithRightLink.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so the exception message for a missing
    // view points at both uses.
    view = Utils.findRequiredView(source, R.id.deleteConversationAction, "field 'deleteConversationAction' and method 'deleteConversationClick$app_gplayRelease'");
    // castView reuses the view already found rather than looking it up again, and only checks that
    // it is a MaterialStandardPreference.
    target.deleteConversationAction = Utils.castView(view, R.id.deleteConversationAction, "field 'deleteConversationAction'", MaterialStandardPreference.class);
    view7f0a0236 = view;
    // The anonymous listener captures the constructor's final target, so it holds the controller
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteConversationClick$app_gplayRelease();
      }
    });
    // Same pattern as the delete action: one lookup serves both the leaveConversationAction field
    // and its click handler.
    view = Utils.findRequiredView(source, R.id.leaveConversationAction, "field 'leaveConversationAction' and method 'leaveConversation$app_gplayRelease'");
    target.leaveConversationAction = Utils.castView(view, R.id.leaveConversationAction, "field 'leaveConversationAction'", MaterialStandardPreference.class);
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveConversation$app_gplayRelease();
      }
    });
    target.ownOptionsCategory = Utils.findRequiredViewAsType(source, R.id.ownOptions, "field 'ownOptionsCategory'", MaterialPreferenceCategory.class);
    target.muteCalls = Utils.findRequiredViewAsType(source, R.id.muteCalls, "field 'muteCalls'", MaterialSwitchPreference.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.mpc_action, "field 'actionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field nulling below still reaches
    // the controller.
    ConversationInfoController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsPreferenceScreen = null;
    target.progressBar = null;
    target.messageNotificationLevel = null;
    target.conversationInfoWebinar = null;
    target.conversationInfoLobby = null;
    target.nameCategoryView = null;
    target.startTimeView = null;
    target.conversationAvatarImageView = null;
    target.conversationDisplayName = null;
    target.participantsListCategory = null;
    target.recyclerView = null;
    target.deleteConversationAction = null;
    target.leaveConversationAction = null;
    target.ownOptionsCategory = null;
    target.muteCalls = null;
    target.actionTextView = null;

    // Removing the listeners releases the controller references they captured; the stored views
    // are then dropped so the binding holds no views either.
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
  }
}
