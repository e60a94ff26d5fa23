/*
 * Tests polls in a chat on a test server that has a second account. The tests create a poll from
 * the attachment dialog, vote and end one, and vote on one closed in the meantime. Server state is
 * set up and read back through direct requests to the poll path of the team room. The app is
 * driven through the chat activity's views and the poll dialog's child fragments. Each step waits
 * for the expected fragment or view, because fragment transactions and server replies complete
 * asynchronously. Polls are addressed by id 1, the first poll in each room.
 */
package com.norsalor.talk.polls

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norsalor.talk.R
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.MessageInputFragment
import com.norsalor.talk.polls.model.Poll
import com.norsalor.talk.polls.ui.PollCreateDialogFragment
import com.norsalor.talk.polls.ui.PollMainDialogFragment
import com.norsalor.talk.polls.ui.PollResultsFragment
import com.norsalor.talk.polls.ui.PollVoteFragment
import com.norsalor.talk.polls.viewmodels.PollMainViewModel.ViewState
import com.norsalor.talk.testing.openChat
import com.norsalor.talk.testing.waitUntil
import com.norsalor.talk.testing.serverWithBob
import com.norsalor.talk.testing.createTeam
import com.norsalor.talk.ui.dialog.AttachmentDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PollsTest {
    /**
     * These fields are built anew for every test because JUnit creates one instance per test, so
     * each test gets its own server, room and poll path.
     */
    private val server = serverWithBob()
    private val token = server.createTeam()
    private val pollPath = "/ocs/v2.php/apps/spreed/api/v1/poll/$token"

    @After
    fun stop() = server.close()

    /**
     * This waits until the newest fragment is of type T and has a view, then returns it. Callers
     * can read its views at once.
     */
    private inline fun <reified T : Fragment> FragmentManager.shown(): T {
        waitUntil { fragments.lastOrNull() is T && fragments.last().view != null }
        return fragments.last() as T
    }

    /**
     * The second account creates the poll with two options, sent as indexed form keys.
     */
    private fun bobCreatesPoll() =
        server.request("bob", "POST", pollPath, mapOf("question" to "Lunch?", "options[0]" to "Pizza", "options[1]" to "Soup"))

    /** Clicks the poll message [question] in [chat] and gives the poll dialog it opens. */
    private fun openPoll(chat: ChatActivity, question: String): PollMainDialogFragment {
        // The caught-up poll can show before the conversation that its click needs has loaded.
        waitUntil { chat.findViewById<TextView>(R.id.message_poll_title)?.text == question && chat.chatViewModel.conversation.value != null }
        (chat.requireViewById<View>(R.id.message_poll_title).parent as View).performClick()
        // The poll dialog is expected to be the newest fragment in the chat's manager.
        return chat.supportFragmentManager.shown()
    }

    @Test
    fun createdPollPostsItsMessageOnceTwoOptionsAreFilled() {
        val chat = openChat(server)
        // The attachment button is clicked only once the message input fragment is attached.
        waitUntil { chat.supportFragmentManager.fragments.any { it is MessageInputFragment } }
        chat.requireViewById<View>(R.id.attachmentButton).performClick()
        (ShadowDialog.getLatestDialog() as AttachmentDialog).binding.menuAttachPoll.performClick()
        val create = chat.supportFragmentManager.shown<PollCreateDialogFragment>().binding
        create.pollCreateQuestionTextEdit.setText("Lunch?")
        val options = create.pollCreateOptionsList
        // The form starts with two empty option rows.
        waitUntil { options.childCount == 2 }
        options.getChildAt(0).requireViewById<TextView>(R.id.poll_option_text_edit).text = "Pizza"
        // One filled option is not enough to enable the create button.
        assertFalse(create.pollCreateButton.isEnabled)
        options.getChildAt(1).requireViewById<TextView>(R.id.poll_option_text_edit).text = "Soup"
        // With multiple answers checked, the poll is expected to be stored with maxVotes 0, which
        // is checked below.
        create.pollMultipleAnswersCheckbox.performClick()
        waitUntil { create.pollCreateButton.isEnabled }
        create.pollCreateButton.performClick()
        // Opening the poll waits for its message title, which also confirms that the message was
        // posted.
        openPoll(chat, "Lunch?")
        // The poll is read back from the server to check its options in order and its author.
        assertTrue(server.request("alice", "GET", "$pollPath/1").contains("\"options\":[\"Pizza\",\"Soup\"],\"actorType\":\"users\",\"actorId\":\"alice\""))
        assertTrue(server.request("alice", "GET", "$pollPath/1").contains("\"maxVotes\":0"))
    }

    @Test
    fun voteShowsTheCountedResultsAndTheModeratorEndsThePoll() {
        bobCreatesPoll()
        // The second account votes for option 1 first, so one vote already exists when the app
        // votes.
        server.request("bob", "POST", "$pollPath/1", mapOf("optionIds[]" to "1"))
        val poll = openPoll(openChat(server), "Lunch?")
        val vote = poll.childFragmentManager.shown<PollVoteFragment>().binding
        // Voting for option 0 in the app leaves one vote on each option.
        vote.pollVoteRadioGroup.getChildAt(0).performClick()
        vote.pollVoteSubmitButton.performClick()
        val results = poll.childFragmentManager.shown<PollResultsFragment>().binding
        assertEquals("2 votes", poll.binding.pollVotesAmount.text)
        assertEquals(4, results.pollResultsList.adapter!!.itemCount)
        // votes maps each option index, as a string, to its count: one vote for "0" and one for
        // "1".
        assertEquals(mapOf("0" to 1, "1" to 1), (poll.viewModel.viewState.value as ViewState.Results).poll.votes)
        results.pollResultsEndPollButton.performClick()
        // The button is looked up through the current last fragment rather than the earlier
        // binding, so the check still holds if the results fragment is shown anew.
        waitUntil { poll.childFragmentManager.fragments.last().view?.findViewById<View>(R.id.poll_results_end_poll_button)?.visibility == View.GONE }
        // Once the poll is closed, the edit-vote button is hidden as well.
        assertEquals(View.GONE, poll.childFragmentManager.shown<PollResultsFragment>().binding.editVoteButton.visibility)
        assertTrue((poll.viewModel.viewState.value as ViewState.Results).poll.isClosed)
    }

    @Test
    fun closedPollRefusesTheVoteAndThenShowsResultsOnly() {
        bobCreatesPoll()
        // The second account votes for option 0, so the poll has one vote before it closes.
        server.request("bob", "POST", "$pollPath/1", mapOf("optionIds[]" to "0"))
        val chat = openChat(server)
        val poll = openPoll(chat, "Lunch?")
        val vote = poll.childFragmentManager.shown<PollVoteFragment>().binding
        // The poll is closed on the server after the vote view has opened, so the app still offers
        // the vote.
        server.request("bob", "DELETE", "$pollPath/1")
        vote.pollVoteRadioGroup.getChildAt(1).performClick()
        vote.pollVoteSubmitButton.performClick()
        // The server refuses the vote and the app reports the refusal in a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Sorry, the poll could not be saved" }
        // dismissNow removes the dialog synchronously, so the next openPoll finds the new dialog
        // as the last fragment.
        poll.dismissNow()
        val reopened = openPoll(chat, "Lunch?")
        val results = reopened.childFragmentManager.shown<PollResultsFragment>().binding
        // Reopening loads the poll again, and it now shows results with the closed status.
        assertEquals(Poll.STATUS_CLOSED, (reopened.viewModel.viewState.value as ViewState.Results).poll.status)
        assertEquals(View.GONE, results.editVoteButton.visibility)
        // Only the earlier vote counts, and the label uses the singular form.
        assertEquals("1 vote", reopened.binding.pollVotesAmount.text)
    }
}
