/*
 * Robolectric tests cover the conversation info screen, its edit screen, the list's rename dialog
 * and the ban list against a server holding bob and a team room made before each test. openInfo
 * opens the chat, taps its title and opens the info activity that was started, then waits for the
 * participants header. Some tests seed state first through server.request as alice or bob. Each
 * test then acts through Compose nodes or classic views and polls the server's room with waitUntil
 * until the change arrives.
 */
package com.norsalor.talk.conversationinfo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
import com.norsalor.talk.R
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.conversationinfo.ui.dateTimeText
import com.norsalor.talk.conversation.RenameConversationDialogFragment
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.signIn
import com.norsalor.talk.testing.startWithoutAccount
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.ui.dialog.DialogBanListFragment
import com.norsalor.talk.utils.bundle.BundleKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConversationInfoTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = serverWithBob()
    private val token = server.createTeam()
    /**
     * A getter, so each read fetches the server's one room afresh; single() fails if any other
     * number of rooms exists.
     */
    private val room get() = server.rooms.single()

    @After
    fun stop() = server.close()

    /**
     * substring lets a caller match the start of a text whose end varies, such as the participant
     * count.
     */
    private fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits until the text is shown, then clicks the first match, scrolling it into view unless
     * scroll is false; callers turn scrolling off for the chat title and for dialog and menu
     * entries.
     */
    private fun click(text: String, scroll: Boolean = true) {
        waitUntil { shown(text) }
        compose.onAllNodesWithText(text).onFirst().apply { if (scroll) performScrollTo() }.performClick()
    }

    /** From the start: the chat's top bar opens the info of its conversation. */
    private fun openInfo(chat: ChatActivity = openChat(server)): ConversationInfoActivity {
        // "Team" is the conversation's name in the chat's top bar.
        click("Team", scroll = false)
        // Only the header's prefix is matched, because the count it shows differs between tests.
        return open<ConversationInfoActivity>(nextStarted(chat)).also { waitUntil { shown("Participants (", substring = true) } }
    }

    @Test
    fun infoShowsTheConversationAndItsParticipantsWithTheirRoles() {
        openInfo()
        // Both participants must be listed with their roles: the owner and bob as a plain
        // participant.
        waitUntil { shown("Participants (2)") && shown("Bob") && shown("Owner") && shown("Participant") }
    }

    @Test
    fun participantAddedThroughTheContactsPickerIsListed() {
        server.addAccount("carol", "pw", "Carol")
        val info = openInfo()
        click("Add participants")
        val chosen = AutocompleteUserDto("carol", "Carol", "users")
        // The contacts picker's answer is faked as a result carrying Carol's autocomplete entry,
        // delivered by hand since Robolectric does not return results.
        shadowOf(info).receiveResult(nextStarted(info), Activity.RESULT_OK, Intent().putExtra(BundleKeys.KEY_SELECTED_PARTICIPANT, chosen))
        waitUntil { shown("Participants (3)") && shown("Carol") }
    }

    @Test
    fun notificationLevelIsTheUsersOwn() {
        openInfo()
        click("Messages")
        click("Only mentions", scroll = false)
        // Choosing "Only mentions" stores level 2 on alice's own participant entry, which is the
        // first; bob's entry must stay unset.
        waitUntil { room.participants[0].notificationLevel == 2 && shown("Only mentions") }
        assertNull(room.participants[1].notificationLevel)
    }

    @Test
    fun seededEventShowsInTheChatAndOnTheInfoCard() {
        // An hour in the future, in epoch seconds, which is how the request sends the start.
        val start = System.currentTimeMillis() / 1000 + 3600
        server.request("bob", "POST", "/ocs/v2.php/apps/spreed/api/v4/room/$token/upcoming-events", mapOf("summary" to "Planning", "start" to "$start"))
        val chat = openChat(server)
        val event = chat.binding.upcomingEventComposeView
        // waitForIdle lets the Compose view lay out its content; the summary view can be null
        // until then, so a safe call is used.
        waitUntil {
            compose.waitForIdle()
            event.findViewById<TextView>(R.id.upcoming_event_summary)?.text == "Planning"
        }
        // The chat card must show the start formatted by dateTimeText, the same text the info
        // screen is then checked for.
        assertEquals(dateTimeText(start), event.requireViewById<TextView>(R.id.upcoming_event_time).text)
        openInfo(chat)
        waitUntil { shown("Planning") && shown(dateTimeText(start)) }
    }

    @Test
    fun lobbyTurnedOnIsStoredOnTheServerAndShown() {
        openInfo()
        click("Lobby for non-moderators")
        // Turning the lobby on must store lobbyState 1 and reveal the start time row.
        waitUntil { room.lobbyState == 1 && shown("Start time") }
    }

    @Test
    fun lobbyTimerSetStoresTheChosenTime() {
        // Alice enables the lobby on the server first, so the info screen opens with the start
        // time row already shown.
        server.request("alice", "PUT", "/ocs/v2.php/apps/spreed/api/v4/room/$token/webinar/lobby", mapOf("state" to "1"))
        openInfo()
        // Both dialogs are accepted as they open, so the test checks only that some positive timer
        // was stored.
        click("Start time")
        click("OK", scroll = false)
        click("Set", scroll = false)
        waitUntil { (room.settings["lobbyTimer"] ?: 0) > 0 }
    }

    @Test
    fun moderatorPromotesAUserAndHasNoOwnerOperationsWithoutTheCapability() {
        openInfo()
        click("Bob")
        waitUntil { shown("Promote to moderator") }
        // Without the owner capability, only the moderator promotion may be offered.
        assertFalse(shown("Promote to owner"))
        click("Promote to moderator", scroll = false)
        // Bob is the second participant, and his type must become 2 once the promotion is stored.
        waitUntil { room.participants[1].type == 2 }
    }

    @Test
    fun editingTheNameSavesItOnTheServer() {
        val info = openInfo()
        compose.onNodeWithContentDescription("Edit").performClick()
        val edit = open<ConversationInfoEditActivity>(nextStarted(info))
        waitUntil { edit.binding.conversationName.text.toString() == "Team" }
        edit.binding.conversationName.setText("Crew")
        val menu = edit.binding.conversationInfoEditToolbar.menu
        // Save is the toolbar's first menu item, and it is triggered directly through the menu.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        waitUntil { room.name == "Crew" && edit.isFinishing }
    }

    /** The colour in the middle of the edit screen's avatar. */
    private fun ConversationInfoEditActivity.avatarColor() =
        (binding.avatarImage.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarUploadedFromTheDeviceIsStoredAndCanBeDeleted() {
        val info = openInfo()
        compose.onNodeWithContentDescription("Edit").performClick()
        val edit = open<ConversationInfoEditActivity>(nextStarted(info))
        edit.binding.avatarUpload.performClick()
        // A 4 by 4 red PNG is registered under a content URI, so the screen reads real image bytes
        // when it opens the picked file.
        val picked = Uri.parse("content://images/avatar.png")
        val red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val png = ByteArrayOutputStream().also { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit.contentResolver).registerInputStream(picked, png.toByteArray().inputStream())
        // The image picker's result is handed back by hand, with the registered URI as its data.
        shadowOf(edit).receiveResult(nextStarted(edit), Activity.RESULT_OK, Intent().setData(picked))
        waitUntil { edit.binding.avatarDelete.visibility == View.VISIBLE && edit.avatarColor() == Color.RED }
        edit.binding.avatarDelete.performClick()
        // After deletion the delete button hides and the avatar must show the flat grey colour
        // that is checked here.
        waitUntil { edit.binding.avatarDelete.visibility == View.GONE && edit.avatarColor() == Color.rgb(0xC4, 0xC4, 0xC4) }
    }

    @Test
    fun renameFromTheListRefusesAnEmptyName() {
        val list = signIn(server, startWithoutAccount())
        val rows = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // Only the team room exists, so the list settles at one row.
        waitUntil { rows.childCount == 1 }
        // A long press opens the row's operation sheet, the latest dialog, which offers rename.
        rows.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.conversation_operation_rename).performClick()
        waitUntil { list.supportFragmentManager.fragments.any { it is RenameConversationDialogFragment } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.requireViewById<EditText>(R.id.text_edit)
        waitUntil { field.text.toString() == "Team" }
        // A name of only a space must leave the positive button disabled.
        field.setText(" ")
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        field.setText("Crew")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { room.name == "Crew" }
    }

    @Test
    fun unbanningRemovesTheRow() {
        // Alice bans bob through the API first, so the ban list opens with one row.
        server.request("alice", "POST", "/ocs/v2.php/apps/spreed/api/v1/ban/$token", mapOf("actorType" to "users", "actorId" to "bob"))
        val info = openInfo()
        click("Banned participants")
        waitUntil { info.supportFragmentManager.fragments.any { it is DialogBanListFragment } }
        val bans = (info.supportFragmentManager.fragments.first { it is DialogBanListFragment } as DialogBanListFragment).binding.banListView
        waitUntil { bans.childCount == 1 }
        bans.getChildAt(0).requireViewById<View>(R.id.unban_btn).performClick()
        // The adapter's count is checked, not the child views, because it shows the data source
        // once the unban is applied.
        waitUntil { bans.adapter.count == 0 }
    }
}
