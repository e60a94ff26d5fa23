package com.norsalor.talk.call

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.activities.CallViewModel.CallStatus
import com.norsalor.talk.call.components.TextureViewRenderer
import com.norsalor.talk.callnotification.CallNotificationActivity
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.ui.dialog.MoreCallActionsDialog
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CallTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ChatServer("alice", "secret", "Alice").apply { addAccount("bob", "pw", "Bob") }
    private val token = server.createRoom("alice", 2, "Team", invite = "bob")
    private val call = "/ocs/v2.php/apps/spreed/api/v4/call/$token"
    private val signaling = "/ocs/v2.php/apps/spreed/api/v3/signaling/$token"
    private var bobReceived = ""

    @After
    fun stop() = server.close()

    /** From the start: the chat's call button (or video-call button) opens the call, which joins; then Bob joins too. */
    private fun startCall(video: Boolean = false): CallActivity {
        val chat = openChat(server)
        waitUntil { compose.onAllNodesWithText("Team").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(if (video) "Video call" else "Call").performSemanticsAction(SemanticsActions.OnClick)
        val screen = open<CallActivity>(nextStarted(chat))
        waitUntil { screen.callViewModel.status.value == CallStatus.WAITING_FOR_OTHERS }
        server.request("bob", "POST", call)
        waitUntil { screen.callViewModel.participants.value.map { it.displayName } == listOf("Bob") }
        return screen
    }

    /** Waits until Bob's signaling has brought [text]. */
    private fun bobReceives(text: String) = waitUntil {
        bobReceived += server.request("bob", "GET", signaling)
        text in bobReceived
    }

    private fun View.hasRenderer(): Boolean = this is TextureViewRenderer ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasRenderer() })

    @Test
    fun callButtonJoinsTheCallAndHangUpLeavesIt() {
        val screen = startCall()
        assertEquals(CallStatus.IN_CALL, screen.callViewModel.status.value)
        assertTrue("\"actorId\":\"alice\"" in server.request("alice", "GET", call))
        screen.binding.hangupButton.performClick()
        waitUntil { screen.isFinishing }
        assertFalse("alice" in server.request("bob", "GET", call))
    }

    @Test
    fun mutingSendsTheStateAndUnmutingRestoresSpeaking() {
        val screen = startCall()
        val local = screen.callViewModel.localCallParticipantModel
        local.setSpeaking(true)
        screen.binding.microphoneButton.performClick()
        bobReceives("{\"audio\":\"false\",\"speaking\":\"false\"")
        screen.binding.microphoneButton.performClick()
        assertTrue(local.isSpeaking)
        bobReceives("{\"audio\":\"true\",\"speaking\":\"true\"")
    }

    @Test
    fun selfVideoTileShowsOnlyWithVideoOn() {
        val screen = startCall(video = true)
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
        bobReceives("\"type\":\"raiseHand\",\"payload\":{\"state\":\"true\"}")
        assertTrue(screen.binding.lowerHandButton.isShown)
        server.request("bob", "POST", signaling, mapOf("messages" to "[{\"type\":\"raiseHand\",\"payload\":{\"state\":\"true\"}}]"))
        waitUntil { screen.callViewModel.participants.value.single().handRaised }
    }

    @Test
    fun moderatorStartsTheRecordingOnTheServer() {
        val screen = startCall()
        screen.binding.moreCallActions.performClick()
        (ShadowDialog.getLatestDialog() as MoreCallActionsDialog).binding.recordCall.performClick()
        waitUntil { screen.binding.callRecordingIndicator.isShown }
        assertTrue("\"callRecording\":1" in server.request("bob", "GET", "/ocs/v2.php/apps/spreed/api/v4/room/$token"))
    }

    @Test
    fun acceptingAnIncomingCallOpensTheJoinedCallScreen() {
        signIn(server, startWithoutAccount())
        server.request("bob", "POST", call)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CallNotificationActivity::class.java)
        val incoming = open<CallNotificationActivity>(intent.putExtra(BundleKeys.KEY_ROOM_TOKEN, token))
        waitUntil { incoming.binding.conversationNameTextView.text == "Team" }
        incoming.binding.callAnswerVoiceOnlyView.performClick()
        val screen = open<CallActivity>(nextStarted(incoming))
        waitUntil { screen.callViewModel.status.value == CallStatus.IN_CALL }
        assertTrue("\"actorId\":\"alice\"" in server.request("bob", "GET", call))
    }
}
