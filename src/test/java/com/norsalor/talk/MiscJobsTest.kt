/*
 * Robolectric tests that start the app without an account, sign in against an in-process chat
 * server, and drive the screens for open conversations, threads, translation and federated
 * invitations. Each test sets up server state first. It then acts through views and Compose nodes,
 * waits with waitUntil for asynchronous results, and checks both the screens and the server's
 * records.
 */
package com.norsalor.talk

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import chatserver.FederationInvitation
import chatserver.dictionaries
import com.google.android.material.textfield.TextInputLayout
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.contacts.ContactsActivity
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.invitation.InvitationsActivity
import com.norsalor.talk.openconversations.ListOpenConversationsActivity
import com.norsalor.talk.testing.chooseMessageAction
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity
import com.norsalor.talk.translate.ui.TranslateActivity
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Open conversations, the threads overview, translation and federated invitations, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A new server for each test, since JUnit builds one instance per test method. It is closed
     * after each test.
     */
    private val server = serverWithBob()

    @After
    fun stop() = server.close()

    /**
     * Exact-text match on any node, meant for use inside waitUntil while screens load.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The replyTo parameter is sent only when [replyTo] is not null.
     */
    private fun post(token: String, userId: String, text: String, replyTo: Int? = null) = server.request(
        userId, "POST", "/ocs/v2.php/apps/spreed/api/v1/chat/$token",
        mapOf("message" to text) + listOfNotNull(replyTo?.let { "replyTo" to "$it" })
    )

    /** Signs in and opens the open conversations as the user does: the list's button, then the contacts' entry. */
    private fun openConversations(): ListOpenConversationsActivity {
        val list = signIn(server, startWithoutAccount())
        list.requireViewById<View>(R.id.floatingActionButton).performClick()
        val contacts = open<ContactsActivity>(nextStarted(list))
        compose.onNodeWithText(contacts.getString(R.string.openConversations)).performClick()
        return open(nextStarted(contacts))
    }

    @Test
    fun anOpenConversationIsSearchedOnTheServerAndJoined() {
        listOf("Book club", "Chess").forEach { name ->
            val token = server.createRoom("bob", 2, name)
            // Listable rooms appear among the open conversations even though the signed-in user is
            // not a participant.
            server.rooms.single { it.token == token }.settings["listable"] = 1
        }
        val screen = openConversations()
        waitUntil { shows("Book club") && shows("Chess") }
        compose.onAllNodesWithContentDescription(screen.getString(R.string.nc_search)).onLast().performClick()
        // A query matching neither name must bring up the no-results headline.
        compose.onNode(hasSetTextAction()).performTextInput("zz")
        waitUntil { shows(screen.getString(R.string.nc_no_search_results_headline)) }
        // The text is replaced, not appended, and the lowercase query must still find "Book club"
        // while dropping "Chess".
        compose.onNode(hasSetTextAction()).performTextReplacement("book")
        waitUntil { shows("Book club") && !shows("Chess") }
        compose.onNodeWithText("Book club").performClick()
        val chat = nextStarted(screen)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        val joined = server.rooms.single { it.name == "Book club" }
        assertEquals(joined.token, chat.getStringExtra(BundleKeys.KEY_ROOM_TOKEN))
        // Joining adds the signed-in user after the room's creator.
        assertEquals(listOf("bob", "alice"), joined.participants.map { it.account.userId })
    }

    @Test
    fun aRefusedJoinKeepsTheOpenConversationsListedAndShowsTheServersMessage() {
        val gone = server.createRoom("bob", 2, "Gone")
        server.createRoom("bob", 2, "Chess")
        server.rooms.forEach { it.settings["listable"] = 1 }
        openConversations()
        waitUntil { shows("Gone") && shows("Chess") }
        // Removed on the server after the list is shown, so the join on tap is refused.
        server.rooms.removeIf { it.token == gone }
        compose.onNodeWithText("Gone").performClick()
        // The server's refusal text reaches the user as a toast, and both rows stay listed.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Conversation not found" }
        assertTrue(shows("Gone") && shows("Chess"))
    }

    @Test
    fun aThreadFromTheOverviewOpensOnlyItsMessages() {
        server.features += "threads"
        val token = server.createTeam()
        post(token, "alice", "Trip plans")
        post(token, "bob", "Unrelated")
        // The first message, "Trip plans", becomes the root of a thread titled "Trip" with one
        // reply.
        val root = server.rooms.single().messages.first().id
        server.request("alice", "POST", "/ocs/v2.php/apps/spreed/api/v1/chat/$token/threads/$root", mapOf("title" to "Trip"))
        post(token, "bob", "Count me in", replyTo = root)
        val list = signIn(server, startWithoutAccount())
        compose.onNodeWithContentDescription(list.getString(R.string.threads)).performClick()
        val overview = open<ThreadsOverviewActivity>(nextStarted(list))
        waitUntil { shows("Trip") && shows("Count me in") && shows("1 reply") }
        compose.onNodeWithText("Trip").performClick()
        val chat = open<ChatActivity>(nextStarted(overview))
        // The chat opened from the overview holds only the root and its reply, not "Unrelated".
        waitUntil { chat.chatViewModel.messages.value.map { it.text } == listOf("Trip plans", "Count me in") }
        chat.chatViewModel.sendChatMessage("Booked")
        waitUntil { server.rooms.single().messages.last().run { message == "Booked" && threadId == root } }
        // The chat's messages, as text and id pairs, must equal the server's messages of that
        // thread, in order.
        waitUntil { chat.chatViewModel.messages.value.map { it.text to it.id } == server.rooms.single().messages.filter { it.threadId == root }.map { it.message to it.id.toLong() } }
    }

    @Test
    fun aMessageIsTranslatedIntoTheChosenLanguageAndARefusalShowsItsText() {
        // The server knows only two language pairs. English to German can translate the posted
        // message, and French to German is refused.
        server.dictionaries["en" to "de"] = mapOf("good" to "guten", "morning" to "morgen")
        server.dictionaries["fr" to "it"] = mapOf("bonjour" to "buongiorno")
        val token = server.createTeam()
        post(token, "bob", "Good morning Alice")
        val chat = openChat(server)
        waitUntil { shows("Good morning Alice") }
        chooseMessageAction(compose, "Good morning Alice", R.id.menu_translate_message)
        val screen = open<TranslateActivity>(nextStarted(chat))
        val to = screen.requireViewById<TextView>(R.id.toLanguage)
        waitUntil { (to as android.widget.AutoCompleteTextView).adapter?.count == 2 }
        // Setting the target starts a translation. A word with no dictionary entry, such as the
        // name, is expected unchanged.
        to.text = "German"
        val translated = screen.requireViewById<TextView>(R.id.translated_message_textview)
        waitUntil { translated.text.toString() == "guten morgen Alice" }
        screen.requireViewById<TextView>(R.id.fromLanguage).text = "French"
        // Set again so the new source language takes effect. The server's refusal text then
        // appears as the error of the target field.
        to.text = "German"
        val error = screen.requireViewById<TextInputLayout>(R.id.toLanguageInputLayout)
        waitUntil { error.error == "Language pair not supported" }
    }

    /** From the start with federation on and [invitation] pending: signs in, then (after [beforeTap]) taps the list's invitation hint. */
    private fun tapInvitationHint(invitation: FederationInvitation, beforeTap: () -> Unit = {}): ConversationsListActivity {
        // Federation must be announced and an invitation pending for the list to show the hint.
        server.features += "federation-v1"
        server.invitations += invitation
        val list = signIn(server, startWithoutAccount())
        val hint = list.requireViewById<View>(R.id.conversation_list_hint_include)
        waitUntil { hint.isShown }
        // Runs between the hint showing and the tap, so a test can change the server in between.
        beforeTap()
        hint.performClick()
        return list
    }

    @Test
    fun acceptingAnInvitationAddsItsConversationToTheList() {
        val token = server.createRoom("bob", 2, "Remote team")
        val list = tapInvitationHint(FederationInvitation(server.accounts.getValue("alice"), room = server.rooms.single { it.token == token }))
        val screen = open<InvitationsActivity>(nextStarted(list))
        val rows = screen.requireViewById<RecyclerView>(R.id.invitations_recycler_view)
        // One row for the one pending invitation. Accepting it removes the row once the refetch
        // returns.
        waitUntil { rows.childCount == 1 }
        assertEquals("Remote team", rows.getChildAt(0).requireViewById<TextView>(R.id.title).text)
        rows.getChildAt(0).requireViewById<View>(R.id.accept_invitation).performClick()
        waitUntil { rows.childCount == 0 }
        // Resuming the list directly, as on return from the invitations screen, makes it reload
        // and show the accepted conversation.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list)
        val names = list.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { names.childCount == 1 && names.getChildAt(0).requireViewById<TextView>(R.id.dialogName).text == "Remote team" }
    }

    @Test
    fun invitationsThatCannotBeFetchedShowAnError() {
        // Closing the server before the tap makes the fetch fail, so the error headline appears
        // instead of the no-invitations text.
        val list = tapInvitationHint(FederationInvitation(server.accounts.getValue("alice")), beforeTap = server::close)
        val screen = open<InvitationsActivity>(nextStarted(list))
        val error = screen.requireViewById<TextView>(R.id.empty_list_view_headline)
        waitUntil { error.isShown }
        assertEquals("Sorry, something went wrong!", error.text)
    }
}
