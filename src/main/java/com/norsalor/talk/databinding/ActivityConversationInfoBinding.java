/*
 * Gives typed access to the views of the conversation info layout, so callers read public fields
 * instead of repeating id lookups. Control enters through either inflate overload, which inflates
 * the layout resource and passes the root to bind. bind looks up each required child id in a fixed
 * sequence and wraps four nested sub-layouts in their own binding objects. It then hands every
 * reference to the private constructor. If any id is absent, bind stops at the first one and
 * throws, so a returned instance never has a null field.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

/**
 * The constructor is private, so instances come only from bind or from the inflate overloads that
 * call it. The object holds references into a view hierarchy and no other state, so its fields
 * stay correct only while that hierarchy is in use.
 */
public final class ActivityConversationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.addParticipantsAction. As with every public field here, it is assigned once in
   * the constructor and is non-null whenever bind returns normally.
   */
  @NonNull
  public final LinearLayout addParticipantsAction;

  @NonNull
  public final LinearLayout addToFavoritesButton;

  @NonNull
  public final LinearLayout archiveConversationBtn;

  @NonNull
  public final ImageView archiveConversationIcon;

  @NonNull
  public final MaterialTextView archiveConversationText;

  @NonNull
  public final MaterialTextView archiveConversationTextHint;

  /**
   * Bound from R.id.avatar_image and typed as ImageView, so a layout that declares that id on a
   * view of another type would fail at the assignment in bind.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout clearConversationHistory;

  @NonNull
  public final LinearLayout conversationDescription;

  /**
   * Bound from R.id.conversation_info_appbar. It is looked up like any other child, so its
   * position in the layout tree does not matter as long as it sits below the root.
   */
  @NonNull
  public final AppBarLayout conversationInfoAppbar;

  @NonNull
  public final TextInputLayout conversationInfoChatSettingsInputLayout;

  @NonNull
  public final MaterialTextView conversationInfoExpireMessagesExplanation;

  @NonNull
  public final RelativeLayout conversationInfoName;

  /**
   * Bound from R.id.conversation_info_toolbar and exposed as a MaterialToolbar rather than a plain
   * View, so toolbar methods need no cast.
   */
  @NonNull
  public final MaterialToolbar conversationInfoToolbar;

  @NonNull
  public final LinearLayout conversationSettings;

  @NonNull
  public final MaterialAutoCompleteTextView conversationSettingsDropdown;

  @NonNull
  public final MaterialTextView conversationSettingsTitle;

  @NonNull
  public final LinearLayout dangerZoneOptions;

  @NonNull
  public final LinearLayout deleteConversationAction;

  @NonNull
  public final EmojiTextView descriptionText;

  @NonNull
  public final EmojiTextView displayNameText;

  /**
   * A nested binding rather than a View. Views inside the included guest access layout are reached
   * through this object's own fields, and its root is the view found under R.id.guest_access_view.
   */
  @NonNull
  public final ItemGuestAccessSettingsBinding guestAccessView;

  @NonNull
  public final LinearLayout leaveConversationAction;

  @NonNull
  public final LinearLayout listBansButton;

  @NonNull
  public final EmojiTextView locationTime;

  @NonNull
  public final LinearLayout lockConversation;

  /**
   * Bound from R.id.lock_conversation_switch, a separate view from the lockConversation row bound
   * from R.id.lock_conversation.
   */
  @NonNull
  public final MaterialSwitch lockConversationSwitch;

  @NonNull
  public final LinearLayout messageExpirationSettings;

  /**
   * A nested binding whose root is the view found under R.id.notification_settings_view. Its own
   * bind has already checked its children before this field is set.
   */
  @NonNull
  public final ItemNotificationSettingsBinding notificationSettingsView;

  /**
   * Holds the same object as rootView, because bind obtains it by casting the root instead of
   * searching for a child. Changing one reference changes what the other points to.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final LinearLayout participants;

  @NonNull
  public final MaterialTextView participantsListCategory;

  @NonNull
  public final EmojiTextView professionCompany;

  /**
   * Bound from R.id.progressBar. The binding itself sets no visibility or progress, so the view
   * starts in whatever state the layout gives it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmojiTextView pronouns;

  /**
   * A nested binding whose root is the view found under R.id.recording_consent_view.
   */
  @NonNull
  public final ItemRecordingConsentBinding recordingConsentView;

  /**
   * Bound from R.id.recycler_view. No adapter or layout manager is attached here, so a caller must
   * set those before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final LinearLayout shareConversationButton;

  @NonNull
  public final LinearLayout sharedItems;

  @NonNull
  public final LinearLayout sharedItemsButton;

  @NonNull
  public final MaterialTextView sharedItemsTitle;

  @NonNull
  public final LinearLayout showThreadsButton;

  @NonNull
  public final LinearLayout startGroupChat;

  /**
   * A nested binding whose root is the view found under R.id.webinar_info_view.
   */
  @NonNull
  public final ItemWebinarInfoBinding webinarInfoView;

  /**
   * Performs no checks and only stores its arguments. It relies on bind having already rejected
   * every null lookup and having cast the root. A new field must be added here, in the field list
   * and in bind's final call, all in the same argument order.
   */
  private ActivityConversationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addParticipantsAction, @NonNull LinearLayout addToFavoritesButton,
      @NonNull LinearLayout archiveConversationBtn, @NonNull ImageView archiveConversationIcon,
      @NonNull MaterialTextView archiveConversationText,
      @NonNull MaterialTextView archiveConversationTextHint, @NonNull ImageView avatarImage,
      @NonNull LinearLayout clearConversationHistory, @NonNull LinearLayout conversationDescription,
      @NonNull AppBarLayout conversationInfoAppbar,
      @NonNull TextInputLayout conversationInfoChatSettingsInputLayout,
      @NonNull MaterialTextView conversationInfoExpireMessagesExplanation,
      @NonNull RelativeLayout conversationInfoName, @NonNull MaterialToolbar conversationInfoToolbar,
      @NonNull LinearLayout conversationSettings,
      @NonNull MaterialAutoCompleteTextView conversationSettingsDropdown,
      @NonNull MaterialTextView conversationSettingsTitle, @NonNull LinearLayout dangerZoneOptions,
      @NonNull LinearLayout deleteConversationAction, @NonNull EmojiTextView descriptionText,
      @NonNull EmojiTextView displayNameText, @NonNull ItemGuestAccessSettingsBinding guestAccessView,
      @NonNull LinearLayout leaveConversationAction, @NonNull LinearLayout listBansButton,
      @NonNull EmojiTextView locationTime, @NonNull LinearLayout lockConversation,
      @NonNull MaterialSwitch lockConversationSwitch, @NonNull LinearLayout messageExpirationSettings,
      @NonNull ItemNotificationSettingsBinding notificationSettingsView,
      @NonNull LinearLayout parentContainer, @NonNull LinearLayout participants,
      @NonNull MaterialTextView participantsListCategory, @NonNull EmojiTextView professionCompany,
      @NonNull ProgressBar progressBar, @NonNull EmojiTextView pronouns,
      @NonNull ItemRecordingConsentBinding recordingConsentView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout settings, @NonNull LinearLayout shareConversationButton,
      @NonNull LinearLayout sharedItems, @NonNull LinearLayout sharedItemsButton,
      @NonNull MaterialTextView sharedItemsTitle, @NonNull LinearLayout showThreadsButton,
      @NonNull LinearLayout startGroupChat, @NonNull ItemWebinarInfoBinding webinarInfoView) {
    // Plain field assignments. Arguments are matched by position, so two adjacent parameters of
    // the same type swapped in the call from bind would compile but point fields at the wrong
    // views.
    this.rootView = rootView;
    this.addParticipantsAction = addParticipantsAction;
    this.addToFavoritesButton = addToFavoritesButton;
    this.archiveConversationBtn = archiveConversationBtn;
    this.archiveConversationIcon = archiveConversationIcon;
    this.archiveConversationText = archiveConversationText;
    this.archiveConversationTextHint = archiveConversationTextHint;
    this.avatarImage = avatarImage;
    this.clearConversationHistory = clearConversationHistory;
    this.conversationDescription = conversationDescription;
    this.conversationInfoAppbar = conversationInfoAppbar;
    this.conversationInfoChatSettingsInputLayout = conversationInfoChatSettingsInputLayout;
    this.conversationInfoExpireMessagesExplanation = conversationInfoExpireMessagesExplanation;
    this.conversationInfoName = conversationInfoName;
    this.conversationInfoToolbar = conversationInfoToolbar;
    this.conversationSettings = conversationSettings;
    this.conversationSettingsDropdown = conversationSettingsDropdown;
    this.conversationSettingsTitle = conversationSettingsTitle;
    this.dangerZoneOptions = dangerZoneOptions;
    this.deleteConversationAction = deleteConversationAction;
    this.descriptionText = descriptionText;
    this.displayNameText = displayNameText;
    this.guestAccessView = guestAccessView;
    this.leaveConversationAction = leaveConversationAction;
    this.listBansButton = listBansButton;
    this.locationTime = locationTime;
    this.lockConversation = lockConversation;
    this.lockConversationSwitch = lockConversationSwitch;
    this.messageExpirationSettings = messageExpirationSettings;
    this.notificationSettingsView = notificationSettingsView;
    this.parentContainer = parentContainer;
    this.participants = participants;
    this.participantsListCategory = participantsListCategory;
    this.professionCompany = professionCompany;
    this.progressBar = progressBar;
    this.pronouns = pronouns;
    this.recordingConsentView = recordingConsentView;
    this.recyclerView = recyclerView;
    this.settings = settings;
    this.shareConversationButton = shareConversationButton;
    this.sharedItems = sharedItems;
    this.sharedItemsButton = sharedItemsButton;
    this.sharedItemsTitle = sharedItemsTitle;
    this.showThreadsButton = showThreadsButton;
    this.startGroupChat = startGroupChat;
    this.webinarInfoView = webinarInfoView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. Each call returns the same instance, the
   * LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Under LayoutInflater's rules, the
   * root's layout_ attributes are then not turned into LayoutParams, because there is no parent to
   * build them from.
   */
  @NonNull
  public static ActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. If attachToParent is true, parent must be non-null, because
   * the view is added to it directly after inflation.
   */
  @NonNull
  public static ActivityConversationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only supplies LayoutParams for the root and nothing is
    // attached yet. Attaching happens separately below, which keeps the root returned here the
    // inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_conversation_info, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent. This runs only when requested, and
      // with a null parent this call throws.
      parent.addView(root);
    }
    // Binding happens after any attachment. A layout lacking a required id therefore throws from
    // bind even though its root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a LinearLayout and contains every
   * listed id somewhere below it. Lookups run in a fixed order, and the first absent id decides
   * the error message.
   */
  @NonNull
  public static ActivityConversationInfoBinding bind(@NonNull View rootView) {
    // Always holds the id most recently searched for. After a break out of the labeled block, it
    // identifies the view that was missing.
    int id;
    // A labeled block used as an early exit. The success path returns from inside it, so the
    // statements after the block run only when some lookup returned null.
    missingId: {
      id = R.id.addParticipantsAction;
      // ViewBindings.findChildViewById searches the descendants of rootView and skips rootView
      // itself, returning null when nothing matches. The result is inferred as LinearLayout, so a
      // view of another type with this id throws ClassCastException here instead of breaking.
      LinearLayout addParticipantsAction = ViewBindings.findChildViewById(rootView, id);
      if (addParticipantsAction == null) {
        // Leaves the block with id still equal to R.id.addParticipantsAction, so the message names
        // that view. For example, if both this view and R.id.recycler_view were absent, only this
        // first one would be reported.
        break missingId;
      }

      id = R.id.add_to_favorites_button;
      LinearLayout addToFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoritesButton == null) {
        break missingId;
      }

      id = R.id.archive_conversation_btn;
      LinearLayout archiveConversationBtn = ViewBindings.findChildViewById(rootView, id);
      if (archiveConversationBtn == null) {
        break missingId;
      }

      id = R.id.archive_conversation_icon;
      ImageView archiveConversationIcon = ViewBindings.findChildViewById(rootView, id);
      if (archiveConversationIcon == null) {
        break missingId;
      }

      id = R.id.archive_conversation_text;
      MaterialTextView archiveConversationText = ViewBindings.findChildViewById(rootView, id);
      if (archiveConversationText == null) {
        break missingId;
      }

      id = R.id.archive_conversation_text_hint;
      MaterialTextView archiveConversationTextHint = ViewBindings.findChildViewById(rootView, id);
      if (archiveConversationTextHint == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.clearConversationHistory;
      LinearLayout clearConversationHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearConversationHistory == null) {
        break missingId;
      }

      id = R.id.conversation_description;
      LinearLayout conversationDescription = ViewBindings.findChildViewById(rootView, id);
      if (conversationDescription == null) {
        break missingId;
      }

      id = R.id.conversation_info_appbar;
      AppBarLayout conversationInfoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoAppbar == null) {
        break missingId;
      }

      id = R.id.conversation_info_chat_settings_input_layout;
      TextInputLayout conversationInfoChatSettingsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoChatSettingsInputLayout == null) {
        break missingId;
      }

      id = R.id.conversation_info_expire_messages_explanation;
      MaterialTextView conversationInfoExpireMessagesExplanation = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoExpireMessagesExplanation == null) {
        break missingId;
      }

      id = R.id.conversation_info_name;
      RelativeLayout conversationInfoName = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoName == null) {
        break missingId;
      }

      id = R.id.conversation_info_toolbar;
      MaterialToolbar conversationInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conversationInfoToolbar == null) {
        break missingId;
      }

      id = R.id.conversation_settings;
      LinearLayout conversationSettings = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettings == null) {
        break missingId;
      }

      id = R.id.conversation_settings_dropdown;
      MaterialAutoCompleteTextView conversationSettingsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsDropdown == null) {
        break missingId;
      }

      id = R.id.conversation_settings_title;
      MaterialTextView conversationSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationSettingsTitle == null) {
        break missingId;
      }

      id = R.id.danger_zone_options;
      LinearLayout dangerZoneOptions = ViewBindings.findChildViewById(rootView, id);
      if (dangerZoneOptions == null) {
        break missingId;
      }

      id = R.id.deleteConversationAction;
      LinearLayout deleteConversationAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteConversationAction == null) {
        break missingId;
      }

      id = R.id.description_text;
      EmojiTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.display_name_text;
      EmojiTextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.guest_access_view;
      // Included layouts are fetched as a plain View first, because the field holds a binding
      // object rather than the view.
      View guestAccessView = ViewBindings.findChildViewById(rootView, id);
      if (guestAccessView == null) {
        break missingId;
      }
      // The nested bind performs its own required-id checks and throws its own exception if one of
      // its children is absent. That happens before any lookup below runs, and this method's id
      // variable plays no part in that message.
      ItemGuestAccessSettingsBinding binding_guestAccessView = ItemGuestAccessSettingsBinding.bind(guestAccessView);

      id = R.id.leaveConversationAction;
      LinearLayout leaveConversationAction = ViewBindings.findChildViewById(rootView, id);
      if (leaveConversationAction == null) {
        break missingId;
      }

      id = R.id.list_bans_button;
      LinearLayout listBansButton = ViewBindings.findChildViewById(rootView, id);
      if (listBansButton == null) {
        break missingId;
      }

      id = R.id.location_time;
      EmojiTextView locationTime = ViewBindings.findChildViewById(rootView, id);
      if (locationTime == null) {
        break missingId;
      }

      id = R.id.lock_conversation;
      LinearLayout lockConversation = ViewBindings.findChildViewById(rootView, id);
      if (lockConversation == null) {
        break missingId;
      }

      id = R.id.lock_conversation_switch;
      MaterialSwitch lockConversationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockConversationSwitch == null) {
        break missingId;
      }

      id = R.id.message_expiration_settings;
      LinearLayout messageExpirationSettings = ViewBindings.findChildViewById(rootView, id);
      if (messageExpirationSettings == null) {
        break missingId;
      }

      id = R.id.notification_settings_view;
      View notificationSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsView == null) {
        break missingId;
      }
      ItemNotificationSettingsBinding binding_notificationSettingsView = ItemNotificationSettingsBinding.bind(notificationSettingsView);

      // Uses the root itself instead of a child lookup, so no id check or null break applies. A
      // root that is not a LinearLayout throws ClassCastException here, after the lookups above
      // have already succeeded.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.participants;
      LinearLayout participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.participants_list_category;
      MaterialTextView participantsListCategory = ViewBindings.findChildViewById(rootView, id);
      if (participantsListCategory == null) {
        break missingId;
      }

      id = R.id.profession_company;
      EmojiTextView professionCompany = ViewBindings.findChildViewById(rootView, id);
      if (professionCompany == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pronouns;
      EmojiTextView pronouns = ViewBindings.findChildViewById(rootView, id);
      if (pronouns == null) {
        break missingId;
      }

      id = R.id.recording_consent_view;
      View recordingConsentView = ViewBindings.findChildViewById(rootView, id);
      if (recordingConsentView == null) {
        break missingId;
      }
      // Same pattern as the other included layouts: the nested binding checks its own children and
      // may throw before the remaining lookups run.
      ItemRecordingConsentBinding binding_recordingConsentView = ItemRecordingConsentBinding.bind(recordingConsentView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share_conversation_button;
      LinearLayout shareConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (shareConversationButton == null) {
        break missingId;
      }

      id = R.id.shared_items;
      LinearLayout sharedItems = ViewBindings.findChildViewById(rootView, id);
      if (sharedItems == null) {
        break missingId;
      }

      id = R.id.shared_items_button;
      LinearLayout sharedItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedItemsButton == null) {
        break missingId;
      }

      id = R.id.shared_items_title;
      MaterialTextView sharedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedItemsTitle == null) {
        break missingId;
      }

      id = R.id.showThreadsButton;
      LinearLayout showThreadsButton = ViewBindings.findChildViewById(rootView, id);
      if (showThreadsButton == null) {
        break missingId;
      }

      id = R.id.startGroupChat;
      LinearLayout startGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (startGroupChat == null) {
        break missingId;
      }

      id = R.id.webinar_info_view;
      View webinarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (webinarInfoView == null) {
        break missingId;
      }
      // The last required lookup. Once it succeeds, every local is non-null and the constructor
      // can be called.
      ItemWebinarInfoBinding binding_webinarInfoView = ItemWebinarInfoBinding.bind(webinarInfoView);

      // The root is cast again for the rootView argument. It yields the same object already held
      // in parentContainer, so both fields refer to one view.
      return new ActivityConversationInfoBinding((LinearLayout) rootView, addParticipantsAction,
          addToFavoritesButton, archiveConversationBtn, archiveConversationIcon, archiveConversationText,
          archiveConversationTextHint, avatarImage, clearConversationHistory, conversationDescription,
          conversationInfoAppbar, conversationInfoChatSettingsInputLayout,
          conversationInfoExpireMessagesExplanation, conversationInfoName, conversationInfoToolbar,
          conversationSettings, conversationSettingsDropdown, conversationSettingsTitle, dangerZoneOptions,
          deleteConversationAction, descriptionText, displayNameText, binding_guestAccessView,
          leaveConversationAction, listBansButton, locationTime, lockConversation, lockConversationSwitch,
          messageExpirationSettings, binding_notificationSettingsView, parentContainer, participants,
          participantsListCategory, professionCompany, progressBar, pronouns, binding_recordingConsentView,
          recyclerView, settings, shareConversationButton, sharedItems, sharedItemsButton, sharedItemsTitle,
          showThreadsButton, startGroupChat, binding_webinarInfoView);
    }
    // Reached only after a break. getResourceName returns the full package:type/entry form, so a
    // missing avatar_image produces a name ending in id/avatar_image, which points straight at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. The message
    // joins the fixed prefix with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
