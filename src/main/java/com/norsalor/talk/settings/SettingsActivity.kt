/*
 * Shows and edits the current account's settings. onCreate injects fields, binds the views and
 * wires each section. Most controls write straight into appPreferences as they change. The read
 * and typing privacy switches save on the server instead, and account removal runs in
 * AccountRemovalWorker. bindSwitch and bindText set the saved value before attaching their
 * listener, so showing a value never saves it again. onResume refreshes the two notification sound
 * names, which change in the system's channel settings opened from here.
 */
package com.norsalor.talk.settings

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norsalor.talk.BuildConfig
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.ActivitySettingsBinding
import com.norsalor.talk.diagnosis.DiagnosisActivity
import com.norsalor.talk.jobs.AccountRemovalWorker
import com.norsalor.talk.jobs.CapabilitiesSyncWorker
import com.norsalor.talk.jobs.ContactAddressBookWorker
import com.norsalor.talk.jobs.NotificationWorker
import com.norsalor.talk.logger.LogsRepository
import com.norsalor.talk.logger.ui.LogsActivity
import com.norsalor.talk.ui.dialog.IntroduceUnifiedPushDialog
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The settings: the account, notifications, appearance, privacy, advanced options, diagnosis and about. */
class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var logsRepository: LogsRepository

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    lateinit var binding: ActivitySettingsBinding

    /** The phone-book integration links the contacts once it may read and write them; else it turns off again. */
    private val contactsPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.values.all { granted -> granted }) {
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(ContactAddressBookWorker::class.java))
        } else {
            // Unchecking fires the listener from bindSwitch, which saves false to
            // isPhoneBookIntegrationEnabled; with false, no new request is launched.
            binding.settingsPhoneBookIntegrationSwitch.isChecked = false
        }
    }
    /**
     * Set in onCreate from userManager; every setup method reads it, so they must run only after
     * that line.
     */
    private lateinit var currentUser: User

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before any code of the
        // activity uses them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsToolbar.setNavigationOnClickListener { finish() }
        // Without a current user the activity finishes and the rest of onCreate is skipped.
        currentUser = userManager.currentUser ?: return finish()
        binding.nameText.text = currentUser.displayName
        // Only the host of baseUrl is shown, without scheme, port or path.
        binding.domainText.text = Uri.parse(currentUser.baseUrl).host
        binding.settingsVersionSummary.text = BuildConfig.VERSION_NAME
        // Each row opens the system settings of its channel; onResume picks up the sound chosen
        // there.
        binding.settingsMessageSound.setOnClickListener { openChannelSettings(NotificationWorker.MESSAGES_CHANNEL) }
        binding.settingsCallSound.setOnClickListener { openChannelSettings(NotificationWorker.CALLS_CHANNEL) }
        setupServerAgeWarning()
        setupAppearance()
        setupPrivacy()
        setupProxy()
        // This is a click listener, not a checked-change one, so setupUnifiedPush can set
        // isChecked itself without calling itself again.
        binding.settingsUnifiedpushSwitch.isChecked = appPreferences.useUnifiedPush
        binding.settingsUnifiedpushSwitch.setOnClickListener { setupUnifiedPush() }
        binding.diagnosisWrapper.setOnClickListener { startActivity(Intent(this, DiagnosisActivity::class.java)) }
        binding.logsWrapper.setOnClickListener { startActivity(Intent(this, LogsActivity::class.java)) }
        binding.settingsRemoveAccount.setOnClickListener { removeCurrentAccount() }
    }

    override fun onResume() {
        super.onResume()
        binding.messagesRingtone.text = channelSoundName(NotificationWorker.MESSAGES_CHANNEL)
        binding.callsRingtone.text = channelSoundName(NotificationWorker.CALLS_CHANNEL)
    }

    /** The name of the sound of the app's notification channel [id], as the system's settings (where it is changed) have it. */
    private fun channelSoundName(id: String): String {
        // Before Android 8 there are no channels, so the default sound text is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return getString(R.string.nc_settings_sound_default)
        // createChannel's result serves as the channel id, so the channel is looked up under the
        // id it yields.
        val sound = getSystemService(NotificationManager::class.java)!!.getNotificationChannel(NotificationWorker.createChannel(this, id)).sound
        // When no ringtone can be made for the channel's sound, the none text is shown.
        return RingtoneManager.getRingtone(this, sound)?.getTitle(this) ?: getString(R.string.nc_settings_sound_none)
    }

    /** Opens the system's settings (the sound among them) of the app's notification channel [id]. */
    private fun openChannelSettings(id: String) {
        // Before Android 8 the sound rows do nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, NotificationWorker.createChannel(this, id))
        startActivity(intent)
    }

    private fun setupServerAgeWarning() {
        // Example: serverVersion "27.1.2" gives 27; a missing or non-numeric major shows no
        // warning.
        val major = currentUser.serverVersion?.string?.substringBefore('.')?.toIntOrNull() ?: return
        // Majors below 28 show the card: 26 gets the end-of-life text, 27 the almost-end-of-life
        // one, and 28 and up see nothing.
        if (major < ALMOST_EOL_MAJOR) {
            binding.serverAgeWarningTextCard.visibility = View.VISIBLE
            binding.serverAgeWarningText.setText(
                if (major < EOL_MAJOR) R.string.nc_settings_server_eol else R.string.nc_settings_server_almost_eol
            )
        }
    }

    private fun setupAppearance() {
        val themes = resources.getStringArray(R.array.theme_entries)
        binding.settingsTheme.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, themes))
        // The saved theme is the label itself; without one, the first label shows.
        binding.settingsTheme.setText(appPreferences.theme ?: themes[0], false)
        binding.settingsTheme.setOnItemClickListener { _, _, position, _ ->
            appPreferences.theme = themes[position]
            // position indexes both theme_entries and NIGHT_MODES, so the two must list the same
            // themes in the same order.
            AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[position])
        }
    }

    private fun setupPrivacy() {
        // The timeout row follows the lock switch: it is updated here on change, and below for the
        // initial state.
        bindSwitch(binding.settingsScreenLockSwitch, appPreferences.isScreenLocked) {
            appPreferences.isScreenLocked = it
            binding.settingsScreenLockTimeout.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.settingsScreenLockTimeout.visibility = if (appPreferences.isScreenLocked) View.VISIBLE else View.GONE
        // timeouts and labels are parallel arrays. A label shows only when the saved timeout is
        // one of the listed seconds; otherwise the field is empty.
        val timeouts = resources.getIntArray(R.array.screen_lock_timeout_seconds)
        val labels = resources.getStringArray(R.array.screen_lock_timeout_entries)
        binding.settingsScreenLockTimeoutLayoutDropdown.run {
            setAdapter(ArrayAdapter(this@SettingsActivity, android.R.layout.simple_list_item_1, labels))
            setText(labels.getOrNull(timeouts.indexOf(appPreferences.screenLockTimeout)) ?: "", false)
            // Picking a label saves the seconds at the same position.
            setOnItemClickListener { _, _, position, _ -> appPreferences.screenLockTimeout = timeouts[position] }
        }
        bindSwitch(binding.settingsScreenSecuritySwitch, appPreferences.isScreenSecured) {
            appPreferences.isScreenSecured = it
        }
        bindSwitch(binding.settingsIncognitoKeyboardSwitch, appPreferences.isKeyboardIncognito) {
            appPreferences.isKeyboardIncognito = it
        }
        bindSwitch(binding.settingsPhoneBookIntegrationSwitch, appPreferences.isPhoneBookIntegrationEnabled) {
            appPreferences.isPhoneBookIntegrationEnabled = it
            // After true is saved, both contact permissions are requested; contactsPermissions
            // turns the switch back off on refusal.
            if (it) contactsPermissions.launch(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS))
        }
        // This is the chat section of the spreedCapability config; a missing piece leaves both
        // switches off.
        val chat = currentUser.capabilities?.spreedCapability?.config?.get("chat")
        bindPrivacySwitch(binding.settingsReadPrivacySwitch, chat?.get("read-privacy"), "read_status_privacy")
        bindPrivacySwitch(binding.settingsTypingStatusSwitch, chat?.get("typing-privacy"), "typing_privacy")
    }

    /** A privacy switch saved on the server, whose capabilities then tell it; it turns back when the server refuses. */
    private fun bindPrivacySwitch(switch: CompoundButton, value: kotlinx.serialization.json.JsonElement?, key: String) {
        // The switch is on only when the value is the integer 1.
        switch.isChecked = value?.jsonPrimitive?.intOrNull == 1
        switch.setOnClickListener {
            // The click has already toggled the switch, so checked is the state asked for.
            val checked = switch.isChecked
            lifecycleScope.launch {
                // runCatching turns any failure of the request into a failed result instead of an
                // exception in the coroutine.
                val saved = runCatching {
                    ncApiCoroutines.setUserSetting(
                        ApiUtils.getCredentials(currentUser.username, currentUser.token)!!,
                        ApiUtils.getUrlForUserSettings(currentUser.baseUrl!!),
                        key,
                        if (checked) 1 else 0
                    )
                }
                if (saved.isFailure) {
                    // Reverting on failure keeps the switch equal to the server's value; setting
                    // isChecked does not fire the click listener again.
                    switch.isChecked = !checked
                    Toast.makeText(this@SettingsActivity, R.string.nc_common_error_sorry, Toast.LENGTH_SHORT).show()
                } else {
                    // On success the capabilities are synced again, since they are where the
                    // switch reads its state next time.
                    val refresh = OneTimeWorkRequest.from(CapabilitiesSyncWorker::class.java)
                    WorkManager.getInstance(this@SettingsActivity).enqueue(refresh)
                }
            }
        }
    }

    private fun setupProxy() {
        val types = resources.getStringArray(R.array.proxy_type_entries)
        fun showGroup(type: String?) {
            // The first proxy type, or no saved type, hides the proxy fields.
            binding.settingsProxyGroup.visibility = if (type == null || type == types[0]) View.GONE else View.VISIBLE
        }
        binding.settingsProxyChoice.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, types))
        // The saved type is the label itself, as with the theme.
        binding.settingsProxyChoice.setText(appPreferences.proxyType ?: types[0], false)
        binding.settingsProxyChoice.setOnItemClickListener { _, _, position, _ ->
            appPreferences.proxyType = types[position]
            showGroup(types[position])
        }
        showGroup(appPreferences.proxyType)
        bindText(binding.settingsProxyHostEdit, appPreferences.proxyHost) { appPreferences.proxyHost = it }
        // Text that is not a number is not saved, so the last valid port stays.
        bindText(binding.settingsProxyPortEdit, appPreferences.proxyPort.toString()) { text ->
            text.toIntOrNull()?.let { appPreferences.proxyPort = it }
        }
        val credentials = listOf(binding.settingsProxyUsernameLayout, binding.settingsProxyPasswordLayout)
        fun showCredentials(shown: Boolean) = credentials.forEach { it.visibility = if (shown) View.VISIBLE else View.GONE }
        // The credential fields follow this switch: they are updated here on change, and at start
        // below.
        bindSwitch(binding.settingsProxyUseCredentialsSwitch, appPreferences.isProxyNeedCredentials) {
            appPreferences.isProxyNeedCredentials = it
            showCredentials(it)
        }
        showCredentials(appPreferences.isProxyNeedCredentials)
        bindText(binding.settingsProxyUsernameEdit, appPreferences.proxyUsername) { appPreferences.proxyUsername = it }
        bindText(binding.settingsProxyPasswordEdit, appPreferences.proxyPassword) { appPreferences.proxyPassword = it }
    }

    private fun bindText(edit: EditText, text: String?, save: (String) -> Unit) {
        // The text is set before the listener is added, so showing it saves nothing; after that,
        // every edit saves at once.
        edit.setText(text)
        edit.doAfterTextChanged { save(it.toString()) }
    }

    /** Turning UnifiedPush on asks first with the intro dialog; OK turns it on, Cancel leaves it off. */
    private fun setupUnifiedPush() {
        // Turning the switch off saves false right away, with no dialog.
        if (!binding.settingsUnifiedpushSwitch.isChecked) {
            appPreferences.useUnifiedPush = false
            return
        }
        // The switch stays off until the dialog answers, so Cancel has nothing to undo.
        binding.settingsUnifiedpushSwitch.isChecked = false
        // A ComposeView added to parentContainer shows the dialog; close saves the choice, sets
        // the switch and removes the view again.
        val host = ComposeView(this)
        fun close(enable: Boolean) {
            appPreferences.useUnifiedPush = enable
            binding.settingsUnifiedpushSwitch.isChecked = enable
            binding.parentContainer.removeView(host)
        }
        host.setContent { IntroduceUnifiedPushDialog(onConfirm = { close(true) }, onDismiss = { close(false) }) }
        binding.parentContainer.addView(host)
    }

    /** Marks the account for removal and lets [AccountRemovalWorker] remove it; then the start routes anew. */
    private fun removeCurrentAccount() {
        lifecycleScope.launch {
            userManager.scheduleUserForDeletionWithId(currentUser.id!!)
            val work = OneTimeWorkRequest.from(AccountRemovalWorker::class.java)
            val workManager = WorkManager.getInstance(this@SettingsActivity)
            workManager.enqueue(work)
            // The observer lives as long as this activity. Any finished state, failed or cancelled
            // included, moves on to MainActivity.
            workManager.getWorkInfoByIdLiveData(work.id).observe(this@SettingsActivity) { info ->
                if (info?.state?.isFinished != true) return@observe
                // NEW_TASK with CLEAR_TASK drops every activity of the task, this one included,
                // before MainActivity starts.
                startActivity(
                    Intent(this@SettingsActivity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        }
    }

    private fun bindSwitch(switch: CompoundButton, checked: Boolean, onChange: (Boolean) -> Unit) {
        // checked is set before the listener is attached, so the initial value does not run
        // onChange; later programmatic changes do.
        switch.isChecked = checked
        switch.setOnCheckedChangeListener { _, isChecked -> onChange(isChecked) }
    }

    companion object {
        /**
         * Server majors below these values get the end-of-life and almost-end-of-life warnings.
         */
        private const val EOL_MAJOR = 27
        private const val ALMOST_EOL_MAJOR = 28
        /**
         * Indexed by the position picked in theme_entries.
         */
        val NIGHT_MODES = intArrayOf(
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_NO,
            AppCompatDelegate.MODE_NIGHT_YES
        )
    }
}
