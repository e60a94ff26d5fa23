/*
 * Robolectric tests that drive the settings screen from end to end against an in-process
 * ChatServer. Each test signs alice in from the launcher and reaches settings through the account
 * dialog. It then acts on one row and checks the result on the server, in the app's preferences or
 * user data, in the content resolver, or in the next activity started. The testing helpers do the
 * navigation and the waiting, and waitUntil runs the main looper so that server replies and
 * background work reach the screens. JUnit creates a new instance for each test, so every test
 * gets its own server, and stop closes it.
 */
package com.norsalor.talk.settings

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.provider.MediaStore
import android.provider.Settings
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkQuery
import chatserver.ChatServer
import com.norsalor.talk.R
import com.norsalor.talk.account.ServerSelectionActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.diagnosis.DiagnosisActivity
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker
import com.norsalor.talk.jobs.PushRegistrationWorker
import com.norsalor.talk.logger.ui.LogsActivity
import android.widget.TextView
import com.norsalor.talk.lock.LockedActivity
import com.norsalor.talk.testing.showAccountDialog
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Typed as NextcloudTalkApplication so the tests can reach its userManager, appPreferences and
     * logger directly.
     */
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    /**
     * The one account the tests sign in; "alice" is also the key later used to look it up in
     * server.accounts.
     */
    private val server = ChatServer("alice", "secret", "Alice")

    /**
     * Runs after every test, whether it passed or failed, so no server outlives its test.
     */
    @After
    fun stop() = server.close()

    /** Signs in and opens the settings as the user does: the account dialog's settings button. */
    private fun openSettings(): SettingsActivity {
        val list = signIn(server, startWithoutAccount())
        // manage_settings is the dialog's settings button; the click makes the conversation list
        // start the settings screen, whose intent nextStarted then takes from the list.
        showAccountDialog(list).requireView().requireViewById<android.view.View>(R.id.manage_settings).performClick()
        // open builds the activity from that intent and runs setup, so it is created, started and
        // resumed before the caller touches its binding.
        return open(nextStarted(list))
    }

    @Test
    fun screenLockSwitchLocksTheNextScreen() {
        // The switch is clicked once, so the test relies on it being off right after a fresh
        // sign-in.
        openSettings().binding.settingsScreenLockSwitch.performClick()
        // The keyguard is made to report itself secure only after the switch is set; the assertion
        // below depends on the device having a secure lock.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        // Resetting unlockedAt to 0 makes the last unlock as old as possible, so the new screen
        // cannot count as recently unlocked.
        LockedActivity.unlockedAt = 0L
        // An empty intent opens the list as if the user came back to the app; instead of staying
        // on the list, the app is expected to start LockedActivity.
        val list = open<ConversationsListActivity>(Intent())
        assertEquals(LockedActivity::class.java.name, nextStarted(list).component!!.className)
    }

    @Test
    fun theSoundRowsNameTheSoundOfTheirNotificationChannelAndOpenItsSetting() {
        // Every media item is given a 1000 ms duration and no preparation delay, so MediaPlayer
        // calls on the ringtone's uri succeed under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Adds a row to the internal audio table; the returned uri is the sound the channel points
        // to, and its title is what the row must display.
        val chime = app.contentResolver.insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, ContentValues().apply { put("title", "Chime"); put("mime_type", "audio/ogg") })
        // The user chose "Chime" for the messages channel in the system's settings.
        val chosen = NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_HIGH).apply { setSound(chime, null) }
        // The channel is created before settings open, so the screen finds the chosen sound when
        // it reads the channel.
        app.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(chosen)
        val settings = openSettings()
        // The row shows the title looked up from the channel's sound uri, not the uri itself.
        assertEquals("Chime", settings.binding.messagesRingtone.text.toString())
        // Both sound rows are checked the same way; the calls channel is not created by the test.
        for ((row, channel) in listOf(settings.binding.settingsMessageSound to "messages", settings.binding.settingsCallSound to "calls")) {
            row.performClick()
            // nextStarted removes the intent it returns, so the second pass sees the calls row's
            // intent and not the messages one again.
            val opened = nextStarted(settings)
            assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.action)
            // Package and channel id are compared as one list so that a failure shows both values.
            assertEquals(listOf(app.packageName, channel), listOf(opened.getStringExtra(Settings.EXTRA_APP_PACKAGE), opened.getStringExtra(Settings.EXTRA_CHANNEL_ID)))
            // This holds for calls too, which the test never created, so the app itself must have
            // created that channel by now.
            assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(channel) != null)
        }
    }

    @Test
    fun readPrivacyIsSavedOnTheServer() {
        openSettings().binding.settingsReadPrivacySwitch.performClick()
        // Waits until the server holds 1 under read_status_privacy for alice, which shows that the
        // app sent the change.
        waitUntil { server.accounts.getValue("alice").settings["read_status_privacy"] == 1 }
        // A lambda, so each poll reads the current user's capabilities anew rather than a value
        // taken before they reload.
        val chat = { app.userManager.currentUser!!.capabilities!!.spreedCapability!!.config!!.getValue("chat") }
        // Compared as text so that the check passes whether the config stores the number or the
        // string "1".
        waitUntil { chat()["read-privacy"].toString() == "1" }
    }

    @Test
    fun phoneBookIntegrationLinksTheContactWhoseNumberIsAUsers() {
        server.addAccount("bob", "pw", "Bob")
        // bob sets his own phone number through the users API; the app has to match it against the
        // device's contacts.
        server.request("bob", "PUT", "/ocs/v2.php/cloud/users/bob", mapOf("key" to "phone", "value" to "+49 151 2345678"))
        val contacts = shadowOf(app.contentResolver)
        // Two local contacts: raw contact 7 has bob's number written with other spacing and a
        // hyphen, and raw contact 8 has an unrelated number.
        val phones = RoboCursor().apply {
            setColumnNames(listOf(Phone.RAW_CONTACT_ID, Phone.NUMBER))
            setResults(arrayOf(arrayOf<Any>(7L, "+49 151 234-5678"), arrayOf<Any>(8L, "+1 555 0100")))
        }
        // The shadow resolver returns this cursor for queries on Phone.CONTENT_URI.
        contacts.setCursor(Phone.CONTENT_URI, phones)
        // Both permissions are granted up front so the integration does not stop at a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        openSettings().binding.settingsPhoneBookIntegrationSwitch.performClick()
        // The shadow resolver records inserts instead of applying them; the test waits for the
        // first one.
        waitUntil { contacts.insertStatements.isNotEmpty() }
        // single fails if more than one row was inserted, so contact 8 must stay unlinked and
        // contact 7 must be linked only once.
        val link = contacts.insertStatements.single().contentValues
        // The link row belongs to raw contact 7 and carries bob's user id in DATA1.
        assertEquals(listOf<Any>(7L, "bob"), listOf(link.getAsLong(Data.RAW_CONTACT_ID), link.getAsString(Data.DATA1)))
    }

    @Test
    fun unifiedPushTurnsOnWithOkInItsIntro() {
        val settings = openSettings()
        // The click does not turn the feature on by itself; it shows an intro with an OK button in
        // Compose.
        settings.binding.settingsUnifiedpushSwitch.performClick()
        // The button is found by the platform's own OK string, in whatever locale the test runs.
        compose.onNodeWithText(settings.getString(android.R.string.ok)).performClick()
        compose.waitForIdle()
        // Both the stored preference and the switch must show the feature as on after OK.
        assertTrue(app.appPreferences.useUnifiedPush && settings.binding.settingsUnifiedpushSwitch.isChecked)
    }

    @Test
    fun removingTheOnlyAccountRoutesToServerSelection() {
        val settings = openSettings()
        // Checked for emptiness at the end, so removing the account must also drop alice's device
        // on the server.
        val devices = server.accounts.getValue("alice").devices
        // Waits until push registration has stored a device identifier, so a device exists to
        // remove.
        waitUntil { app.userManager.currentUser!!.pushConfigurationState?.deviceIdentifier != null }
        // Start and sign-in each register the push; a registration still running would register the device again.
        val pushWork = WorkQuery.fromTags(GetFirebasePushTokenWorker::class.java.name, PushRegistrationWorker::class.java.name)
        // isFinished covers succeeded, failed and cancelled, so all push work has stopped before
        // the account goes.
        waitUntil { WorkManager.getInstance(app).getWorkInfos(pushWork).get().all { it.state.isFinished } }
        settings.binding.settingsRemoveAccount.performClick()
        // Removing the account starts MainActivity, which is opened here so that it can choose the
        // next screen.
        val main = open<MainActivity>(nextStarted(settings))
        // With no account left, MainActivity starts server selection.
        assertEquals(ServerSelectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Removal clears the local users, the current user and the server's device list together.
        assertTrue(app.userManager.users.isEmpty() && app.userManager.currentUser == null && devices.isEmpty())
    }

    @Test
    fun diagnosisShowsTheServerAndLogsAreShared() {
        val settings = openSettings()
        settings.binding.diagnosisWrapper.performClick()
        // diagnoseContentWrapper holds one TextView per diagnosis line, which the wait below
        // depends on.
        val rows = open<DiagnosisActivity>(nextStarted(settings)).binding.diagnoseContentWrapper
        // The server's details arrive asynchronously, so the test polls until some line ends with
        // the server's version.
        waitUntil { (0 until rows.childCount).any { (rows.getChildAt(it) as TextView).text.endsWith(ChatServer.VERSION) } }
        // Logged through the app's own logger, which is what the logs screen reads.
        app.logger.e("Test", "a log line")
        settings.binding.logsWrapper.performClick()
        val logs = open<LogsActivity>(nextStarted(settings))
        // substring, because the screen shows the message together with other text of the log
        // line.
        compose.onNodeWithText("a log line", substring = true).assertExists()
        compose.onNodeWithText(logs.getString(R.string.nc_share_logs)).performClick()
        // The share button starts a chooser; the actual send intent is the chooser's EXTRA_INTENT.
        val shared = nextStarted(logs).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text gives the level letter, the tag and the message in this form.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("E/Test: a log line"))
    }
}
