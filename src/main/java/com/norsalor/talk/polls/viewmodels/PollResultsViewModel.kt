/*
 * Turns a poll into the flat list of rows that PollResultsFragment shows, with each option's
 * header followed by its voters.
 */
package com.norsalor.talk.polls.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.polls.model.Poll
import javax.inject.Inject

/** The rows of a poll's results: each option with its share of the votes, then its voters in a public poll. */
class PollResultsViewModel @Inject constructor() : ViewModel() {

    sealed interface PollResultItem {
        data class Header(val option: String, val percent: Int) : PollResultItem
        data class Voter(val displayName: String) : PollResultItem
    }

    var items: List<PollResultItem> = emptyList()
        private set

    fun setPoll(poll: Poll) {
        val votes = poll.votes.orEmpty()
        // Votes are keyed by the option index as a string, and total is the sum over all options.
        val total = votes.values.sum()
        items = poll.options.flatMapIndexed { index, option ->
            val count = votes["$index"] ?: 0
            // The percent is an integer rounded down, so 1 of 3 votes gives 33; with no votes
            // every option shows 0. Voter rows appear only where the poll carries details, matched
            // by option index.
            listOf(PollResultItem.Header(option, if (total == 0) 0 else count * PERCENT / total)) +
                poll.details.orEmpty().filter { it.optionId == index }.map { PollResultItem.Voter(it.actorDisplayName) }
        }
    }

    private companion object {
        const val PERCENT = 100
    }
}
