/*
 * Robolectric tests of the conversation list screen against a server holding bob. They cover row
 * order and the stored copy, unread counts, search, filters, row sheets, share mode, tags, hints,
 * the hiding search bar and catching up new messages in the background. Tests seed rooms and
 * messages with server.createRoom and server.post before signIn. They then poll with waitUntil,
 * since the list loads asynchronously. names and row read the RecyclerView's laid-out children,
 * openFilter attaches the filter fragment, and the local database is read through TalkDatabase
 * DAOs inside runBlocking.
 */
package com.norsalor.talk.conversationlist

import android.widget.TextView
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import chatserver.FederationInvitation
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.MessageInputFragment
import com.norsalor.talk.conversationlist.ui.SEARCH_FIELD_TAG
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.invitation.InvitationsActivity
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment
import com.norsalor.talk.ui.dialog.FilterConversationFragment
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.utils.bundle.BundleKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConversationsListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application gives access to the user manager and to the database the list writes to.
     */
    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = serverWithBob()

    @After
    fun stop() = server.close()

    /**
     * Reads only the children that are laid out, so the result is the visible rows in screen
     * order.
     */
    private fun names(list: ConversationsListActivity): List<String> {
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        return (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.dialogName).text.toString() }
    }

    private fun row(list: ConversationsListActivity, index: Int) = list.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(index)

    /**
     * The filter sheet is a fragment attached asynchronously; the helper waits for it and returns
     * its root view.
     */
    private fun openFilter(list: ConversationsListActivity): View {
        compose.onNodeWithContentDescription(list.getString(R.string.conversations_filter)).performClick()
        waitUntil { list.supportFragmentManager.fragments.any { it is FilterConversationFragment } }
        return list.supportFragmentManager.fragments.first { it is FilterConversationFragment }.requireView()
    }

    @Test
    fun listShowsTheStoredConversationsNewestFirstAndARowOpensItsChat() {
        val team = server.createRoom("alice", 2, "Team")
        server.createRoom("alice", 1, invite = "bob")
        server.createRoom("bob", 2, "Not mine")
        // Team's last activity is moved an hour back so the one-to-one with Bob is newer and
        // listed first; bob's own room must not appear.
        server.rooms.first { it.token == team }.lastActivity -= 3600
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        assertEquals(listOf("Bob", "Team"), names(list))
        // The stored copy is compared as a set, since only its content, not its order, is
        // asserted.
        val stored = runBlocking { TalkDatabase.getInstance(app).conversationsDao().getConversationsForUser(app.userManager.currentUser!!.id!!).first() }
        assertEquals(setOf("Bob", "Team"), stored.map { it.displayName }.toSet())
        // Child 1 is Team, the older row.
        list.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        val chat = nextStarted(list)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(team, chat.getStringExtra(BundleKeys.KEY_ROOM_TOKEN))
    }

    @Test
    fun aRowShowsAndCountsOnlyTheMessagesTheChatShowsNotAReaction() {
        server.createRoom("alice", 2, "Team", invite = "bob")
        val room = server.rooms.single()
        val party = server.post(room, server.accounts["bob"], "Party")
        // Bob reacts to his own message, and the reaction must neither replace the last message
        // nor add to the unread count.
        server.request("bob", "POST", "/ocs/v2.php/apps/spreed/api/v1/reaction/${room.token}/${party.id}", mapOf("reaction" to "🔥"))
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 1 }
        val shown = listOf(R.id.dialogLastMessage, R.id.dialogUnreadBubble).map { row(list, 0).requireViewById<TextView>(it).text.toString() }
        // The row shows "Party" as its last message and an unread count of 1.
        assertEquals(listOf("Party", "1"), shown)
    }

    @Test
    fun switchAccountButtonOpensTheSwitcher() {
        val list = signIn(server, startWithoutAccount())
        list.requireViewById<View>(R.id.switch_account_button).performClick()
        assertEquals(com.norsalor.talk.account.SwitchAccountActivity::class.java.name, nextStarted(list).component!!.className)
    }

    @Test
    fun searchFiltersTheListAndShowsNoResults() {
        server.createRoom("alice", 2, "Team")
        server.createRoom("alice", 2, "Family")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        compose.onNodeWithText(list.getString(R.string.conversations_search_hint)).performClick()
        compose.onNodeWithTag(SEARCH_FIELD_TAG).performTextInput("fam")
        waitUntil { names(list) == listOf("Family") }
        // performTextInput appends, so the query becomes "famx", which matches nothing and brings
        // up the no-results text.
        compose.onNodeWithTag(SEARCH_FIELD_TAG).performTextInput("x")
        waitUntil { names(list).isEmpty() }
        compose.onNodeWithText(list.getString(R.string.conversations_no_results)).assertIsDisplayed()
    }

    @Test
    fun aFilterNarrowsTheListAndShowsAsActive() {
        val talk = server.createRoom("alice", 1, invite = "bob")
        server.createRoom("alice", 2, "Quiet")
        // Bob's message makes the one-to-one unread while Quiet stays read, so the unread chip
        // leaves only Bob.
        server.post(server.rooms.first { it.token == talk }, server.accounts["bob"], "news")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        openFilter(list).requireViewById<View>(R.id.unread_filter_chip).performClick()
        waitUntil { names(list) == listOf("Bob") }
        assertEquals(true, list.conversationsListViewModel.filter.value.isFiltering)
    }

    @Test
    fun theMentionedFilterListsTheConversationsWhereTheUserIsMentionedOrEveryoneIs() {
        val bob = server.accounts["bob"]
        for ((name, text) in listOf("Direct" to "Ask @alice", "Everyone" to "Hello @all", "Other" to "Ask @bob")) {
            // Bob posts one message in each room; only the direct @alice mention and @all must
            // count for alice.
            server.post(server.room(server.createRoom("alice", 2, name, invite = "bob"), bob), bob, text)
        }
        val list = signIn(server, startWithoutAccount())
        // Reads the view model's room state rather than the rows, so the final wait can require
        // the visible rows to match it as well.
        val shown = { list.conversationsListViewModel.roomsState.value.orEmpty().map { it.displayName }.toSet() }
        waitUntil { shown().size == 3 }
        openFilter(list).requireViewById<View>(R.id.mentioned_filter_chip).performClick()
        waitUntil { shown() == setOf("Direct", "Everyone") && names(list).toSet() == shown() }
    }

    @Test
    fun withoutConversationsTheEmptyStateShows() {
        val list = signIn(server, startWithoutAccount())
        // The state stays null until the first load finishes, so the empty text is checked only
        // afterwards.
        waitUntil { list.conversationsListViewModel.roomsState.value != null }
        compose.onNodeWithText(list.getString(R.string.conversations_none)).assertIsDisplayed()
    }

    @Test
    fun leavingFromTheRowSheetRemovesTheRowOnServerAndList() {
        val team = server.createRoom("alice", 2, "Team")
        server.createRoom("alice", 2, "Family")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        // The row is found by Team's position, because the order is not fixed by this test.
        list.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(names(list).indexOf("Team")).performLongClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.requireViewById<android.view.View>(R.id.conversation_operation_leave).performClick()
        waitUntil { names(list) == listOf("Family") }
        // Leaving must also remove the room from the server.
        assertEquals(emptyList<Any>(), server.rooms.filter { it.token == team })
    }

    @Test
    fun whenTheLoadIsRefusedTheStoredRowsStayAndTheConnectionLostTextShows() {
        server.createRoom("alice", 2, "Team")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list) == listOf("Team") }
        // With alice's passwords cleared, the reload started by getRooms is refused, but the rows
        // already shown must stay.
        server.accounts.getValue("alice").appPasswords.clear()
        list.conversationsListViewModel.getRooms()
        waitUntil { list.requireViewById<android.view.View>(R.id.chat_list_connection_lost).isShown }
        assertEquals(listOf("Team"), names(list))
    }

    @Test
    fun openedToShareTheTopBarAsksWhereToAndTheSharedTextStandsInTheChosenChatsInput() {
        server.createRoom("alice", 2, "Team")
        signIn(server, startWithoutAccount())
        // Opening the list with ACTION_SEND puts it in share mode: the bar asks where to send, and
        // the switcher, the new-conversation button and the notification warning are hidden.
        val share = open<ConversationsListActivity>(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello"))
        compose.onNodeWithText(share.getString(R.string.conversation_send_to)).assertIsDisplayed()
        val hidden = listOf(R.id.switch_account_button, R.id.floatingActionButton, R.id.conversation_list_notification_warning)
        assertEquals(listOf(false, false, false), hidden.map { share.requireViewById<View>(it).isShown })
        waitUntil { names(share).size == 1 }
        row(share, 0).performClick()
        // Picking a row finishes the share list and starts the chat with the shared text already
        // in its input.
        assertTrue(share.isFinishing)
        val chat = open<ChatActivity>(nextStarted(share))
        assertEquals("hello", chat.supportFragmentManager.fragments.filterIsInstance<MessageInputFragment>().single().binding.fragmentMessageInputView.binding.messageInput.text.toString())
    }

    @Test
    fun sharingWithTwoAccountsTheChooserMakesTheOtherCurrentAndKeepsTheShare() {
        // A second server holds carol; signing in through a fresh intent adds a second account,
        // which the chooser then lists as its only other row.
        val other = ChatServer("carol", "pw", "Carol")
        signIn(server, startWithoutAccount())
        signIn(other, open(Intent()))
        val share = open<ConversationsListActivity>(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello"))
        compose.onNodeWithContentDescription(share.getString(R.string.switch_account)).performClick()
        waitUntil { share.supportFragmentManager.fragments.any { it is ChooseAccountShareToDialogFragment } }
        // single() fails unless the chooser is the only attached fragment.
        val rows = share.supportFragmentManager.fragments.single().requireView().requireViewById<RecyclerView>(R.id.accounts_list)
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val reopened = nextStarted(share)
        // Choosing the row must make alice current and reopen the list with the same action and
        // text.
        assertEquals(listOf("alice", Intent.ACTION_SEND, "hello"), listOf(app.userManager.currentUser!!.userId, reopened.action, reopened.getStringExtra(Intent.EXTRA_TEXT)))
        // Closed here, because @After closes only the main server.
        other.close()
    }

    @Test
    fun creatingATagShowsItAndADuplicateNameShowsTheNameError() {
        val list = signIn(server, startWithoutAccount())
        openFilter(list).requireViewById<View>(R.id.manage_tags_button).performClick()
        val empty = list.getString(R.string.nc_conversation_tags_empty)
        // Types a name into the new-tag field and presses add.
        fun add(name: String) {
            compose.onNodeWithText(list.getString(R.string.nc_filter_new_tag)).performTextInput(name)
            compose.onNodeWithContentDescription(list.getString(R.string.nc_conversation_tags_add)).performClick()
        }
        waitUntil { compose.onAllNodesWithText(empty).fetchSemanticsNodes().isNotEmpty() }
        add("Work")
        waitUntil { compose.onAllNodesWithText(empty).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Work").assertIsDisplayed()
        // "work" differs from "Work" only in case, yet it must bring up the name error.
        add("work")
        waitUntil { compose.onAllNodesWithText(list.getString(R.string.nc_conversation_tags_error_name)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun favouringFromTheRowSheetMarksTheRowOnServerAndList() {
        server.createRoom("alice", 2, "Team")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 1 }
        row(list, 0).performLongClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.conversation_add_to_favorites).performClick()
        waitUntil { row(list, 0).requireViewById<View>(R.id.favoriteConversationImageView).isShown }
        // The favourite flag is stored on alice's participant entry, the room's only one.
        assertTrue(server.rooms.single().participants.single().favorite)
    }

    @Test
    fun theInvitationHintAndTheNotificationsWarningShowWhenTheirCaseHolds() {
        // The federation feature and a pending invitation for alice are what make the invitation
        // hint appear.
        server.features += "federation-v1"
        server.invitations += FederationInvitation(server.accounts.getValue("alice"))
        val list = signIn(server, startWithoutAccount())
        val hint = list.requireViewById<View>(R.id.conversation_list_hint_include)
        waitUntil { hint.isShown }
        hint.performClick()
        assertEquals(InvitationsActivity::class.java.name, nextStarted(list).component!!.className)
        val warning = list.requireViewById<View>(R.id.conversation_list_notification_warning)
        assertTrue(warning.isShown)
        list.requireViewById<View>(R.id.not_now_button).performClick()
        // The notifications warning shows until "Not now" is pressed, which hides it.
        assertFalse(warning.isShown)
    }

    @Test
    fun swipingUpTheListHidesTheSearchBarAndPullingDownRevealsIt() {
        server.createRoom("alice", 2, "Team")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 1 }
        val bar = list.requireViewById<View>(R.id.generic_compose_view)
        // The bar's laid-out height is recorded and must be positive to be restored to later.
        val full = bar.height.also { assertTrue(it > 0) }
        // Sends one touch gesture: down at y 100, ten moves of dy/10 each and up at the last
        // point, spaced 10 ms apart; drag(-300) moves y from 100 to -200 over 100 ms.
        fun drag(dy: Int) {
            val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
            val t = SystemClock.uptimeMillis()
            fun event(action: Int, step: Int) =
                rows.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, action, 10f, 100f + dy * step / 10f, 0))
            event(MotionEvent.ACTION_DOWN, 0)
            for (step in 1..10) event(MotionEvent.ACTION_MOVE, step)
            event(MotionEvent.ACTION_UP, 10)
        }
        drag(-300)
        waitUntil { bar.height == 0 }
        // The drag down is far longer than the bar, so the bar must return to its full recorded
        // height.
        drag(2 * full + 100)
        waitUntil { bar.height == full }
    }

    @Test
    fun theNewMessagesOfTheListedRoomsAreCaughtUpAndAFailureIsLoggedWithoutStoppingTheRest() {
        // Four rooms with bob, each checked for caught-up messages.
        val rooms = (1..4).map { server.createRoom("alice", 2, "Room $it", invite = "bob") }
        // The chat endpoint refuses a token with a dash (404), the room list shows it.
        server.rooms += ChatServer.Room("no-chat", "Broken", 2).apply { participants += ChatServer.Participant(server.accounts.getValue("alice"), 3) }
        (rooms + "no-chat").forEach { token -> server.post(server.rooms.first { it.token == token }, server.accounts["bob"], "news in $token") }
        signIn(server, startWithoutAccount())
        val dao = TalkDatabase.getInstance(app).chatMessagesDao()
        fun stored(token: String) = runBlocking {
            // Messages are stored under the current user's id and the room token joined by @.
            dao.getMessagesEqualOrNewerThan("${app.userManager.currentUser!!.id}@$token", null, 0).first().map { it.message }
        }
        // Every good room must hold exactly its one new message even though another room's fetch
        // fails.
        waitUntil { rooms.all { stored(it) == listOf("news in $it") } }
        // The failure must be logged under the repository's tag, naming the token of the refused
        // room.
        waitUntil { ShadowLog.getLogsForTag("OfflineFirstConversationsRepository").any { it.msg.contains("no-chat") } }
    }
}
