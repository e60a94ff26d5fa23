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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = ChatServer("alice", "secret", "Alice")

    @After
    fun stop() = server.close()

    @Test
    fun messageOfAnotherParticipantEndsAsNotificationToMarkReadAndReplyTo() {
        val bob = server.addAccount("bob", "pw", "Bob")
        val room = server.room(server.createRoom("alice", 1, invite = "bob"), bob)
        signIn(server, startWithoutAccount())
        waitUntil { app.userManager.currentUser!!.pushConfigurationState?.deviceIdentifier != null }
        server.post(room, bob, "Hello Alice")
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(NCFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single().extras
        assertEquals(listOf("Bob wrote", "Hello Alice"), listOf("android.title", "android.text").map { shown.getString(it) })
        val (reply, read) = notifications.allNotifications.single().actions.toList()
        read.actionIntent.send()
        waitUntil { room.participant(server.accounts["alice"])!!.lastReadMessage == room.messages.last().id }
        val answer = Intent().also { RemoteInput.addResultsToIntent(reply.remoteInputs, it, bundleOf(BundleKeys.KEY_DIRECT_REPLY to "Hi Bob")) }
        reply.actionIntent.send(app, 0, answer)
        waitUntil { room.messages.last().let { it.message == "Hi Bob" && it.actor?.userId == "alice" } }
    }

    @Test
    fun capabilitiesSyncStoresWhatTheServerOffersNow() {
        signIn(server, startWithoutAccount())
        server.features += "new-feature"
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(CapabilitiesSyncWorker::class.java))
        waitUntil { "new-feature" in app.userManager.currentUser!!.capabilities!!.spreedCapability!!.features }
    }

    @Test
    fun refusedCredentialsLeadToTheWipeThatRemovesTheAccountAndConfirmsIt() {
        signIn(server, startWithoutAccount())
        assertTrue(app.logger.getLogEntries().none { "wipe/check" in it })
        server.accounts.getValue("alice").wipe = true
        val list = open<ConversationsListActivity>(Intent())
        assertEquals(MainActivity::class.java.name, nextStarted(list).component!!.className)
        waitUntil { server.accounts.getValue("alice").appPasswords.isEmpty() }
        assertEquals(emptyList<Any>(), runBlocking { app.userManager.getUsersScheduledForDeletion() } + app.userManager.users)
    }
}
