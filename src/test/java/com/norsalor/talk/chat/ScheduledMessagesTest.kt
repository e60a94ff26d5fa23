/*
 * Covers messages scheduled for later and reminders on messages, against a fake server. It
 * schedules from the input, then uses the ScheduledMessagesActivity list with its edit, reschedule
 * and delete actions, including a failed delete. It also checks the timeOptions quick choices as
 * pure computations. The list is reached the way a user reaches it, through the scheduled messages
 * button in the chat input. The server's schedule and reminder endpoints are queried to confirm
 * what the app sent.
 */
package com.norsalor.talk.chat

import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.norsalor.talk.R
import com.norsalor.talk.testing.chooseMessageAction
import com.norsalor.talk.testing.nextStarted
import com.norsalor.talk.testing.open
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.ui.dialog.timeOptions
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScheduledMessagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = serverWithBob()
    /**
     * Creates the room and keeps only its chat path; the schedule and reminder endpoints hang off
     * it.
     */
    private val chatPath = "/ocs/v2.php/apps/spreed/api/v1/chat/" + server.createTeam()

    @After
    fun stop() = server.close()

    /**
     * single() fails unless exactly one message input fragment is attached.
     */
    private fun input(chat: ChatActivity) =
        chat.supportFragmentManager.fragments.filterIsInstance<MessageInputFragment>().single().binding.fragmentMessageInputView.binding

    /** Seeds a scheduled message [days] ahead and opens the list from the chat's input; gives the message's id. */
    private fun scheduledList(text: String, days: Long): Pair<ScheduledMessagesActivity, String> {
        // Epoch seconds: with days = 30, sendAt lies 2,592,000 seconds after now.
        val sendAt = System.currentTimeMillis() / 1000 + days * 86400
        val answer = server.request("alice", "POST", "$chatPath/schedule", mapOf("message" to text, "sendAt" to "$sendAt"))
        val chat = openChat(server)
        input(chat).scheduledMessagesButton.performClick()
        // The id is the first id field found in the server's JSON answer.
        return open<ScheduledMessagesActivity>(nextStarted(chat)) to Regex("\"id\":(\\d+)").find(answer)!!.groupValues[1]
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits for the text first, because clicking through onNodeWithText fails while nothing
     * matches.
     */
    private fun click(text: String) {
        waitUntil { shows(text) }
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Full localized date style, the form the list uses for its day labels.
     */
    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))

    @Test
    fun textScheduledFromTheInputIsListedUnderTomorrow() {
        val chat = openChat(server)
        val input = input(chat)
        input.messageInput.setText("Good morning")
        // A long press on send opens the schedule choices instead of sending.
        input.messageSendButton.performLongClick()
        click("Tomorrow")
        click("Set")
        waitUntil { server.request("alice", "GET", "$chatPath/schedule").contains("Good morning") }
        // Scheduling clears the input.
        assertEquals("", input.messageInput.text.toString())
        input.scheduledMessagesButton.performClick()
        open<ScheduledMessagesActivity>(nextStarted(chat))
        // The message is listed under tomorrow's full date.
        waitUntil { shows("Good morning") && shows(day(LocalDate.now().plusDays(1))) }
    }

    @Test
    fun editRescheduleAndDeleteReloadTheList() {
        val (screen, _) = scheduledList("Draft", 30)
        // Tapping a scheduled message opens its actions.
        click("Draft")
        click("Edit")
        waitUntil { shows("Save") }
        // The edit screen's input, looked up by id in the list activity.
        screen.requireViewById<EditText>(R.id.messageInput).setText("Final")
        click("Save")
        // Save is gone once editing closes, and the list shows the new text.
        waitUntil { shows("Final") && !shows("Save") }
        click("Final")
        click("Reschedule")
        click("Next week")
        click("Set")
        // Next week is the last quick option, and its time is what the reschedule should store.
        val monday = timeOptions(ZonedDateTime.now()).last().second
        waitUntil { shows(day(monday.toLocalDate())) }
        // The server holds the new time as epoch seconds.
        assertTrue(server.request("alice", "GET", "$chatPath/schedule").contains("\"timestamp\":${monday.toEpochSecond()}"))
        click("Final")
        click("Delete")
        waitUntil { shows("No scheduled messages") }
    }

    @Test
    fun failedDeleteShowsTheSnackbarAndLogs() {
        val (_, id) = scheduledList("Gone", 1)
        waitUntil { shows("Gone") }
        // The message is deleted on the server first, so the app's own delete request fails.
        server.request("alice", "DELETE", "$chatPath/schedule/$id")
        click("Gone")
        click("Delete")
        waitUntil { shows("Sorry, something went wrong!") }
        // Exactly one log entry is written under the activity's tag, with this text.
        assertEquals("Failed to delete scheduled message", ShadowLog.getLogsForTag(ScheduledMessagesActivity.TAG).single().msg)
    }

    @Test
    fun quickOptionsFollowTheClock() {
        // Fixed UTC instants keep the options independent of the real clock.
        fun at(day: Int, hour: Int) = ZonedDateTime.of(2026, 12, day, hour, 0, 0, 0, ZoneOffset.UTC)
        val wednesday = listOf(R.string.later_today to at(16, 18), R.string.tomorrow to at(17, 8), R.string.this_weekend to at(19, 8), R.string.next_week to at(21, 8))
        // At 10:00 all four options are offered: 18:00 the same day, 08:00 the next day, 08:00
        // three days on for the weekend, and 08:00 five days on for next week.
        assertEquals(wednesday, timeOptions(at(16, 10)))
        // At 19:00 three days later, later today and this weekend are left out; tomorrow and next
        // week, two days on, remain at 08:00.
        assertEquals(listOf(R.string.tomorrow to at(20, 8), R.string.next_week to at(21, 8)), timeOptions(at(19, 19)))
    }

    @Test
    fun reminderOnAMessageIsSetAndDeletedOnTheServer() {
        server.request("bob", "POST", chatPath, mapOf("message" to "Call me"))
        // Reminder endpoint of the room's only message.
        val reminder = "$chatPath/${server.rooms.single().messages.single().id}/reminder"
        openChat(server)
        waitUntil { shows("Call me") }
        chooseMessageAction(compose, "Call me", R.id.menu_notify_message)
        click("Tomorrow")
        click("Set")
        // The tomorrow option means 08:00 local time, converted to epoch seconds as the server
        // reports it.
        val tomorrow = LocalDate.now().plusDays(1).atTime(8, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        // runCatching, because the request throws while no reminder exists.
        waitUntil { runCatching { server.request("alice", "GET", reminder) }.getOrNull()?.contains("\"timestamp\":$tomorrow") == true }
        chooseMessageAction(compose, "Call me", R.id.menu_notify_message)
        click("Delete")
        // Once the reminder is deleted, the request fails again.
        waitUntil { runCatching { server.request("alice", "GET", reminder) }.isFailure }
    }
}
