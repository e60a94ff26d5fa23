package com.norsalor.talk.chat

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = ChatServer("alice", "secret", "Alice").apply { addAccount("bob", "pw", "Bob") }
    private val token = server.createRoom("alice", 2, "Team", invite = "bob")
    private val chatPath = "/ocs/v2.php/apps/spreed/api/v1/chat/$token"

    @After
    fun stop() = server.close()

    private fun openChat(): ChatActivity = openChat(server)

    private fun waitForText(text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun stored(): List<String> = runBlocking {
        val user = app.userManager.currentUser!!
        TalkDatabase.getInstance(app).chatMessagesDao()
            .getMessagesEqualOrNewerThan("${user.id}@$token", null, 0).first().map { it.message }
    }

    @Test
    fun seededMessagesShowWithTheirDayAndAreStored() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Hello Alice"))
        server.request("alice", "POST", chatPath, mapOf("message" to "Hi Bob"))
        openChat()
        waitForText("Hi Bob")
        waitForText("Today")
        assertEquals(listOf("Hello Alice", "Hi Bob"), stored())
        server.request("bob", "POST", chatPath, mapOf("message" to "New one"))
        waitForText("New one")
    }

    @Test
    fun typedTextIsSentAsTheUsersOwnMessage() {
        val chat = openChat()
        waitForText("No messages yet")
        val input = chat.supportFragmentManager.fragments.filterIsInstance<MessageInputFragment>().single()
            .binding.fragmentMessageInputView.binding
        input.messageSendButton.performClick()
        input.messageInput.setText("Sent from the app")
        input.messageSendButton.performClick()
        waitUntil { server.rooms.single().messages.map { it.message } == listOf("Sent from the app") }
        assertEquals("alice", server.rooms.single().messages.single().actor!!.userId)
        waitForText("Sent from the app")
        waitForText("✓")
    }

    @Test
    fun editDeleteAndReactionComeBackFromTheServerAndShow() {
        server.request("alice", "POST", chatPath, mapOf("message" to "Frist"))
        server.request("alice", "POST", chatPath, mapOf("message" to "Oops"))
        val model = openChat().chatViewModel
        waitForText("Oops")
        val (first, second) = model.messages.value
        model.editing.value = first
        model.sendChatMessage("First")
        model.deleteChatMessage(second)
        model.toggleReaction(first, "👍")
        waitForText("First")
        waitForText("(edited)")
        waitForText("Message deleted by you")
        waitForText("👍 1")
        assertEquals(setOf("👍"), server.rooms.single().messages.first().reactions.keys)
    }
}
