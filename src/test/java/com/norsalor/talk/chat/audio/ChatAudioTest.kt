package com.norsalor.talk.chat.audio

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.data.io.VoiceMessageMediaService
import com.norsalor.talk.conversationlist.ConversationsListActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ChatAudioTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = ChatServer("alice", "secret", "Alice").apply { addAccount("bob", "pw", "Bob") }
    private val token = server.createRoom("alice", 2, "Team", invite = "bob")
    private lateinit var list: ConversationsListActivity

    init {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        listOf("one.mp3", "two.ogg").forEach { share(it) }
    }

    @After
    fun stop() = server.close()

    private fun share(name: String, user: String = "bob") {
        server.request(user, "PUT", "/remote.php/dav/files/$user/Talk/$name", mapOf("data" to name.repeat(40)))
        server.request(user, "POST", "/ocs/v2.php/apps/files_sharing/api/v1/shares", mapOf("shareType" to "10", "shareWith" to token, "path" to "/Talk/$name"))
    }

    private fun openChat(): ChatActivity {
        if (!::list.isInitialized) list = signIn(server, startWithoutAccount())
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        return open(nextStarted(list))
    }

    private lateinit var player: ChatAudioPlayer

    /** Clicks play on the bubble of [name] and starts the service the chat asked for, as the platform does. */
    private fun play(chat: ChatActivity, name: String): VoiceMessageMediaService {
        player = chat.chatAudioStore.player
        waitUntil { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Play") and hasParent(hasText(name))).performClick()
        val service = Robolectric.buildService(VoiceMessageMediaService::class.java, shadowOf(chat).nextStartedService).create().get()
        waitUntil { player.state.value.isPlaying }
        return service
    }

    private fun click(description: String) = compose.onAllNodesWithContentDescription(description).onFirst().performClick()

    @Test
    fun playedMessageShowsTheBarAndTheSheetWithItsQueue() {
        play(openChat(), "one.mp3")
        compose.onNode(hasContentDescription("Pause") and hasParent(hasText("one.mp3"))).assertExists()
        compose.onAllNodes(hasText("one.mp3") and hasAnySibling(hasContentDescription("Close the player"))).onFirst().performClick()
        compose.onNodeWithText("Queue").assertExists()
        compose.onNode(hasText("two.ogg") and hasAnySibling(hasText("Queue"))).performClick()
        waitUntil { player.state.value.currentIndex == 1 && player.state.value.isPlaying }
        click("Previous")
        waitUntil { player.state.value.currentIndex == 0 && player.state.value.isPlaying }
        click("Next")
        waitUntil { player.state.value.currentIndex == 1 && player.state.value.isPlaying }
        click("Close the player")
        waitUntil { compose.onAllNodesWithText("Queue").fetchSemanticsNodes().isEmpty() }
        assertEquals(null, player.state.value.currentKey)
    }
}
