package com.norsalor.talk.conversationlist

import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.conversationlist.ui.SEARCH_FIELD_TAG
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.ui.dialog.FilterConversationFragment
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.utils.bundle.BundleKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConversationsListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<NextcloudTalkApplication>()
    private val server = ChatServer("alice", "secret", "Alice").apply { addAccount("bob", "pw", "Bob") }

    @After
    fun stop() = server.close()

    private fun names(list: ConversationsListActivity): List<String> {
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        return (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<TextView>(R.id.dialogName).text.toString() }
    }

    @Test
    fun listShowsTheStoredConversationsNewestFirstAndARowOpensItsChat() {
        val team = server.createRoom("alice", 2, "Team")
        server.createRoom("alice", 1, invite = "bob")
        server.createRoom("bob", 2, "Not mine")
        server.rooms.first { it.token == team }.lastActivity -= 3600
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        assertEquals(listOf("Bob", "Team"), names(list))
        val stored = runBlocking { TalkDatabase.getInstance(app).conversationsDao().getConversationsForUser(app.userManager.currentUser!!.id!!).first() }
        assertEquals(setOf("Bob", "Team"), stored.map { it.displayName }.toSet())
        list.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(1).performClick()
        val chat = nextStarted(list)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(team, chat.getStringExtra(BundleKeys.KEY_ROOM_TOKEN))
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
        compose.onNodeWithTag(SEARCH_FIELD_TAG).performTextInput("x")
        waitUntil { names(list).isEmpty() }
        compose.onNodeWithText(list.getString(R.string.conversations_no_results)).assertIsDisplayed()
    }

    @Test
    fun aFilterNarrowsTheListAndShowsAsActive() {
        val talk = server.createRoom("alice", 1, invite = "bob")
        server.createRoom("alice", 2, "Quiet")
        server.post(server.rooms.first { it.token == talk }, server.accounts["bob"], "news")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        compose.onNodeWithContentDescription(list.getString(R.string.conversations_filter)).performClick()
        waitUntil { list.supportFragmentManager.fragments.any { it is FilterConversationFragment } }
        val dialog = list.supportFragmentManager.fragments.first { it is FilterConversationFragment }
        dialog.requireView().requireViewById<android.view.View>(R.id.unread_filter_chip).performClick()
        waitUntil { names(list) == listOf("Bob") }
        assertEquals(true, list.conversationsListViewModel.filter.value.isFiltering)
    }

    @Test
    fun withoutConversationsTheEmptyStateShows() {
        val list = signIn(server, startWithoutAccount())
        waitUntil { list.conversationsListViewModel.roomsState.value != null }
        compose.onNodeWithText(list.getString(R.string.conversations_none)).assertIsDisplayed()
    }

    @Test
    fun leavingFromTheRowSheetRemovesTheRowOnServerAndList() {
        val team = server.createRoom("alice", 2, "Team")
        server.createRoom("alice", 2, "Family")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list).size == 2 }
        list.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(names(list).indexOf("Team")).performLongClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.requireViewById<android.view.View>(R.id.conversation_operation_leave).performClick()
        waitUntil { names(list) == listOf("Family") }
        assertEquals(emptyList<Any>(), server.rooms.filter { it.token == team })
    }

    @Test
    fun whenTheLoadIsRefusedTheStoredRowsStayAndTheConnectionLostTextShows() {
        server.createRoom("alice", 2, "Team")
        val list = signIn(server, startWithoutAccount())
        waitUntil { names(list) == listOf("Team") }
        server.accounts.getValue("alice").appPasswords.clear()
        list.conversationsListViewModel.getRooms()
        waitUntil { list.requireViewById<android.view.View>(R.id.chat_list_connection_lost).isShown }
        assertEquals(listOf("Team"), names(list))
    }
}
