/*
 * Exercises a call from alice's client against the test server, with bob acting through raw HTTP
 * requests to the call and signaling endpoints. startCall opens the chat and starts CallActivity
 * for the room token. It waits for the view model to reach WAITING_FOR_OTHERS and then joins bob,
 * so most tests begin in a two-person call. What alice's client sends is read back from bob's
 * signaling polls, collected in bobReceived. What the server stores is read through the call and
 * room endpoints. The saved controller lets tests drive the activity through pause, stop and
 * destroy.
 */
package com.norsalor.talk.call

import android.app.NotificationManager
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.activities.CallViewModel.CallStatus
import com.norsalor.talk.call.components.TextureViewRenderer
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.callnotification.CallNotificationActivity
import com.norsalor.talk.services.firebase.NCFirebaseMessagingService
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.ui.dialog.AudioOutputDialog
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CallTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Fields are built per test instance, so each test gets a fresh server and room, and the token
     * fixes the call and signaling paths.
     */
    private val server = serverWithBob()
    private val token = server.createTeam()
    private val call = "/ocs/v2.php/apps/spreed/api/v4/call/$token"
    private val signaling = "/ocs/v2.php/apps/spreed/api/v3/signaling/$token"
    /**
     * Everything bob's signaling polls have returned so far, so a text is still found after later
     * polls.
     */
    private var bobReceived = ""
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    /**
     * Set by startCall; the tests that end the activity use it to run the remaining lifecycle
     * steps.
     */
    private lateinit var controller: ActivityController<CallActivity>

    @After
    fun stop() = server.close()

    /**
     * From the start: opens the chat, then the call with the intent of the chat's call button,
     * which joins; then Bob joins too.
     */
    private fun startCall(): CallActivity {
        val chat = openChat(server)
        // setup runs the activity from create through resume, so joining starts right away.
        controller = Robolectric.buildActivity(CallActivity::class.java, Intent(chat, CallActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token)).setup()
        val screen = controller.get()
        waitUntil { screen.callViewModel.status.value == CallStatus.WAITING_FOR_OTHERS }
        // Bob joins the same call with a POST to the call endpoint.
        server.request("bob", "POST", call)
        // The participant list is expected to hold only Bob, not the local user.
        waitUntil { screen.callViewModel.participants.value.map { it.displayName } == listOf("Bob") }
        return screen
    }

    /** Waits until Bob's signaling has brought [text]. */
    private fun bobReceives(text: String) = waitUntil {
        // Each poll appends its reply, so a message delivered in an earlier poll is not lost.
        bobReceived += server.request("bob", "GET", signaling)
        text in bobReceived
    }

    /**
     * True when this view or any descendant is a TextureViewRenderer, searched depth-first.
     */
    private fun View.hasRenderer(): Boolean = this is TextureViewRenderer ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasRenderer() })

    @Test
    fun callButtonJoinsTheCallAndHangUpLeavesIt() {
        val screen = startCall()
        assertEquals(CallStatus.IN_CALL, screen.callViewModel.status.value)
        // The server's participant entry for alice is matched as literal JSON text.
        assertTrue("\"actorId\":\"alice\",\"displayName\":\"Alice\",\"inCall\":7" in server.request("alice", "GET", call))
        // A reading such as 00:05 shows that the timer runs and that it is still in its first ten
        // seconds.
        waitUntil { screen.binding.callDuration.text.matches(Regex("00:0\\d")) }
        screen.binding.hangupButton.performClick()
        waitUntil { screen.isFinishing }
        // After hang-up, bob's view of the call no longer lists alice.
        assertFalse("alice" in server.request("bob", "GET", call))
    }

    @Test
    fun backLeavesTheCallAsHangUpDoes() {
        val screen = startCall()
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
        // Back only finishes the activity; the lifecycle is driven to destroy before waiting for
        // the server to drop alice.
        controller.pause().stop().destroy()
        waitUntil { "alice" !in server.request("bob", "GET", call) }
    }

    @Test
    fun mutingSendsTheStateAndUnmutingRestoresSpeaking() {
        val screen = startCall()
        val local = screen.callViewModel.localCallParticipantModel
        // Speaking is set first, so the test sees muting send speaking false and unmuting bring it
        // back to true.
        local.setSpeaking(true)
        screen.binding.microphoneButton.performClick()
        bobReceives("{\"audio\":\"false\",\"speaking\":\"false\"")
        screen.binding.microphoneButton.performClick()
        assertTrue(local.isSpeaking)
        bobReceives("{\"audio\":\"true\",\"speaking\":\"true\"")
    }

    @Test
    fun selfVideoTileShowsOnlyWithVideoOn() {
        val screen = startCall()
        // With the camera on, the self tile holds a renderer; after the camera is toggled off,
        // compose settles before each look.
        waitUntil { screen.binding.selfVideoComposeView.hasRenderer() }
        screen.binding.cameraButton.performClick()
        waitUntil {
            compose.waitForIdle()
            !screen.binding.selfVideoComposeView.hasRenderer()
        }
    }

    @Test
    fun raisedHandsReachTheOtherParticipant() {
        val screen = startCall()
        screen.binding.moreCallActions.performClick()
        (ShadowDialog.getLatestDialog() as MoreCallActionsDialog).binding.raiseHand.performClick()
        // Alice's raised hand reaches bob as a signaling message with state true.
        bobReceives("\"type\":\"raiseHand\",\"payload\":{\"state\":\"true\"}")
        // The lower-hand button shows once her own hand is up.
        assertTrue(screen.binding.lowerHandButton.isShown)
        // Bob raises his hand the same way, by posting a signaling message.
        server.request("bob", "POST", signaling, mapOf("messages" to "[{\"type\":\"raiseHand\",\"payload\":{\"state\":\"true\"}}]"))
        // The single remote participant is bob, and his hand must show as raised.
        waitUntil { screen.callViewModel.participants.value.single().handRaised }
    }

    @Test
    fun moderatorStartsTheRecordingOnTheServer() {
        val screen = startCall()
        screen.binding.moreCallActions.performClick()
        (ShadowDialog.getLatestDialog() as MoreCallActionsDialog).binding.recordCall.performClick()
        // The recording indicator shows on alice's screen, and the room data seen by bob must
        // report the recording.
        waitUntil { screen.binding.callRecordingIndicator.isShown }
        assertTrue("\"callRecording\":1" in server.request("bob", "GET", "/ocs/v2.php/apps/spreed/api/v4/room/$token"))
    }

    @Test
    fun acceptingAnIncomingCallOpensTheJoinedCallScreen() {
        signIn(server, startWithoutAccount())
        // Waits until push registration has stored a device identifier for the account.
        waitUntil { app.userManager.currentUser!!.pushConfigurationState?.deviceIdentifier != null }
        server.request("bob", "POST", call)
        // The push arrives as a started service intent, which is then run by hand as a service.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(NCFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        // The notification has no action buttons; answering goes through its content intent.
        assertEquals(null, notification.actions)
        val incoming = open<CallNotificationActivity>(shadowOf(notification.contentIntent).savedIntent)
        waitUntil { incoming.binding.conversationNameTextView.text == "Team" }
        assertEquals("Bob calls", incoming.binding.incomingCallDescriptionTextView.text)
        incoming.binding.callAnswerVoiceOnlyView.performClick()
        // Answering removes the notification before the call screen opens.
        assertTrue(notifications.allNotifications.isEmpty())
        val screen = open<CallActivity>(nextStarted(incoming))
        waitUntil { screen.callViewModel.status.value == CallStatus.IN_CALL }
        assertTrue("\"actorId\":\"alice\"" in server.request("bob", "GET", call))
    }

    @Test
    fun audioOutputRoutesTheCallToTheChosenDeviceUntilTheCallEnds() {
        // Only earpiece and speaker are offered, so the bluetooth option stays hidden.
        val devices = listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        shadowOf(app.getSystemService(AudioManager::class.java))
            .setAvailableCommunicationDevices(devices.map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        val screen = startCall()
        screen.binding.audioOutputButton.performClick()
        val output = (ShadowDialog.getLatestDialog() as AudioOutputDialog).binding
        assertFalse(output.audioOutputBluetooth.isShown)
        output.audioOutputSpeaker.performClick()
        // Choosing the speaker sets it as the communication device of the audio manager.
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, screen.audioManager.communicationDevice!!.type)
        screen.binding.hangupButton.performClick()
        waitUntil { screen.isFinishing }
        // The lifecycle is run to destroy, after which the audio state is expected to be back to
        // normal.
        controller.pause().stop().destroy()
        assertEquals(AudioManager.MODE_NORMAL, screen.audioManager.mode)
        // No communication device is left set once the call has ended.
        assertEquals(null, screen.audioManager.communicationDevice)
    }
}
