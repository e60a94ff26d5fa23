/*
 * Shows a poll's results as a list in which each option header is followed by its voters, above
 * edit-vote and end-poll buttons. The poll is read from the parent dialog's PollMainViewModel
 * state and passed to this fragment's own PollResultsViewModel, which builds the rows. Button
 * clicks go back to the parent view model, and its state change makes the dialog swap this
 * fragment out. The fragment must be a child of PollMainDialogFragment.
 */
package com.norsalor.talk.polls.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogPollResultsBinding
import com.norsalor.talk.databinding.PollResultHeaderItemBinding
import com.norsalor.talk.databinding.PollResultVoterItemBinding
import com.norsalor.talk.polls.viewmodels.PollMainViewModel
import com.norsalor.talk.polls.viewmodels.PollResultsViewModel
import com.norsalor.talk.polls.viewmodels.PollResultsViewModel.PollResultItem
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** The results of a poll: each option's share, the voters of a public poll; edit the vote or end the poll where allowed. */
class PollResultsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogPollResultsBinding
    private lateinit var parentViewModel: PollMainViewModel
    private lateinit var viewModel: PollResultsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Keyed to the parent fragment, so this is the dialog's instance with its current state,
        // not a new one.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[PollMainViewModel::class.java]
        // This fragment's own view model holds the rows built from the poll.
        viewModel = ViewModelProvider(this, viewModelFactory)[PollResultsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPollResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent shows this fragment only for a Results state. If the state has already moved
        // on, the view is left empty.
        val poll = (parentViewModel.viewState.value as? PollMainViewModel.ViewState.Results)?.poll ?: return
        // The rows are rebuilt for each new view, so they follow the poll currently in the
        // parent's state.
        viewModel.setPoll(poll)
        binding.pollResultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.pollResultsList.adapter = ResultsAdapter(viewModel.items)
        // Shown only on an open poll the user has voted in. A click turns the parent state back to
        // Vote in editing mode.
        binding.editVoteButton.visibility = if (parentViewModel.canEditVote(poll)) View.VISIBLE else View.GONE
        binding.editVoteButton.setOnClickListener { parentViewModel.editVotes() }
        // Shown only on an open poll, to its author or a moderator. A click sets the parent to
        // Loading until the returned poll or Dismiss arrives.
        binding.pollResultsEndPollButton.visibility = if (parentViewModel.canEndPoll(poll)) View.VISIBLE else View.GONE
        binding.pollResultsEndPollButton.setOnClickListener { parentViewModel.endPoll() }
    }

    private class ResultsAdapter(private val items: List<PollResultItem>) : RecyclerView.Adapter<ResultsAdapter.Holder>() {
        class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        /**
         * Type 0 is an option header and 1 is a voter row; onCreateViewHolder and onBindViewHolder
         * rely on the same mapping.
         */
        override fun getItemViewType(position: Int) = if (items[position] is PollResultItem.Header) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == 0) {
                    PollResultHeaderItemBinding.inflate(inflater, parent, false)
                } else {
                    PollResultVoterItemBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val item = items[position]) {
                is PollResultItem.Header -> (holder.binding as PollResultHeaderItemBinding).run {
                    pollOptionText.text = item.option
                    pollOptionPercentText.text = root.context.getString(R.string.polls_percent, item.percent)
                    // The bar shows the same whole percent as the text, for example 33 for one of
                    // three votes.
                    pollOptionBar.progress = item.percent
                }
                is PollResultItem.Voter -> (holder.binding as PollResultVoterItemBinding).pollVoterName.text = item.displayName
            }
        }
    }
}
