/*
 * Wraps one inflated settings layout in an object whose public final fields hold typed references
 * to the layout's identified views, so callers reach each view without their own lookups. Control
 * runs one way: either inflate overload builds a view tree from the activity_settings layout and
 * hands its root to bind. bind finds each id in that tree, checks that it is present, and passes
 * every result to the private constructor in a single call. No state is shared between instances,
 * and no field changes after construction. The root must be a LinearLayout, and any absent id ends
 * with a NullPointerException naming that id, so every field filled by a lookup is non-null.
 */
package com.norsalor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.norsalor.talk.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances come only from bind, called
 * directly or through inflate, because the constructor is private.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only by getRoot. bind stores this same
   * object in parentContainer too, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialTextView batteryOptimizationIgnored;

  @NonNull
  public final MaterialTextView callsRingtone;

  @NonNull
  public final MaterialTextView diagnosisSubtitle;

  @NonNull
  public final MaterialTextView diagnosisTitle;

  @NonNull
  public final LinearLayout diagnosisWrapper;

  @NonNull
  public final EmojiTextView domainText;

  @NonNull
  public final MaterialTextView fullScreenIntentPermissionSubtitle;

  @NonNull
  public final MaterialTextView logsSubtitle;

  @NonNull
  public final MaterialTextView logsTitle;

  @NonNull
  public final LinearLayout logsWrapper;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView messagesRingtone;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final MaterialTextView ncDiagnosisNotificationPermissionSubtitle;

  /**
   * Unlike the other public fields, this one is not found by id. bind casts the root itself into
   * it, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView serverAgeWarningIcon;

  @NonNull
  public final TextView serverAgeWarningText;

  @NonNull
  public final MaterialCardView serverAgeWarningTextCard;

  @NonNull
  public final LinearLayout settingsAboutCategory;

  @NonNull
  public final MaterialTextView settingsAboutTitle;

  @NonNull
  public final LinearLayout settingsAdvancedCategory;

  @NonNull
  public final MaterialTextView settingsAdvancedTitle;

  /**
   * Being final, this field keeps the view found at bind time. If a view with this id is later
   * swapped into the tree, the field still points at the old one, so code must re-bind rather than
   * expect the field to follow.
   */
  @NonNull
  public final AppBarLayout settingsAppbar;

  @NonNull
  public final LinearLayout settingsAppearanceCategory;

  @NonNull
  public final MaterialTextView settingsAppearanceTitle;

  @NonNull
  public final LinearLayout settingsBatteryOptimizationWrapper;

  @NonNull
  public final LinearLayout settingsCallSound;

  @NonNull
  public final LinearLayout settingsClientCert;

  @NonNull
  public final MaterialTextView settingsClientCertTitle;

  @NonNull
  public final LinearLayout settingsDiagnosisCategory;

  @NonNull
  public final MaterialTextView settingsDiagnosisTitle;

  @NonNull
  public final LinearLayout settingsFullScreenIntentWrapper;

  @NonNull
  public final LinearLayout settingsGplayNotAvailable;

  @NonNull
  public final LinearLayout settingsIncognitoKeyboard;

  @NonNull
  public final MaterialSwitch settingsIncognitoKeyboardSwitch;

  @NonNull
  public final LinearLayout settingsLicence;

  @NonNull
  public final LinearLayout settingsMediaQuality;

  @NonNull
  public final MaterialTextView settingsMediaQualityDesc;

  @NonNull
  public final LinearLayout settingsMessageSound;

  @NonNull
  public final RelativeLayout settingsName;

  @NonNull
  public final LinearLayout settingsNotificationsCategory;

  @NonNull
  public final LinearLayout settingsNotificationsPermissionWrapper;

  @NonNull
  public final MaterialTextView settingsNotificationsTitle;

  @NonNull
  public final LinearLayout settingsPhoneBookIntegration;

  @NonNull
  public final MaterialSwitch settingsPhoneBookIntegrationSwitch;

  @NonNull
  public final LinearLayout settingsPrivacy;

  @NonNull
  public final MaterialTextView settingsPrivacyTitle;

  @NonNull
  public final MaterialAutoCompleteTextView settingsProxyChoice;

  @NonNull
  public final LinearLayout settingsProxyGroup;

  /**
   * Each proxy ...Edit field is a TextInputEditText with a matching ...Layout field of type
   * TextInputLayout. bind looks up the edit and the layout by their own ids, so a layout change
   * must keep both ids.
   */
  @NonNull
  public final TextInputEditText settingsProxyHostEdit;

  @NonNull
  public final TextInputLayout settingsProxyHostLayout;

  @NonNull
  public final TextInputEditText settingsProxyPasswordEdit;

  @NonNull
  public final TextInputLayout settingsProxyPasswordLayout;

  @NonNull
  public final TextInputEditText settingsProxyPortEdit;

  @NonNull
  public final TextInputLayout settingsProxyPortLayout;

  @NonNull
  public final LinearLayout settingsProxyUseCredentials;

  @NonNull
  public final MaterialSwitch settingsProxyUseCredentialsSwitch;

  @NonNull
  public final TextInputEditText settingsProxyUsernameEdit;

  @NonNull
  public final TextInputLayout settingsProxyUsernameLayout;

  @NonNull
  public final LinearLayout settingsPushNotAvailable;

  @NonNull
  public final LinearLayout settingsPushOnlyWrapper;

  @NonNull
  public final LinearLayout settingsReadPrivacy;

  @NonNull
  public final MaterialSwitch settingsReadPrivacySwitch;

  @NonNull
  public final LinearLayout settingsRemoveAccount;

  @NonNull
  public final LinearLayout settingsScreenLock;

  @NonNull
  public final MaterialTextView settingsScreenLockSummary;

  @NonNull
  public final MaterialSwitch settingsScreenLockSwitch;

  @NonNull
  public final LinearLayout settingsScreenLockTimeout;

  /**
   * Paired with settingsScreenLockTimeoutLayoutDropdown, a MaterialAutoCompleteTextView. The two
   * are found by separate ids, not through each other.
   */
  @NonNull
  public final TextInputLayout settingsScreenLockTimeoutLayout;

  @NonNull
  public final MaterialAutoCompleteTextView settingsScreenLockTimeoutLayoutDropdown;

  @NonNull
  public final LinearLayout settingsScreenSecurity;

  @NonNull
  public final MaterialSwitch settingsScreenSecuritySwitch;

  @NonNull
  public final MaterialTextView settingsServerNotificationAppDescription;

  @NonNull
  public final LinearLayout settingsServerNotificationAppWrapper;

  @NonNull
  public final LinearLayout settingsShowEcosystem;

  @NonNull
  public final MaterialTextView settingsShowEcosystemSummary;

  @NonNull
  public final MaterialSwitch settingsShowEcosystemSwitch;

  @NonNull
  public final LinearLayout settingsShowNotificationWarning;

  @NonNull
  public final MaterialTextView settingsShowNotificationWarningSummary;

  @NonNull
  public final MaterialSwitch settingsShowNotificationWarningSwitch;

  @NonNull
  public final LinearLayout settingsSourceCode;

  @NonNull
  public final MaterialAutoCompleteTextView settingsTheme;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  @NonNull
  public final LinearLayout settingsTypingStatus;

  @NonNull
  public final MaterialTextView settingsTypingStatusOnlyWithHpb;

  @NonNull
  public final MaterialSwitch settingsTypingStatusSwitch;

  @NonNull
  public final LinearLayout settingsUnifiedpush;

  @NonNull
  public final LinearLayout settingsUnifiedpushService;

  @NonNull
  public final MaterialTextView settingsUnifiedpushServiceSummary;

  @NonNull
  public final MaterialTextView settingsUnifiedpushSummary;

  @NonNull
  public final MaterialSwitch settingsUnifiedpushSwitch;

  @NonNull
  public final LinearLayout settingsVersion;

  @NonNull
  public final MaterialTextView settingsVersionSummary;

  @NonNull
  public final MaterialTextView shareReportSubtitle;

  @NonNull
  public final MaterialTextView shareReportTitle;

  @NonNull
  public final LinearLayout shareReportWrapper;

  /**
   * Unrelated by lookup to settingsTheme. It has its own id, which is the last one bind checks.
   */
  @NonNull
  public final TextInputLayout themeSettingsInputLayout;

  /**
   * Private and unchecked. It stores each argument in the field of the same name, relying on bind
   * for non-null values and on the argument order in bind's call matching these parameters. Many
   * parameters share a type, so swapping two MaterialTextView or two LinearLayout arguments still
   * compiles but silently wires the wrong view to a field.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage,
      @NonNull MaterialTextView batteryOptimizationIgnored, @NonNull MaterialTextView callsRingtone,
      @NonNull MaterialTextView diagnosisSubtitle, @NonNull MaterialTextView diagnosisTitle,
      @NonNull LinearLayout diagnosisWrapper, @NonNull EmojiTextView domainText,
      @NonNull MaterialTextView fullScreenIntentPermissionSubtitle, @NonNull MaterialTextView logsSubtitle,
      @NonNull MaterialTextView logsTitle, @NonNull LinearLayout logsWrapper, @NonNull MaterialTextView messageText,
      @NonNull MaterialTextView messagesRingtone, @NonNull EmojiTextView nameText,
      @NonNull MaterialTextView ncDiagnosisNotificationPermissionSubtitle, @NonNull LinearLayout parentContainer,
      @NonNull ScrollView scrollView, @NonNull ImageView serverAgeWarningIcon,
      @NonNull TextView serverAgeWarningText, @NonNull MaterialCardView serverAgeWarningTextCard,
      @NonNull LinearLayout settingsAboutCategory, @NonNull MaterialTextView settingsAboutTitle,
      @NonNull LinearLayout settingsAdvancedCategory, @NonNull MaterialTextView settingsAdvancedTitle,
      @NonNull AppBarLayout settingsAppbar, @NonNull LinearLayout settingsAppearanceCategory,
      @NonNull MaterialTextView settingsAppearanceTitle,
      @NonNull LinearLayout settingsBatteryOptimizationWrapper, @NonNull LinearLayout settingsCallSound,
      @NonNull LinearLayout settingsClientCert, @NonNull MaterialTextView settingsClientCertTitle,
      @NonNull LinearLayout settingsDiagnosisCategory, @NonNull MaterialTextView settingsDiagnosisTitle,
      @NonNull LinearLayout settingsFullScreenIntentWrapper, @NonNull LinearLayout settingsGplayNotAvailable,
      @NonNull LinearLayout settingsIncognitoKeyboard, @NonNull MaterialSwitch settingsIncognitoKeyboardSwitch,
      @NonNull LinearLayout settingsLicence, @NonNull LinearLayout settingsMediaQuality,
      @NonNull MaterialTextView settingsMediaQualityDesc, @NonNull LinearLayout settingsMessageSound,
      @NonNull RelativeLayout settingsName, @NonNull LinearLayout settingsNotificationsCategory,
      @NonNull LinearLayout settingsNotificationsPermissionWrapper,
      @NonNull MaterialTextView settingsNotificationsTitle,
      @NonNull LinearLayout settingsPhoneBookIntegration, @NonNull MaterialSwitch settingsPhoneBookIntegrationSwitch,
      @NonNull LinearLayout settingsPrivacy, @NonNull MaterialTextView settingsPrivacyTitle,
      @NonNull MaterialAutoCompleteTextView settingsProxyChoice, @NonNull LinearLayout settingsProxyGroup,
      @NonNull TextInputEditText settingsProxyHostEdit, @NonNull TextInputLayout settingsProxyHostLayout,
      @NonNull TextInputEditText settingsProxyPasswordEdit,
      @NonNull TextInputLayout settingsProxyPasswordLayout, @NonNull TextInputEditText settingsProxyPortEdit,
      @NonNull TextInputLayout settingsProxyPortLayout, @NonNull LinearLayout settingsProxyUseCredentials,
      @NonNull MaterialSwitch settingsProxyUseCredentialsSwitch,
      @NonNull TextInputEditText settingsProxyUsernameEdit,
      @NonNull TextInputLayout settingsProxyUsernameLayout, @NonNull LinearLayout settingsPushNotAvailable,
      @NonNull LinearLayout settingsPushOnlyWrapper, @NonNull LinearLayout settingsReadPrivacy,
      @NonNull MaterialSwitch settingsReadPrivacySwitch, @NonNull LinearLayout settingsRemoveAccount,
      @NonNull LinearLayout settingsScreenLock, @NonNull MaterialTextView settingsScreenLockSummary,
      @NonNull MaterialSwitch settingsScreenLockSwitch, @NonNull LinearLayout settingsScreenLockTimeout,
      @NonNull TextInputLayout settingsScreenLockTimeoutLayout,
      @NonNull MaterialAutoCompleteTextView settingsScreenLockTimeoutLayoutDropdown,
      @NonNull LinearLayout settingsScreenSecurity, @NonNull MaterialSwitch settingsScreenSecuritySwitch,
      @NonNull MaterialTextView settingsServerNotificationAppDescription,
      @NonNull LinearLayout settingsServerNotificationAppWrapper, @NonNull LinearLayout settingsShowEcosystem,
      @NonNull MaterialTextView settingsShowEcosystemSummary, @NonNull MaterialSwitch settingsShowEcosystemSwitch,
      @NonNull LinearLayout settingsShowNotificationWarning,
      @NonNull MaterialTextView settingsShowNotificationWarningSummary,
      @NonNull MaterialSwitch settingsShowNotificationWarningSwitch, @NonNull LinearLayout settingsSourceCode,
      @NonNull MaterialAutoCompleteTextView settingsTheme, @NonNull MaterialToolbar settingsToolbar,
      @NonNull LinearLayout settingsTypingStatus, @NonNull MaterialTextView settingsTypingStatusOnlyWithHpb,
      @NonNull MaterialSwitch settingsTypingStatusSwitch, @NonNull LinearLayout settingsUnifiedpush,
      @NonNull LinearLayout settingsUnifiedpushService,
      @NonNull MaterialTextView settingsUnifiedpushServiceSummary,
      @NonNull MaterialTextView settingsUnifiedpushSummary, @NonNull MaterialSwitch settingsUnifiedpushSwitch,
      @NonNull LinearLayout settingsVersion, @NonNull MaterialTextView settingsVersionSummary,
      @NonNull MaterialTextView shareReportSubtitle, @NonNull MaterialTextView shareReportTitle,
      @NonNull LinearLayout shareReportWrapper, @NonNull TextInputLayout themeSettingsInputLayout) {
    // bind passes the root cast to LinearLayout here, and the same cast root again as
    // parentContainer, so both assignments store one reference.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.batteryOptimizationIgnored = batteryOptimizationIgnored;
    this.callsRingtone = callsRingtone;
    this.diagnosisSubtitle = diagnosisSubtitle;
    this.diagnosisTitle = diagnosisTitle;
    this.diagnosisWrapper = diagnosisWrapper;
    this.domainText = domainText;
    this.fullScreenIntentPermissionSubtitle = fullScreenIntentPermissionSubtitle;
    this.logsSubtitle = logsSubtitle;
    this.logsTitle = logsTitle;
    this.logsWrapper = logsWrapper;
    this.messageText = messageText;
    this.messagesRingtone = messagesRingtone;
    this.nameText = nameText;
    this.ncDiagnosisNotificationPermissionSubtitle = ncDiagnosisNotificationPermissionSubtitle;
    this.parentContainer = parentContainer;
    this.scrollView = scrollView;
    this.serverAgeWarningIcon = serverAgeWarningIcon;
    this.serverAgeWarningText = serverAgeWarningText;
    this.serverAgeWarningTextCard = serverAgeWarningTextCard;
    this.settingsAboutCategory = settingsAboutCategory;
    this.settingsAboutTitle = settingsAboutTitle;
    this.settingsAdvancedCategory = settingsAdvancedCategory;
    this.settingsAdvancedTitle = settingsAdvancedTitle;
    this.settingsAppbar = settingsAppbar;
    this.settingsAppearanceCategory = settingsAppearanceCategory;
    this.settingsAppearanceTitle = settingsAppearanceTitle;
    this.settingsBatteryOptimizationWrapper = settingsBatteryOptimizationWrapper;
    this.settingsCallSound = settingsCallSound;
    this.settingsClientCert = settingsClientCert;
    this.settingsClientCertTitle = settingsClientCertTitle;
    this.settingsDiagnosisCategory = settingsDiagnosisCategory;
    this.settingsDiagnosisTitle = settingsDiagnosisTitle;
    this.settingsFullScreenIntentWrapper = settingsFullScreenIntentWrapper;
    this.settingsGplayNotAvailable = settingsGplayNotAvailable;
    this.settingsIncognitoKeyboard = settingsIncognitoKeyboard;
    this.settingsIncognitoKeyboardSwitch = settingsIncognitoKeyboardSwitch;
    this.settingsLicence = settingsLicence;
    this.settingsMediaQuality = settingsMediaQuality;
    this.settingsMediaQualityDesc = settingsMediaQualityDesc;
    this.settingsMessageSound = settingsMessageSound;
    this.settingsName = settingsName;
    this.settingsNotificationsCategory = settingsNotificationsCategory;
    this.settingsNotificationsPermissionWrapper = settingsNotificationsPermissionWrapper;
    this.settingsNotificationsTitle = settingsNotificationsTitle;
    this.settingsPhoneBookIntegration = settingsPhoneBookIntegration;
    this.settingsPhoneBookIntegrationSwitch = settingsPhoneBookIntegrationSwitch;
    this.settingsPrivacy = settingsPrivacy;
    this.settingsPrivacyTitle = settingsPrivacyTitle;
    this.settingsProxyChoice = settingsProxyChoice;
    this.settingsProxyGroup = settingsProxyGroup;
    this.settingsProxyHostEdit = settingsProxyHostEdit;
    this.settingsProxyHostLayout = settingsProxyHostLayout;
    this.settingsProxyPasswordEdit = settingsProxyPasswordEdit;
    this.settingsProxyPasswordLayout = settingsProxyPasswordLayout;
    this.settingsProxyPortEdit = settingsProxyPortEdit;
    this.settingsProxyPortLayout = settingsProxyPortLayout;
    this.settingsProxyUseCredentials = settingsProxyUseCredentials;
    this.settingsProxyUseCredentialsSwitch = settingsProxyUseCredentialsSwitch;
    this.settingsProxyUsernameEdit = settingsProxyUsernameEdit;
    this.settingsProxyUsernameLayout = settingsProxyUsernameLayout;
    this.settingsPushNotAvailable = settingsPushNotAvailable;
    this.settingsPushOnlyWrapper = settingsPushOnlyWrapper;
    this.settingsReadPrivacy = settingsReadPrivacy;
    this.settingsReadPrivacySwitch = settingsReadPrivacySwitch;
    this.settingsRemoveAccount = settingsRemoveAccount;
    this.settingsScreenLock = settingsScreenLock;
    this.settingsScreenLockSummary = settingsScreenLockSummary;
    this.settingsScreenLockSwitch = settingsScreenLockSwitch;
    this.settingsScreenLockTimeout = settingsScreenLockTimeout;
    this.settingsScreenLockTimeoutLayout = settingsScreenLockTimeoutLayout;
    this.settingsScreenLockTimeoutLayoutDropdown = settingsScreenLockTimeoutLayoutDropdown;
    this.settingsScreenSecurity = settingsScreenSecurity;
    this.settingsScreenSecuritySwitch = settingsScreenSecuritySwitch;
    this.settingsServerNotificationAppDescription = settingsServerNotificationAppDescription;
    this.settingsServerNotificationAppWrapper = settingsServerNotificationAppWrapper;
    this.settingsShowEcosystem = settingsShowEcosystem;
    this.settingsShowEcosystemSummary = settingsShowEcosystemSummary;
    this.settingsShowEcosystemSwitch = settingsShowEcosystemSwitch;
    this.settingsShowNotificationWarning = settingsShowNotificationWarning;
    this.settingsShowNotificationWarningSummary = settingsShowNotificationWarningSummary;
    this.settingsShowNotificationWarningSwitch = settingsShowNotificationWarningSwitch;
    this.settingsSourceCode = settingsSourceCode;
    this.settingsTheme = settingsTheme;
    this.settingsToolbar = settingsToolbar;
    this.settingsTypingStatus = settingsTypingStatus;
    this.settingsTypingStatusOnlyWithHpb = settingsTypingStatusOnlyWithHpb;
    this.settingsTypingStatusSwitch = settingsTypingStatusSwitch;
    this.settingsUnifiedpush = settingsUnifiedpush;
    this.settingsUnifiedpushService = settingsUnifiedpushService;
    this.settingsUnifiedpushServiceSummary = settingsUnifiedpushServiceSummary;
    this.settingsUnifiedpushSummary = settingsUnifiedpushSummary;
    this.settingsUnifiedpushSwitch = settingsUnifiedpushSwitch;
    this.settingsVersion = settingsVersion;
    this.settingsVersionSummary = settingsVersionSummary;
    this.shareReportSubtitle = shareReportSubtitle;
    this.shareReportTitle = shareReportTitle;
    this.shareReportWrapper = shareReportWrapper;
    // Every field is final, so each must be assigned exactly once in this constructor or the class
    // does not compile. The order of the assignments has no effect.
    this.themeSettingsInputLayout = themeSettingsInputLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, a covariant override Java allows.
   * Every call returns the same root object stored at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no container, the inflater has nothing to build layout
   * params for the root from, so the root's own layout_ attributes are not turned into params. The
   * tree stays detached until the caller adds getRoot() somewhere, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. The parent then
    // only supplies layout params for the root, and the inflater returns the inflated root itself.
    // When LayoutInflater attaches, it returns the parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown after the tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding every id checked below, not only one
   * built by inflate. Each step sets id, looks it up, then tests for null, in the fixed order
   * written here, so the first absent id wins. If logs_title and settings_theme were both absent,
   * the block would break at logs_title, and the exception would name only that id.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set, for the error below.
    int id;
    // This labeled block can only finish through a break, because its last statement returns.
    // Every break follows an assignment to id, so Java treats id as definitely assigned after the
    // block. A new lookup must set id before its null test, or a failure would report the previous
    // id.
    missingId: {
      // findChildViewById returns its result typed to match the variable it is assigned to. A view
      // found under this id but of another class therefore fails with ClassCastException at the
      // assignment, instead of taking the missing-id path.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.battery_optimization_ignored;
      MaterialTextView batteryOptimizationIgnored = ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationIgnored == null) {
        break missingId;
      }

      id = R.id.calls_ringtone;
      MaterialTextView callsRingtone = ViewBindings.findChildViewById(rootView, id);
      if (callsRingtone == null) {
        break missingId;
      }

      id = R.id.diagnosis_subtitle;
      MaterialTextView diagnosisSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisSubtitle == null) {
        break missingId;
      }

      id = R.id.diagnosis_title;
      MaterialTextView diagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTitle == null) {
        break missingId;
      }

      id = R.id.diagnosis_wrapper;
      LinearLayout diagnosisWrapper = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisWrapper == null) {
        break missingId;
      }

      // Expects an EmojiTextView, as name_text does further down, while most text lookups here
      // expect MaterialTextView. Changing the widget class in the layout means changing the local
      // type, the parameter and the field together.
      id = R.id.domain_text;
      EmojiTextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.full_screen_intent_permission_subtitle;
      MaterialTextView fullScreenIntentPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIntentPermissionSubtitle == null) {
        break missingId;
      }

      id = R.id.logs_subtitle;
      MaterialTextView logsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (logsSubtitle == null) {
        break missingId;
      }

      id = R.id.logs_title;
      MaterialTextView logsTitle = ViewBindings.findChildViewById(rootView, id);
      if (logsTitle == null) {
        break missingId;
      }

      id = R.id.logs_wrapper;
      LinearLayout logsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (logsWrapper == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messages_ringtone;
      MaterialTextView messagesRingtone = ViewBindings.findChildViewById(rootView, id);
      if (messagesRingtone == null) {
        break missingId;
      }

      id = R.id.name_text;
      EmojiTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nc_diagnosis_notification_permission_subtitle;
      MaterialTextView ncDiagnosisNotificationPermissionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ncDiagnosisNotificationPermissionSubtitle == null) {
        break missingId;
      }

      // This step is not a lookup and cannot take the missing-id path. It casts the root itself,
      // so a root of any other class throws ClassCastException here, after the earlier lookups
      // have run. The same cast is repeated for the constructor's first argument.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.server_age_warning_icon;
      ImageView serverAgeWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverAgeWarningIcon == null) {
        break missingId;
      }

      // Typed as plain TextView, not MaterialTextView, so any TextView subclass under
      // server_age_warning_text satisfies this lookup.
      id = R.id.server_age_warning_text;
      TextView serverAgeWarningText = ViewBindings.findChildViewById(rootView, id);
      if (serverAgeWarningText == null) {
        break missingId;
      }

      id = R.id.server_age_warning_text_card;
      MaterialCardView serverAgeWarningTextCard = ViewBindings.findChildViewById(rootView, id);
      if (serverAgeWarningTextCard == null) {
        break missingId;
      }

      id = R.id.settings_about_category;
      LinearLayout settingsAboutCategory = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutCategory == null) {
        break missingId;
      }

      id = R.id.settings_about_title;
      MaterialTextView settingsAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutTitle == null) {
        break missingId;
      }

      id = R.id.settings_advanced_category;
      LinearLayout settingsAdvancedCategory = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdvancedCategory == null) {
        break missingId;
      }

      id = R.id.settings_advanced_title;
      MaterialTextView settingsAdvancedTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdvancedTitle == null) {
        break missingId;
      }

      // The app bar and, further down, the toolbar are found by separate ids. The toolbar is not
      // reached through the app bar, so each id must be present on its own.
      id = R.id.settings_appbar;
      AppBarLayout settingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppbar == null) {
        break missingId;
      }

      id = R.id.settings_appearance_category;
      LinearLayout settingsAppearanceCategory = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppearanceCategory == null) {
        break missingId;
      }

      id = R.id.settings_appearance_title;
      MaterialTextView settingsAppearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.settings_battery_optimization_wrapper;
      LinearLayout settingsBatteryOptimizationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsBatteryOptimizationWrapper == null) {
        break missingId;
      }

      id = R.id.settings_call_sound;
      LinearLayout settingsCallSound = ViewBindings.findChildViewById(rootView, id);
      if (settingsCallSound == null) {
        break missingId;
      }

      id = R.id.settings_client_cert;
      LinearLayout settingsClientCert = ViewBindings.findChildViewById(rootView, id);
      if (settingsClientCert == null) {
        break missingId;
      }

      id = R.id.settings_client_cert_title;
      MaterialTextView settingsClientCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsClientCertTitle == null) {
        break missingId;
      }

      id = R.id.settings_diagnosis_category;
      LinearLayout settingsDiagnosisCategory = ViewBindings.findChildViewById(rootView, id);
      if (settingsDiagnosisCategory == null) {
        break missingId;
      }

      id = R.id.settings_diagnosis_title;
      MaterialTextView settingsDiagnosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.settings_full_screen_intent_wrapper;
      LinearLayout settingsFullScreenIntentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsFullScreenIntentWrapper == null) {
        break missingId;
      }

      id = R.id.settings_gplay_not_available;
      LinearLayout settingsGplayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (settingsGplayNotAvailable == null) {
        break missingId;
      }

      id = R.id.settings_incognito_keyboard;
      LinearLayout settingsIncognitoKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (settingsIncognitoKeyboard == null) {
        break missingId;
      }

      // The switch is looked up by its own id, next to the lookup for the container with the same
      // stem. The two checks are independent, so each id must exist for bind to succeed.
      id = R.id.settings_incognito_keyboard_switch;
      MaterialSwitch settingsIncognitoKeyboardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsIncognitoKeyboardSwitch == null) {
        break missingId;
      }

      id = R.id.settings_licence;
      LinearLayout settingsLicence = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicence == null) {
        break missingId;
      }

      id = R.id.settings_media_quality;
      LinearLayout settingsMediaQuality = ViewBindings.findChildViewById(rootView, id);
      if (settingsMediaQuality == null) {
        break missingId;
      }

      id = R.id.settings_media_quality_desc;
      MaterialTextView settingsMediaQualityDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingsMediaQualityDesc == null) {
        break missingId;
      }

      id = R.id.settings_message_sound;
      LinearLayout settingsMessageSound = ViewBindings.findChildViewById(rootView, id);
      if (settingsMessageSound == null) {
        break missingId;
      }

      // Expects a RelativeLayout, the only lookup of that class. The other container lookups all
      // expect LinearLayout.
      id = R.id.settings_name;
      RelativeLayout settingsName = ViewBindings.findChildViewById(rootView, id);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.settings_notifications_category;
      LinearLayout settingsNotificationsCategory = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsCategory == null) {
        break missingId;
      }

      id = R.id.settings_notifications_permission_wrapper;
      LinearLayout settingsNotificationsPermissionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsPermissionWrapper == null) {
        break missingId;
      }

      id = R.id.settings_notifications_title;
      MaterialTextView settingsNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.settings_phone_book_integration;
      LinearLayout settingsPhoneBookIntegration = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneBookIntegration == null) {
        break missingId;
      }

      id = R.id.settings_phone_book_integration_switch;
      MaterialSwitch settingsPhoneBookIntegrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneBookIntegrationSwitch == null) {
        break missingId;
      }

      id = R.id.settings_privacy;
      LinearLayout settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      id = R.id.settings_privacy_title;
      MaterialTextView settingsPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyTitle == null) {
        break missingId;
      }

      // Expects a MaterialAutoCompleteTextView, the same class as settings_theme and
      // settings_screen_lock_timeout_layout_dropdown.
      id = R.id.settings_proxy_choice;
      MaterialAutoCompleteTextView settingsProxyChoice = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyChoice == null) {
        break missingId;
      }

      id = R.id.settings_proxy_group;
      LinearLayout settingsProxyGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyGroup == null) {
        break missingId;
      }

      // Starts the proxy field pairs. The ...edit and ...layout ids are checked one after the
      // other in alphabetical order, so a missing password layout is reported only after the host
      // pair and the password edit were found.
      id = R.id.settings_proxy_host_edit;
      TextInputEditText settingsProxyHostEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyHostEdit == null) {
        break missingId;
      }

      id = R.id.settings_proxy_host_layout;
      TextInputLayout settingsProxyHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyHostLayout == null) {
        break missingId;
      }

      id = R.id.settings_proxy_password_edit;
      TextInputEditText settingsProxyPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyPasswordEdit == null) {
        break missingId;
      }

      id = R.id.settings_proxy_password_layout;
      TextInputLayout settingsProxyPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.settings_proxy_port_edit;
      TextInputEditText settingsProxyPortEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyPortEdit == null) {
        break missingId;
      }

      id = R.id.settings_proxy_port_layout;
      TextInputLayout settingsProxyPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyPortLayout == null) {
        break missingId;
      }

      id = R.id.settings_proxy_use_credentials;
      LinearLayout settingsProxyUseCredentials = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyUseCredentials == null) {
        break missingId;
      }

      id = R.id.settings_proxy_use_credentials_switch;
      MaterialSwitch settingsProxyUseCredentialsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyUseCredentialsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_proxy_username_edit;
      TextInputEditText settingsProxyUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyUsernameEdit == null) {
        break missingId;
      }

      id = R.id.settings_proxy_username_layout;
      TextInputLayout settingsProxyUsernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProxyUsernameLayout == null) {
        break missingId;
      }

      id = R.id.settings_push_not_available;
      LinearLayout settingsPushNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushNotAvailable == null) {
        break missingId;
      }

      id = R.id.settings_push_only_wrapper;
      LinearLayout settingsPushOnlyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushOnlyWrapper == null) {
        break missingId;
      }

      id = R.id.settings_read_privacy;
      LinearLayout settingsReadPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsReadPrivacy == null) {
        break missingId;
      }

      id = R.id.settings_read_privacy_switch;
      MaterialSwitch settingsReadPrivacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsReadPrivacySwitch == null) {
        break missingId;
      }

      id = R.id.settings_remove_account;
      LinearLayout settingsRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsRemoveAccount == null) {
        break missingId;
      }

      id = R.id.settings_screen_lock;
      LinearLayout settingsScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenLock == null) {
        break missingId;
      }

      id = R.id.settings_screen_lock_summary;
      MaterialTextView settingsScreenLockSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenLockSummary == null) {
        break missingId;
      }

      id = R.id.settings_screen_lock_switch;
      MaterialSwitch settingsScreenLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenLockSwitch == null) {
        break missingId;
      }

      id = R.id.settings_screen_lock_timeout;
      LinearLayout settingsScreenLockTimeout = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenLockTimeout == null) {
        break missingId;
      }

      id = R.id.settings_screen_lock_timeout_layout;
      TextInputLayout settingsScreenLockTimeoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenLockTimeoutLayout == null) {
        break missingId;
      }

      // Its id sorts after settings_screen_lock_timeout_layout. If both are absent, the exception
      // names the layout id, not this dropdown id.
      id = R.id.settings_screen_lock_timeout_layout_dropdown;
      MaterialAutoCompleteTextView settingsScreenLockTimeoutLayoutDropdown = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenLockTimeoutLayoutDropdown == null) {
        break missingId;
      }

      id = R.id.settings_screen_security;
      LinearLayout settingsScreenSecurity = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenSecurity == null) {
        break missingId;
      }

      id = R.id.settings_screen_security_switch;
      MaterialSwitch settingsScreenSecuritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenSecuritySwitch == null) {
        break missingId;
      }

      id = R.id.settings_server_notification_app_description;
      MaterialTextView settingsServerNotificationAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerNotificationAppDescription == null) {
        break missingId;
      }

      id = R.id.settings_server_notification_app_wrapper;
      LinearLayout settingsServerNotificationAppWrapper = ViewBindings.findChildViewById(rootView, id);
      if (settingsServerNotificationAppWrapper == null) {
        break missingId;
      }

      id = R.id.settings_show_ecosystem;
      LinearLayout settingsShowEcosystem = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowEcosystem == null) {
        break missingId;
      }

      id = R.id.settings_show_ecosystem_summary;
      MaterialTextView settingsShowEcosystemSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowEcosystemSummary == null) {
        break missingId;
      }

      id = R.id.settings_show_ecosystem_switch;
      MaterialSwitch settingsShowEcosystemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowEcosystemSwitch == null) {
        break missingId;
      }

      id = R.id.settings_show_notification_warning;
      LinearLayout settingsShowNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowNotificationWarning == null) {
        break missingId;
      }

      id = R.id.settings_show_notification_warning_summary;
      MaterialTextView settingsShowNotificationWarningSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowNotificationWarningSummary == null) {
        break missingId;
      }

      id = R.id.settings_show_notification_warning_switch;
      MaterialSwitch settingsShowNotificationWarningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsShowNotificationWarningSwitch == null) {
        break missingId;
      }

      id = R.id.settings_source_code;
      LinearLayout settingsSourceCode = ViewBindings.findChildViewById(rootView, id);
      if (settingsSourceCode == null) {
        break missingId;
      }

      // settings_theme and theme_settings_input_layout are checked at different points in this
      // order. Losing both from the layout reports settings_theme, because it comes first.
      id = R.id.settings_theme;
      MaterialAutoCompleteTextView settingsTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingsTheme == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_typing_status;
      LinearLayout settingsTypingStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingsTypingStatus == null) {
        break missingId;
      }

      id = R.id.settings_typing_status_only_with_hpb;
      MaterialTextView settingsTypingStatusOnlyWithHpb = ViewBindings.findChildViewById(rootView, id);
      if (settingsTypingStatusOnlyWithHpb == null) {
        break missingId;
      }

      id = R.id.settings_typing_status_switch;
      MaterialSwitch settingsTypingStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsTypingStatusSwitch == null) {
        break missingId;
      }

      id = R.id.settings_unifiedpush;
      LinearLayout settingsUnifiedpush = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnifiedpush == null) {
        break missingId;
      }

      id = R.id.settings_unifiedpush_service;
      LinearLayout settingsUnifiedpushService = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnifiedpushService == null) {
        break missingId;
      }

      id = R.id.settings_unifiedpush_service_summary;
      MaterialTextView settingsUnifiedpushServiceSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnifiedpushServiceSummary == null) {
        break missingId;
      }

      id = R.id.settings_unifiedpush_summary;
      MaterialTextView settingsUnifiedpushSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnifiedpushSummary == null) {
        break missingId;
      }

      id = R.id.settings_unifiedpush_switch;
      MaterialSwitch settingsUnifiedpushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsUnifiedpushSwitch == null) {
        break missingId;
      }

      id = R.id.settings_version;
      LinearLayout settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.settings_version_summary;
      MaterialTextView settingsVersionSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionSummary == null) {
        break missingId;
      }

      id = R.id.share_report_subtitle;
      MaterialTextView shareReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareReportSubtitle == null) {
        break missingId;
      }

      id = R.id.share_report_title;
      MaterialTextView shareReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareReportTitle == null) {
        break missingId;
      }

      id = R.id.share_report_wrapper;
      LinearLayout shareReportWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shareReportWrapper == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id above was found and the root cast
      // succeeded.
      id = R.id.theme_settings_input_layout;
      TextInputLayout themeSettingsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingsInputLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with the root cast to
      // LinearLayout a second time. An added view must go in the same position in the field list,
      // the parameter list, the assignments and this call.
      return new ActivitySettingsBinding((LinearLayout) rootView, avatarImage, batteryOptimizationIgnored,
          callsRingtone, diagnosisSubtitle, diagnosisTitle, diagnosisWrapper, domainText,
          fullScreenIntentPermissionSubtitle, logsSubtitle, logsTitle, logsWrapper, messageText, messagesRingtone,
          nameText, ncDiagnosisNotificationPermissionSubtitle, parentContainer, scrollView, serverAgeWarningIcon,
          serverAgeWarningText, serverAgeWarningTextCard, settingsAboutCategory, settingsAboutTitle,
          settingsAdvancedCategory, settingsAdvancedTitle, settingsAppbar, settingsAppearanceCategory,
          settingsAppearanceTitle, settingsBatteryOptimizationWrapper, settingsCallSound, settingsClientCert,
          settingsClientCertTitle, settingsDiagnosisCategory, settingsDiagnosisTitle,
          settingsFullScreenIntentWrapper, settingsGplayNotAvailable, settingsIncognitoKeyboard,
          settingsIncognitoKeyboardSwitch, settingsLicence, settingsMediaQuality, settingsMediaQualityDesc,
          settingsMessageSound, settingsName, settingsNotificationsCategory,
          settingsNotificationsPermissionWrapper, settingsNotificationsTitle, settingsPhoneBookIntegration,
          settingsPhoneBookIntegrationSwitch, settingsPrivacy, settingsPrivacyTitle, settingsProxyChoice,
          settingsProxyGroup, settingsProxyHostEdit, settingsProxyHostLayout, settingsProxyPasswordEdit,
          settingsProxyPasswordLayout, settingsProxyPortEdit, settingsProxyPortLayout, settingsProxyUseCredentials,
          settingsProxyUseCredentialsSwitch, settingsProxyUsernameEdit, settingsProxyUsernameLayout,
          settingsPushNotAvailable, settingsPushOnlyWrapper, settingsReadPrivacy, settingsReadPrivacySwitch,
          settingsRemoveAccount, settingsScreenLock, settingsScreenLockSummary, settingsScreenLockSwitch,
          settingsScreenLockTimeout, settingsScreenLockTimeoutLayout, settingsScreenLockTimeoutLayoutDropdown,
          settingsScreenSecurity, settingsScreenSecuritySwitch, settingsServerNotificationAppDescription,
          settingsServerNotificationAppWrapper, settingsShowEcosystem, settingsShowEcosystemSummary,
          settingsShowEcosystemSwitch, settingsShowNotificationWarning, settingsShowNotificationWarningSummary,
          settingsShowNotificationWarningSwitch, settingsSourceCode, settingsTheme, settingsToolbar,
          settingsTypingStatus, settingsTypingStatusOnlyWithHpb, settingsTypingStatusSwitch, settingsUnifiedpush,
          settingsUnifiedpushService, settingsUnifiedpushServiceSummary, settingsUnifiedpushSummary,
          settingsUnifiedpushSwitch, settingsVersion, settingsVersionSummary, shareReportSubtitle, shareReportTitle,
          shareReportWrapper, themeSettingsInputLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message names the missing id rather than printing a
    // number. The local String shares its name with the block label, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a resource exception, so a caller catching only
    // resource errors will not see it. concat joins the fixed prefix to the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
