/*
 * Robolectric tests drive the contacts screen and the conversation creation screen against an
 * in-process ChatServer. contacts() signs in, taps the list's new-conversation button and opens
 * the activity that was started, and creation() goes one screen further. Each test acts through
 * Compose semantics nodes and uses waitUntil for anything the screens load from the server. The
 * results are then checked on the server's rooms and accounts. The server is closed after every
 * test so that no state carries over.
 */
package com.norsalor.talk.contacts

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import chatserver.ChatServer
import com.norsalor.talk.R
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.conversationcreation.ConversationCreationActivity
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Alice is the account the tests sign in as; bob and carol exist so that searches and pickers
     * have other users to find.
     */
    private val server = ChatServer("alice", "secret", "Alice").apply {
        addAccount("bob", "pw", "Bob")
        addAccount("carol", "pw", "Carol")
    }

    @After
    fun stop() = server.close()

    /**
     * Returns a boolean instead of asserting, so it can be polled inside waitUntil while nodes may
     * still be missing or repeated.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The contacts screen, opened by the conversation list's new-conversation button. */
    private fun contacts(): ContactsActivity {
        // Robolectric records started activities instead of launching them, so the started intent
        // is taken with nextStarted and opened by hand.
        val list = signIn(server, startWithoutAccount())
        list.requireViewById<View>(R.id.floatingActionButton).performClick()
        return open(nextStarted(list))
    }

    private fun creation(): ConversationCreationActivity {
        val contacts = contacts()
        compose.onNodeWithText(contacts.getString(R.string.nc_create_new_conversation)).performClick()
        return open(nextStarted(contacts))
    }

    @Test
    fun theBarsBackArrowClosesTheScreen() {
        val contacts = contacts()
        compose.onNodeWithContentDescription(contacts.getString(R.string.back_button)).performClick()
        assertTrue(contacts.isFinishing)
    }

    @Test
    fun searchingAUserAndChoosingThemOpensTheOneToOneChat() {
        val contacts = contacts()
        compose.onNodeWithContentDescription(contacts.getString(R.string.search_icon)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("bo")
        // Waiting for Carol to disappear proves that the "bo" query filtered the results, not only
        // that Bob is listed.
        waitUntil { shows("Bob") && !shows("Carol") }
        compose.onNodeWithText("Bob").performClick()
        val chat = nextStarted(contacts)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // single() fails unless exactly one server room has the token that was passed to the chat.
        val room = server.rooms.single { it.token == chat.getStringExtra(BundleKeys.KEY_ROOM_TOKEN) }
        // The opened room must be of type 1 and have exactly alice and bob as participants, in
        // that order.
        assertEquals(1, room.type)
        assertEquals(listOf("alice", "bob"), room.participants.map { it.account.userId })
    }

    @Test
    fun presetsLoadAndSelectingOneListsItsDefaults() {
        val creation = creation()
        // Presets arrive from the server asynchronously, so the webinar preset's label is waited
        // for before it is clicked.
        waitUntil { shows(creation.getString(R.string.nc_webinar)) }
        compose.onNodeWithText(creation.getString(R.string.nc_webinar)).performClick()
        // The selected preset's defaults are listed as bullet lines, and the lobby and SIP entries
        // must both be among them.
        compose.onNodeWithText("• " + creation.getString(R.string.nc_conversation_type_lobby)).assertExists()
        compose.onNodeWithText("• " + creation.getString(R.string.nc_conversation_type_sip_no_pin)).assertExists()
    }

    @Test
    fun aPresetLoadErrorShowsRetryWhichLoadsThem() {
        val contacts = contacts()
        // Clearing alice's app passwords makes the server refuse her requests, so loading the
        // presets fails; the granted set is copied first so it can be restored before Retry.
        val appPasswords = server.accounts.getValue("alice").appPasswords
        val granted = appPasswords.toSet()
        appPasswords.clear()
        compose.onNodeWithText(contacts.getString(R.string.nc_create_new_conversation)).performClick()
        val creation = open<ConversationCreationActivity>(nextStarted(contacts))
        waitUntil { shows(creation.getString(R.string.retry_button)) }
        appPasswords += granted
        compose.onNodeWithText(creation.getString(R.string.retry_button)).performClick()
        waitUntil { shows(creation.getString(R.string.nc_webinar)) }
    }

    @Test
    fun aWeakPasswordShowsTheServersReasonAndAGoodOneSecure() {
        val creation = creation()
        // onNode requires exactly one toggleable node, and it is clicked before the password field
        // is filled.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText(creation.getString(R.string.nc_password)).performTextInput("short")
        // The text the server gives for the rejected password is shown as it arrives.
        waitUntil { shows("The password needs at least 8 characters") }
        // performTextReplacement replaces "short" instead of appending to it, so the server checks
        // "longer123" alone.
        compose.onNodeWithText(creation.getString(R.string.nc_password)).performTextReplacement("longer123")
        waitUntil { shows(creation.getString(R.string.nc_password_secure)) }
    }

    @Test
    fun creatingWithANameAndAParticipantMakesItOnTheServerAndOpensItsChat() {
        val creation = creation()
        compose.onNodeWithText(creation.getString(R.string.nc_conversation_name)).performTextInput("Team")
        compose.onNodeWithText(creation.getString(R.string.nc_add_participants)).performScrollTo().performClick()
        val request = nextStarted(creation)
        val picker = open<ContactsActivity>(request)
        // The picker counts as ready only once two nodes read Bob; the last of them is the one
        // chosen.
        waitUntil { compose.onAllNodesWithText("Bob").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Bob").onLast().performClick()
        // The picker's result intent is handed back to the creation screen by hand, because
        // Robolectric does not pass activity results between activities.
        shadowOf(creation).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        compose.onNodeWithText(creation.getString(R.string.nc_create_conversation)).performScrollTo().performClick()
        val token = nextStarted(creation).getStringExtra(BundleKeys.KEY_ROOM_TOKEN)
        val room = server.rooms.single { it.token == token }
        assertEquals("Team", room.name)
        // The participant list is polled rather than asserted once, so bob may be added after the
        // room itself exists.
        waitUntil { room.participants.map { it.account.userId } == listOf("alice", "bob") }
    }

    @Test
    fun anEmptyNameIsRefusedAndAServerRefusalShowsItsText() {
        val creation = creation()
        // With the name still empty, the create button must be disabled.
        compose.onNodeWithText(creation.getString(R.string.nc_create_conversation)).assertIsNotEnabled()
        compose.onNodeWithText(creation.getString(R.string.nc_conversation_name)).performTextInput("Team")
        // Passwords are cleared after the name is typed, so the create request is the call that
        // fails; the server's "Unauthorised" text must show and no room may exist.
        server.accounts.getValue("alice").appPasswords.clear()
        compose.onNodeWithText(creation.getString(R.string.nc_create_conversation)).performScrollTo().performClick()
        waitUntil { shows("Unauthorised") }
        assertEquals(emptyList<Any>(), server.rooms)
    }
}
