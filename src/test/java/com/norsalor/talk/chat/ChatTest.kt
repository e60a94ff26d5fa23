/*
 * Drives the chat screen end to end under Robolectric against a fake server that holds a team room
 * with two members. It checks what the screen shows through Compose semantics and what reached the
 * server by reading the server's rooms. Each test gets its own server and room, because JUnit
 * makes a fresh instance per test, and the server is closed afterwards. Helpers reach into the
 * chat's single MessageInputFragment for the classic input views and read the local database to
 * see what the chat stored. They poll with waitUntil because loading and sending run
 * asynchronously.
 */
package com.norsalor.talk.chat

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.longClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.work.WorkManager
import com.norsalor.talk.jobs.SendMessageWorker
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.databinding.ReactionItemBinding
import com.norsalor.talk.databinding.RvItemMentionBinding
import com.norsalor.talk.ui.dialog.ShowReactionsDialog
import com.norsalor.talk.utils.bundle.BundleKeys
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.R
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.testing.chooseMessageAction
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Empty rule: the helpers launch the activities, and the rule only gives access to whatever
     * Compose content is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Application object, used here for system services, the user manager, the logger and the
     * database.
     */
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = serverWithBob()
    /**
     * Creates the room every test uses; its token keys the chat path, the stored messages and the
     * intents checked below.
     */
    private val token = server.createTeam()
    /**
     * Chat endpoint of the room; posting a message map here as a member writes a message as that
     * member.
     */
    private val chatPath = "/ocs/v2.php/apps/spreed/api/v1/chat/$token"

    @After
    fun stop() = server.close()

    /**
     * Binds the shared helper to this test's server; beforeOpening lets a test cut the network
     * before the chat starts.
     */
    private fun openChat(beforeOpening: () -> Unit = {}): ChatActivity = openChat(server, beforeOpening)

    /**
     * single() fails unless exactly one message input fragment is attached, so each use also
     * asserts that the chat shows its input.
     */
    private fun inputOf(chat: ChatActivity) = chat.supportFragmentManager.fragments
        .filterIsInstance<MessageInputFragment>().single().binding.fragmentMessageInputView.binding

    /**
     * With substring true, a node whose text only contains the given text also counts.
     */
    private fun waitForText(text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads what the chat stored for the room, keyed by the user id and token joined by @, from
     * message id 0 on, taking the flow's first emission and keeping only the texts.
     */
    private fun stored(): List<String> = runBlocking {
        val user = app.userManager.currentUser!!
        TalkDatabase.getInstance(app).chatMessagesDao()
            .getMessagesEqualOrNewerThan("${user.id}@$token", null, 0).first().map { it.message }
    }

    @Test
    fun seededMessagesShowWithTheirDayAndAreStored() {
        // Both messages are posted before the chat opens, so they must come with the chat's first
        // load.
        server.request("bob", "POST", chatPath, mapOf("message" to "Hello Alice"))
        server.request("alice", "POST", chatPath, mapOf("message" to "Hi Bob"))
        openChat()
        waitForText("Hi Bob")
        // Day separator above the seeded messages.
        waitForText("Today")
        // Stored in posting order, the other member's message first.
        assertEquals(listOf("Hello Alice", "Hi Bob"), stored())
        // Posted while the chat is already open, so it has to arrive while the chat is showing.
        server.request("bob", "POST", chatPath, mapOf("message" to "New one"))
        waitForText("New one")
        val alice = server.rooms.single().participants.first { it.account.userId == "alice" }
        // The user's read marker on the server must reach the newest message, so viewing the chat
        // marks it read.
        waitUntil { alice.lastReadMessage == server.rooms.single().messages.last().id }
    }

    @Test
    fun typedTextIsSentAsTheUsersOwnMessage() {
        val chat = openChat()
        // Shown for a room without messages; waiting for it means the first load has finished.
        waitForText("No messages yet")
        val input = inputOf(chat)
        // Clicked while the input is still empty; the single-message check below proves this click
        // sent nothing.
        input.messageSendButton.performClick()
        input.messageInput.setText("Sent from the app")
        input.messageSendButton.performClick()
        // Exactly one message on the server, so the text was sent once.
        waitUntil { server.rooms.single().messages.map { it.message } == listOf("Sent from the app") }
        assertEquals("alice", server.rooms.single().messages.single().actor!!.userId)
        waitForText("Sent from the app")
        // The tick marker must appear on the user's own message.
        waitForText("✓")
    }

    @Test
    fun editDeleteAndReactionComeBackFromTheServerAndShow() {
        server.request("alice", "POST", chatPath, mapOf("message" to "Frist"))
        server.request("alice", "POST", chatPath, mapOf("message" to "Oops"))
        // Works on the view model directly instead of through the message menu.
        val model = openChat().chatViewModel
        waitForText("Oops")
        // Destructures the first two loaded messages, in posting order.
        val (first, second) = model.messages.value
        // With editing set, sendChatMessage changes that message instead of posting a new one,
        // which the (edited) label below confirms.
        model.editing.value = first
        model.sendChatMessage("First")
        model.deleteChatMessage(second)
        waitForText("First")
        waitForText("(edited)")
        waitForText("Message deleted by you")
        // A reaction by the user shows as a count of 1 in the bubble and is stored on the server
        // under that emoji.
        model.toggleReaction(first, "👍")
        waitForText("👍 1")
        assertEquals(setOf("👍"), server.rooms.single().messages.first().reactions.keys)
    }

    @Test
    fun anEditedMentionShowsAsTheChatShowsItAndStaysAMention() {
        // The server text holds the user id after @, while the chat shows the display name in its
        // place.
        server.request("alice", "POST", chatPath, mapOf("message" to "Ask @bob about ladders"))
        val chat = openChat()
        waitForText("Ask @Bob about ladders")
        chooseMessageAction(compose, "Ask @Bob about ladders", R.id.menu_edit_message)
        val input = inputOf(chat)
        // Editing fills the input with the text as displayed, not with the server's raw text.
        waitUntil { input.messageInput.text.toString() == "Ask @Bob about ladders" }
        // The edit preview above the input shows the same text.
        val preview = chat.supportFragmentManager.fragments.filterIsInstance<MessageInputFragment>().single().binding.fragmentEditView.editMessage
        assertEquals("Ask @Bob about ladders", preview.text.toString())
        input.messageInput.setText("Ask @Bob about long ladders")
        input.messageSendButton.performClick()
        waitForText("Ask @Bob about long ladders")
        // Sent back, the display name turns into the user id again, so the mention survives the
        // edit.
        assertEquals("Ask @bob about long ladders", server.rooms.single().messages.first().message)
    }

    @Test
    fun typingAnAtOffersParticipantsAndTheChosenOneIsInserted() {
        val input = inputOf(openChat()).messageInput
        // An @ followed by a letter opens the mention popup for the room's participants.
        input.append("Hi @b")
        waitUntil { shadowOf(app).latestPopupWindow?.isShowing == true }
        val list = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        // Only one participant matches the typed b.
        waitUntil { list.childCount == 1 }
        assertEquals("Bob", RvItemMentionBinding.bind(list.getChildAt(0)).nameText.text.toString())
        list.getChildAt(0).performClick()
        // Choosing replaces @b with @ and the user id, then adds a trailing space.
        assertEquals("Hi @bob ", input.text.toString())
        // Chosen with the cursor moved before every "@", it changes nothing.
        input.append("and @b")
        waitUntil { shadowOf(app).latestPopupWindow.isShowing }
        input.setSelection(0)
        list.getChildAt(0).performClick()
        assertEquals("Hi @bob and @b", input.text.toString())
    }

    @Test
    fun aReplySendsTheQuotedMessageAsItsParent() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Lunch?"))
        val chat = openChat()
        waitForText("Lunch?")
        // Sets the quoted message on the view model directly; the only loaded message is the other
        // member's.
        chat.chatViewModel.replyTo.value = chat.chatViewModel.messages.value.single()
        val input = inputOf(chat)
        input.messageInput.setText("Yes")
        input.messageSendButton.performClick()
        // The server links the new message to the quoted one as its parent.
        waitUntil { server.rooms.single().messages.last().parent?.message == "Lunch?" }
        assertEquals("Yes", server.rooms.single().messages.last().message)
    }

    @Test
    fun offlineWithNothingStoredShowsTheOfflineState() {
        // Runs before the chat opens, so the first load already finds no network and nothing
        // stored.
        openChat { shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) }
        waitForText("You are offline")
    }

    @Test
    fun messagesWrittenOfflineAreEachSentOnceOnline() {
        // Keeps the current network info so it can be restored after the chat has been opened
        // without a network.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo
        val input = inputOf(openChat { connectivity.setActiveNetworkInfo(null) })
        val written = listOf("Written offline", "And another")
        for (text in written) {
            Thread.sleep(1000) // a second apart, as the stored time tells them apart
            input.messageInput.setText(text)
            input.messageSendButton.performClick()
            waitForText(text)
        }
        // Nothing reached the server while offline, although both texts show in the chat.
        assertEquals(0, server.rooms.single().messages.size)
        // Restoring the network info alone is not enough; the callbacks below are also told that
        // the network now has validated internet.
        connectivity.setActiveNetworkInfo(network)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED)
        }
        // All send work tagged with the worker's class name.
        val sending = { WorkManager.getInstance(app).getWorkInfosByTag(SendMessageWorker::class.java.name).get() }
        waitUntil {
            // As the system does, each callback registered meanwhile (a queued worker's) hears of the network too.
            connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, online) }
            // Done once the database holds both texts in order and every queued send has finished,
            // whatever its outcome.
            stored() == written && sending().all { it.state.isFinished }
        }
        // Each text reached the server exactly once and in the order it was written.
        assertEquals(written, server.rooms.single().messages.map { it.message })
        // It shows only once on screen, so the sent copy did not appear beside the offline one.
        assertEquals(1, compose.onAllNodesWithText("And another").fetchSemanticsNodes().size)
    }

    @Test
    fun aParticipantInTheLobbySeesNoMessagesCannotPostAndSeesTheHistoryOnceItIsLifted() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Behind the lobby"))
        // With these lobby state and participant type values, the chat shows the lobby notice that
        // is asserted below.
        val room = server.rooms.single().apply {
            lobbyState = 1
            participants.first { it.account.userId == "alice" }.type = 3
        }
        // Signs in through the list so the row's preview can be checked before entering the chat.
        val list = signIn(server, startWithoutAccount())
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rows.childCount == 1 }
        // The list row shows no last message while the user waits in the lobby.
        assertEquals("", rows.getChildAt(0).requireViewById<TextView>(R.id.dialogLastMessage).text.toString())
        rows.getChildAt(0).performClick()
        // Opens the chat that the row click started.
        val input = inputOf(open(nextStarted(list)))
        waitForText("You are currently waiting in the lobby")
        input.messageInput.setText("Let me in")
        input.messageSendButton.performClick()
        // Sending fails and is only logged.
        waitUntil { app.logger.getLogEntries().any { "Could not send a message" in it } }
        // Lifting the lobby makes the chat load the history and drop the notice.
        room.lobbyState = 0
        waitForText("Behind the lobby")
        // The text sent from the lobby never reached the server.
        assertEquals(listOf("Behind the lobby"), room.messages.map { it.message })
        assertEquals(0, compose.onAllNodesWithText("You are currently waiting in the lobby").fetchSemanticsNodes().size)
    }

    @Test
    fun aMentionOfTheUserIsNoLinkAndOneOfAnotherIs() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Hi @alice and @bob"))
        openChat()
        waitForText("Hi @Alice and @Bob")
        val texts = compose.onNodeWithText("Hi @Alice and @Bob").fetchSemanticsNode().config[SemanticsProperties.Text]
        // Collects the link annotations of the text: only the other member's mention is a
        // clickable link, tagged with that member's id, and the user's own mention has none.
        assertEquals(listOf("bob"), texts.flatMap { it.getLinkAnnotations(0, it.length) }.map { (it.item as LinkAnnotation.Clickable).tag })
    }

    @Test
    fun theTopBarShowsARunningCallAndItsButtonOpensTheCall() {
        // Marks a call as running in the room before the chat opens.
        server.rooms.single().hasCall = true
        val chat = openChat()
        waitForText("In a call")
        compose.onNodeWithText("Call").performClick()
        // The Call button starts CallActivity with the room's token.
        val call = nextStarted(chat)
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals(token, call.getStringExtra(BundleKeys.KEY_ROOM_TOKEN))
    }

    @Test
    fun aLongPressOnAReactionListsWhoReacted() {
        server.request("alice", "POST", chatPath, mapOf("message" to "Party"))
        // Reacts as the other member to message 1, the room's only message, so the bubble shows
        // one reaction.
        server.request("bob", "POST", "/ocs/v2.php/apps/spreed/api/v1/reaction/$token/1", mapOf("reaction" to "🎉"))
        openChat()
        waitForText("🎉 1")
        compose.onNodeWithText("🎉 1").performTouchInput { longClick() }
        // The long press opens the reactions dialog, which lists each participant who reacted.
        waitUntil { ShadowDialog.getLatestDialog() is ShowReactionsDialog }
        val list = ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.reactions_list)
        waitUntil { list.childCount == 1 }
        assertEquals("Bob", ReactionItemBinding.bind(list.getChildAt(0)).name.text.toString())
    }

    @Test
    fun typingShowsThroughTheSignaling() {
        // Chat-scoped signaling endpoint of the room, used both to send signaling as the other
        // member and to read what the app sends.
        val signaling = "/ocs/v2.php/apps/spreed/api/v3/signaling/$token?scope=chat"
        val chat = openChat()
        server.request("bob", "POST", signaling, mapOf("messages" to """[{"type":"typing","payload":{"name":"Bob"}}]"""))
        // The typing event shows as the sender's name followed by the localized is-typing text.
        waitForText("Bob ${chat.getString(R.string.typing_is_typing)}")
        server.request("bob", "POST", signaling, mapOf("messages" to """[{"type":"stopTyping"}]"""))
        // After stopTyping, no node mentions the name any more.
        waitUntil { compose.onAllNodesWithText("Bob", substring = true).fetchSemanticsNodes().isEmpty() }
        // Typing in the input makes the app send a typing message, which the other member then
        // receives.
        inputOf(chat).messageInput.setText("Hi")
        waitUntil { server.request("bob", "GET", signaling).contains("\"typing\"") }
    }

    @Test
    fun aLongPressOpensTheActionsAndAForwardedMessageStandsInTheInputOfTheChatChosenInForwardTo() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Lunch?"))
        val chat = openChat()
        waitForText("Lunch?")
        // Long press, then forward from the action menu; the conversation list opens in forward
        // mode.
        chooseMessageAction(compose, "Lunch?", R.id.menu_forward_message)
        val list = open<ConversationsListActivity>(nextStarted(chat))
        waitForText(list.getString(R.string.conversation_forward_to))
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        // Picking a conversation closes the list and opens that chat.
        assertTrue(list.isFinishing)
        // The forwarded text waits in the target chat's input instead of being sent.
        assertEquals("Lunch?", inputOf(open(nextStarted(list))).messageInput.text.toString())
    }

    @Test
    fun theActionsFollowTheMessageAndCopyShareAndMarkAsUnreadReachTheirTargets() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Lunch?"))
        server.request("alice", "POST", chatPath, mapOf("message" to "Mine"))
        val chat = openChat()
        val alice = server.rooms.single().participants.first { it.account.userId == "alice" }
        // Waits for the read marker to reach the newest message first, so mark-as-unread below has
        // something to move back.
        waitUntil { alice.lastReadMessage == server.rooms.single().messages.last().id }
        waitForText("Mine")
        // Tells, for each view id, whether that item is visible in the action dialog.
        fun Dialog.shown(vararg ids: Int) = ids.map { requireViewById<View>(it).visibility == View.VISIBLE }
        val own = chooseMessageAction(compose, "Mine", R.id.menu_copy_message)
        // On the user's own message, edit and delete are shown, while reply privately and open
        // thread are hidden.
        assertEquals(listOf(true, true, false, false), own.shown(R.id.menu_edit_message, R.id.menu_delete_message, R.id.menu_reply_privately, R.id.menu_open_thread))
        // Copy puts the message text on the clipboard.
        assertEquals("Mine", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        val bobs = chooseMessageAction(compose, "Lunch?", R.id.menu_share)
        // On another member's message, edit and delete are hidden and reply privately is offered.
        assertEquals(listOf(false, false, true), bobs.shown(R.id.menu_edit_message, R.id.menu_delete_message, R.id.menu_reply_privately))
        // Share starts a chooser, and the intent it wraps carries the message text.
        val sheet = nextStarted(chat).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Lunch?", sheet.getStringExtra(Intent.EXTRA_TEXT))
        chooseMessageAction(compose, "Lunch?", R.id.menu_mark_as_unread)
        // Mark as unread moves the read marker below the newest message.
        waitUntil { alice.lastReadMessage < server.rooms.single().messages.last().id }
    }

    @Test
    fun replyPrivatelyOpensTheOneToOneChatQuotingTheMessageAndOpenThreadOpensItsThread() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Trip plans"))
        // The only message becomes a thread root, with a title.
        val root = server.rooms.single().messages.single().id
        server.request("bob", "POST", "$chatPath/threads/$root", mapOf("title" to "Trip"))
        val chat = openChat()
        waitForText("Trip plans")
        chooseMessageAction(compose, "Trip plans", R.id.menu_reply_privately)
        val private = nextStarted(chat)
        // The only room of type 1, the one-to-one chat that the private reply opens.
        val oneToOne = server.rooms.single { it.type == 1 }
        // The private chat opens with a quote of the message as its text: > followed by the text
        // and a newline.
        assertEquals(listOf(oneToOne.token, "> Trip plans\n"), listOf(private.getStringExtra(BundleKeys.KEY_ROOM_TOKEN), private.getStringExtra(Intent.EXTRA_TEXT)))
        chooseMessageAction(compose, "Trip plans", R.id.menu_open_thread)
        // Open thread passes the root message's id as the thread id; 0 is only the default when
        // the extra is absent.
        assertEquals(root.toLong(), nextStarted(chat).getLongExtra(BundleKeys.KEY_THREAD_ID, 0))
    }
}
