/*
 * Tests what the app does away from the open screen: server events that end as notifications with
 * actions, a mention link that opens a one-to-one room, a capabilities sync worker, and the wipe
 * that follows refused credentials. The push tests sign in and wait until the stored push
 * configuration has a device identifier before causing server events. deliverPush then runs the
 * messaging service that Robolectric recorded as started. Notification actions are fired through
 * their pending intents, and the effects are checked on the server's rooms, messages and accounts.
 */
package com.norsalor.talk.settings

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import chatserver.ChatServer
import android.app.RemoteInput
import android.content.Intent
import androidx.core.os.bundleOf
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import kotlinx.coroutines.runBlocking
import com.norsalor.talk.jobs.CapabilitiesSyncWorker
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performFirstLinkClick
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.createTeam
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = ChatServer("alice", "secret", "Alice")

    @After
    fun stop() = server.close()

    @Test
    fun messageOfAnotherParticipantEndsAsNotificationToMarkReadAndReplyTo() {
        val bob = server.addAccount("bob", "pw", "Bob")
        // A type 1 room with the second account invited, seen through that account.
        val room = server.room(server.createRoom("alice", 1, invite = "bob"), bob)
        signIn(server, startWithoutAccount())
        waitUntil { app.userManager.currentUser!!.pushConfigurationState?.deviceIdentifier != null }
        // The message comes from the other participant, so the signed-in account should be
        // notified.
        server.post(room, bob, "Hello Alice")
        val notifications = deliverPush()
        val shown = notifications.allNotifications.single().extras
        // The title and text extras must name the sender and carry the message.
        assertEquals(listOf("Bob wrote", "Hello Alice"), listOf("android.title", "android.text").map { shown.getString(it) })
        // The notification's actions are expected in order: reply first, then mark as read.
        val (reply, read) = notifications.allNotifications.single().actions.toList()
        read.actionIntent.send()
        // Mark as read must move the signed-in account's last read message to the newest message
        // id.
        waitUntil { room.participant(server.accounts["alice"])!!.lastReadMessage == room.messages.last().id }
        // The answer is added to a fresh intent as RemoteInput results under the direct-reply key,
        // the way the system hands over an inline reply.
        val answer = Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, bundleOf(BundleKeys.KEY_DIRECT_REPLY to "Hi Bob")) }
        // Sending with a context and the intent fills the answer into the pending intent.
        reply.actionIntent.send(app, 0, answer)
        // The reply must appear as the newest message, posted by the signed-in account.
        waitUntil { room.messages.last().let { it.message == "Hi Bob" && it.actor?.userId == "alice" } }
    }

    /** Hands the push the server sent to the app's messaging service and gives the notifications it ends in. */
    private fun deliverPush(): ShadowNotificationManager {
        // Robolectric records a service start but does not run it. The test waits for the record,
        // then builds the service from that intent and starts it by hand.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(NCFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The notifications are returned only after at least one has been posted.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).also { waitUntil { it.allNotifications.isNotEmpty() } }
    }

    @Test
    fun recordingAvailableNotificationIsDismissedOnTheServerOrSharedToTheChat() {
        val room = server.room(server.createRoom("alice", 2, "Team"), server.accounts["alice"])
        signIn(server, startWithoutAccount())
        waitUntil { app.userManager.currentUser!!.pushConfigurationState?.deviceIdentifier != null }
        // The account joins a call, then starts and stops a recording. The server is expected to
        // answer this with a recording notification.
        server.request("alice", "POST", "/ocs/v2.php/apps/spreed/api/v4/call/${room.token}")
        server.request("alice", "POST", "/ocs/v2.php/apps/spreed/api/v1/recording/${room.token}", mapOf("status" to "2"))
        server.request("alice", "DELETE", "/ocs/v2.php/apps/spreed/api/v1/recording/${room.token}")
        val notifications = deliverPush()
        // The actions are expected in order: share first, then dismiss.
        val (share, dismiss) = notifications.allNotifications.single().actions.toList()
        dismiss.actionIntent.send()
        // Dismiss must clear both the local notification and the account's notification on the
        // server.
        waitUntil { notifications.allNotifications.isEmpty() && server.accounts.getValue("alice").notifications.isEmpty() }
        share.actionIntent.send()
        // Sharing posts a message whose file path lies in the room's recording folder.
        waitUntil { room.messages.any { "Talk/Recording/${room.token}/" in it.parameters["file"]?.get("path").toString() } }
    }

    @Test
    fun clickOnAMentionOpensTheOneToOneConversationWithTheMentionedUser() {
        val bob = server.addAccount("bob", "pw", "Bob")
        server.post(server.room(server.createTeam(), bob), server.accounts["alice"], "Ping @bob")
        val chat = openChat(server)
        // The mention shows the display name, not the user id that was typed.
        waitUntil { compose.onAllNodesWithText("Ping @Bob").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ping @Bob").performFirstLinkClick()
        // The started intent carries the token of the room the link opened.
        val oneToOne = server.room(nextStarted(chat).getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!, bob)
        // The opened room must be one-to-one (type 1) and named after the mentioned user.
        assertEquals(listOf(1, "Bob"), listOf(oneToOne.type, oneToOne.name))
    }

    @Test
    fun capabilitiesSyncStoresWhatTheServerOffersNow() {
        signIn(server, startWithoutAccount())
        // The feature is added after sign-in, so only the sync worker can bring it into the stored
        // capabilities.
        server.features += "new-feature"
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(CapabilitiesSyncWorker::class.java))
        waitUntil { "new-feature" in app.userManager.currentUser!!.capabilities!!.spreedCapability!!.features }
    }

    @Test
    fun refusedCredentialsLeadToTheWipeThatRemovesTheAccountAndConfirmsIt() {
        signIn(server, startWithoutAccount())
        // Before the wipe flag is set, no wipe check has been logged.
        assertTrue(app.logger.getLogEntries().none { "wipe/check" in it })
        server.accounts.getValue("alice").wipe = true
        // A fresh conversation list is opened after the account is flagged.
        val list = open<ConversationsListActivity>(Intent())
        // The list hands over to the main activity.
        assertEquals(MainActivity::class.java.name, nextStarted(list).component!!.className)
        // The wipe is done on the server side once the account has no app passwords left.
        waitUntil { server.accounts.getValue("alice").appPasswords.isEmpty() }
        // No user is left, neither stored nor scheduled for deletion.
        assertEquals(emptyList<Any>(), runBlocking { app.userManager.getUsersScheduledForDeletion() } + app.userManager.users)
    }
}
