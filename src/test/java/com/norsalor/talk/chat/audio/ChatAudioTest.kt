/*
 * Robolectric tests of chat audio. They cover playback of shared audio files with its bar, sheet,
 * queue, speed and stored progress, fetching the files per account, and recording voice messages
 * with the microphone button. Each test starts with a team conversation holding two shared audio
 * files, and each media source lasts 3000 ms unless a test replaces that. Tests open the chat
 * through the conversation list and start the playback service by hand. They then wait on the
 * player's state, Compose nodes or the server's records.
 */
package com.norsalor.talk.chat.audio

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import chatserver.ChatServer
import com.norsalor.talk.R
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.MessageInputFragment
import com.norsalor.talk.chat.MessageInputVoiceRecordingFragment
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.showAccountDialog
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ChatAudioTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = serverWithBob()
    /**
     * Created at construction, before any sign-in, so the list later holds just this one
     * conversation.
     */
    private val token = server.createTeam()
    private lateinit var list: ConversationsListActivity
    private lateinit var chat: ActivityController<ChatActivity>

    init {
        // Applies to every data source the shadow player gets, so each file can be prepared and
        // lasts 3000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        listOf("one.mp3", "two.ogg").forEach { share(it) }
    }

    @After
    fun stop() = server.close()

    private fun share(name: String, user: String = "bob") {
        // Uploads content made of the name repeated 40 times, then shares that path into the
        // conversation so the file shows up in the chat.
        server.request(user, "PUT", "/remote.php/dav/files/$user/Talk/$name", mapOf("data" to name.repeat(40)))
        server.request(user, "POST", "/ocs/v2.php/apps/files_sharing/api/v1/shares", mapOf("shareType" to "10", "shareWith" to token, "path" to "/Talk/$name"))
    }

    private fun openChat(): ChatActivity {
        // Signs in only once per test, so a second call reuses the list and only reopens the chat.
        if (!::list.isInitialized) list = signIn(server, startWithoutAccount())
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        // Built through a controller from the intent the list started, so tests can later pause,
        // stop and destroy the chat.
        chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted(list)).setup()
        return chat.get()
    }

    private lateinit var player: ChatAudioPlayer

    /** Clicks play on the bubble of [name] and starts the service the chat asked for, as the platform does. */
    private fun clickPlay(chat: ChatActivity, name: String): VoiceMessageMediaService {
        player = chat.chatAudioStore.player
        waitUntil { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Play") and hasParent(hasText(name))).performClick()
        // Robolectric only records a started service, so the test creates it from that intent.
        return Robolectric.buildService(VoiceMessageMediaService::class.java, shadowOf(chat).nextStartedService).create().get()
    }

    /** [clickPlay], then waits until it plays. */
    private fun play(chat: ChatActivity, name: String) = clickPlay(chat, name).also { waitUntil { player.state.value.isPlaying } }

    private fun click(description: String) = compose.onAllNodesWithContentDescription(description).onFirst().performClick()

    @Test
    fun playedMessageShowsTheBarAndTheSheetWithItsQueue() {
        play(openChat(), "one.mp3")
        compose.onNode(hasContentDescription("Pause") and hasParent(hasText("one.mp3"))).assertExists()
        // Tapping the title next to the bar's close button opens the sheet with the queue.
        compose.onAllNodes(hasText("one.mp3") and hasAnySibling(hasContentDescription("Close the player"))).onFirst().performClick()
        compose.onNodeWithText("Queue").assertExists()
        // Choosing the second entry plays index 1, and previous and next then move between the two
        // entries.
        compose.onNode(hasText("two.ogg") and hasAnySibling(hasText("Queue"))).performClick()
        waitUntil { player.state.value.currentIndex == 1 && player.state.value.isPlaying }
        click("Previous")
        waitUntil { player.state.value.currentIndex == 0 && player.state.value.isPlaying }
        click("Next")
        waitUntil { player.state.value.currentIndex == 1 && player.state.value.isPlaying }
        click("Close the player")
        waitUntil { compose.onAllNodesWithText("Queue").fetchSemanticsNodes().isEmpty() }
        // Closing clears the current item as well as the sheet.
        assertEquals(null, player.state.value.currentKey)
    }

    @Test
    fun speedCyclesIsUsedAndIsSavedForTheNextStart() {
        val chat = openChat()
        play(chat, "one.mp3")
        // One tap moves the speed from 1.0x to 1.5x.
        compose.onAllNodesWithText("1.0x").onFirst().performClick()
        assertEquals(1.5f, player.state.value.speed)
        // A second player over the same store stands for the next start. The loop retries because
        // the saved speed may be written later.
        val next = ChatAudioPlayer(chat.chatAudioStore)
        waitUntil {
            chat.chatAudioSpeeds.applyTo(next)
            next.play(player.state.value.queue, 0)
            next.state.value.speed == 1.5f
        }
        next.stop()
    }

    @Test
    fun aFileThePlayerCannotReadIsNotPlayedAndAnotherStillIs() {
        share("broken.mp3")
        val chat = openChat()
        var triedBroken = false
        // Reports no media info for the cached copy of broken.mp3, so it cannot be prepared, and
        // records that it was tried.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            val broken = chat.cacheDir.walk().any { it.name == "broken.mp3" && DataSource.toDataSource(it.path) == source }
            triedBroken = triedBroken || broken
            ShadowMediaPlayer.MediaInfo(3000, 0).takeUnless { broken }
        }
        clickPlay(chat, "broken.mp3")
        waitUntil { triedBroken }
        assertFalse(player.state.value.isPlaying)
        compose.onAllNodes(hasText("broken.mp3") and hasAnySibling(hasContentDescription("Close the player"))).onFirst().performClick()
        compose.onNode(hasText("one.mp3") and hasAnySibling(hasText("Queue"))).performClick()
        waitUntil { player.state.value.let { it.currentIndex == 0 && it.isPlaying } }
    }

    @Test
    fun playbackGoesOnOnTheConversationListUntilTheQueueEnds() {
        val chat = openChat()
        val service = play(chat, "one.mp3")
        // Only the chat is destroyed, and the bar stays on the list while the service plays.
        this.chat.pause().stop().destroy()
        compose.onNodeWithContentDescription("Close the player").assertExists()
        // With 3000 ms per file, playback moves to the second file. After the last file the
        // service stops itself and the bar disappears.
        waitUntil { player.state.value.currentIndex == 1 }
        waitUntil { shadowOf(service).isStoppedBySelf }
        compose.onNodeWithContentDescription("Close the player").assertDoesNotExist()
    }

    @Test
    fun anOpenChatsAudioIsFetchedFromItsAccountAfterASwitchToAnother() {
        // A second server whose account signs in first, so the team conversation belongs to the
        // account added after it.
        val other = ChatServer("carol", "pw", "Carol")
        val first = signIn(other, startWithoutAccount())
        showAccountDialog(first).requireView().requireViewById<View>(R.id.add_account).performClick()
        list = signIn(server, open(nextStarted(first)))
        val chat = openChat()
        val accounts = showAccountDialog(list).requireView().requireViewById<RecyclerView>(R.id.accounts_list)
        waitUntil { accounts.childCount == 1 }
        // The one row listed is the other account. Tapping it makes that account current while the
        // chat stays open.
        accounts.getChildAt(0).performClick()
        waitUntil { list.userManager.currentUser!!.userId == "carol" }
        // Playback still works because the file is fetched with the credentials of the item's own
        // account.
        play(chat, "two.ogg")
        other.close()
    }

    @Test
    fun showMessageOnTheListOpensTheChat() {
        play(openChat(), "one.mp3")
        chat.get().onBackPressedDispatcher.onBackPressed()
        chat.pause().stop().destroy()
        compose.onAllNodes(hasText("one.mp3") and hasAnySibling(hasContentDescription("Close the player"))).onFirst().performClick()
        compose.onNodeWithText("Show message").assertIsDisplayed().performClick()
        assertEquals(token, nextStarted(list).getStringExtra(BundleKeys.KEY_ROOM_TOKEN))
    }

    @Test
    fun playedPositionDurationAndWaveformAreStoredAndResumed() {
        val chat = openChat()
        play(chat, "two.ogg")
        val key = player.state.value.currentKey!!
        // Plays at least a second before pausing, so a non-zero position gets stored.
        waitUntil { player.state.value.positionMs >= 1000 }
        player.togglePlayback()
        // The store holds the 3000 ms duration, the position at pause and a 50-sample waveform.
        val stored = chat.chatAudioStore.read(key)!!
        assertEquals(3000L, stored.durationMs)
        assertEquals(player.state.value.positionMs, stored.persistablePosition)
        assertEquals(50, stored.waveform!!.size)
        player.stop()
        this.chat.pause().stop().destroy()
        val next = openChat()
        // The reopened chat draws the stored waveform before anything plays.
        waitUntil { compose.onAllNodesWithTag("waveform", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        play(next, "two.ogg")
        val started = SystemClock.uptimeMillis()
        waitUntil { player.state.value.positionMs >= stored.persistablePosition }
        // Reaching the stored position in less real time than the position itself shows that
        // playback resumed there rather than from zero.
        assertTrue(SystemClock.uptimeMillis() - started < stored.persistablePosition)
    }

    /** Opens the chat, with the record-audio permission granted, and gives its input's microphone. */
    private fun openMicrophone(): Pair<ChatActivity, View> {
        val chat = openChat()
        shadowOf(chat.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone button only exists once the input fragment has its view.
        waitUntil { chat.supportFragmentManager.fragments.any { it is MessageInputFragment && it.view != null } }
        return chat to chat.requireViewById(R.id.recordAudioButton)
    }

    @Test
    fun heldMicrophoneSendsAVoiceMessageUnlessTooShort() {
        val (chat, mic) = openMicrophone()
        fun hold(ms: Long) {
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            mic.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
        // The 300 ms hold is too short and sends nothing. The 2000 ms hold sends one voice
        // message, which makes three messages in all.
        hold(300)
        hold(2000)
        val room = server.rooms.single()
        // Read as the server writes: a share's message gets its type just after it is added.
        waitUntil { synchronized(room) { room.messages.size == 3 } }
        assertEquals("voice-message", synchronized(room) { room.messages.last().messageType })
        waitUntil { chat.chatViewModel.messages.value.any { (it.content as? MessageTypeContent.AudioFile)?.isVoiceMessage == true } }
    }

    @Test
    fun slidUpRecordingLocksPlaysBackAndIsSent() {
        val (chat, mic) = openMicrophone()
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(View.VISIBLE, chat.binding.voiceRecordingLock.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // Moving 500 px up before release locks the recording instead of sending it.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 0f, -500f, 0))
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 2100, MotionEvent.ACTION_UP, 0f, -500f, 0))
        lateinit var locked: MessageInputVoiceRecordingFragment
        waitUntil { chat.supportFragmentManager.fragments.any { it is MessageInputVoiceRecordingFragment && it.view?.isShown == true && run { locked = it; true } } }
        assertEquals(View.GONE, chat.binding.voiceRecordingLock.visibility)
        // Locking sends nothing yet, so the room still holds only its two messages.
        assertEquals(2, server.rooms.single().messages.size)
        val playPause = locked.binding.playPauseBtn
        playPause.performClick()
        // Playback of the locked recording shows as the pause label and a moving seek bar.
        waitUntil { playPause.contentDescription == "Pause" && locked.binding.seekbar.progress > 0 }
        locked.binding.sendVoiceRecording.performClick()
        // Sending adds the voice message and brings the microphone back.
        waitUntil { server.rooms.single().messages.size == 3 && mic.isShown }
        assertEquals("voice-message", server.rooms.single().messages.last().messageType)
    }
}
