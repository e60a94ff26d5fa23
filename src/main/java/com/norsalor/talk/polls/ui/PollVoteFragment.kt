/*
 * Shows an open poll's options as radio buttons when only one answer is allowed and as check boxes
 * otherwise, with submit, end-poll and cancel-edit buttons. The poll comes from the parent
 * dialog's PollMainViewModel state, and the user's choices live in PollVoteViewModel, which also
 * submits them. A successful vote is handed back to the parent, which switches the dialog to
 * results; a failed vote is logged and shown in a toast. The fragment must be a child of
 * PollMainDialogFragment.
 */
package com.norsalor.talk.polls.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogPollVoteBinding
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.polls.viewmodels.PollMainViewModel
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel.SubmitVoteState
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The options of an open poll to vote on: one (radio buttons) or several (check boxes) as the poll allows. */
class PollVoteFragment : Fragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogPollVoteBinding
    private lateinit var parentViewModel: PollMainViewModel
    private lateinit var viewModel: PollVoteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Keyed to the parent fragment, so this is the dialog's shared instance.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[PollMainViewModel::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory)[PollVoteViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPollVoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is filled only while the parent's state is Vote; otherwise it stays empty.
        val state = parentViewModel.viewState.value as? PollMainViewModel.ViewState.Vote ?: return
        val poll = state.poll
        // The choice is seeded with the user's earlier votes only on first creation. After
        // recreation the view model keeps the choice it already holds.
        if (savedInstanceState == null) viewModel.initVotedOptions(poll.votedSelf)
        poll.options.forEachIndexed { index, option ->
            if (poll.maxVotes == 1) {
                binding.pollVoteRadioGroup.addView(
                    RadioButton(requireContext()).apply {
                        text = option
                        // Set before the listener is attached, so pre-checking an earlier vote
                        // does not call selectOption.
                        isChecked = index in viewModel.selectedOptions.value
                        // Only checks are reported: the radio group unchecks the other buttons
                        // itself, and selectOption replaces the whole choice, so picking option 2
                        // after option 0 gives [2].
                        setOnCheckedChangeListener { _, checked -> if (checked) viewModel.selectOption(index, isRadioBox = true) }
                    }
                )
            } else {
                binding.voteOptionsCheckboxesWrapper.addView(
                    CheckBox(requireContext()).apply {
                        text = option
                        isChecked = index in viewModel.selectedOptions.value
                        // Checking adds an index and unchecking removes it, so checking 0 and 2
                        // and then unchecking 0 leaves [2].
                        setOnCheckedChangeListener { _, checked ->
                            if (checked) viewModel.selectOption(index, isRadioBox = false) else viewModel.deSelectOption(index)
                        }
                    }
                )
            }
        }
        // Cancel is shown only when the user came from the results to change a vote; it returns
        // the parent to Results with the same poll.
        binding.pollVoteEditDismiss.visibility = if (state.isEditing) View.VISIBLE else View.GONE
        binding.pollVoteEditDismiss.setOnClickListener { parentViewModel.dismissEditVotes() }
        binding.pollVoteEndPollButton.visibility = if (parentViewModel.canEndPoll(poll)) View.VISIBLE else View.GONE
        binding.pollVoteEndPollButton.setOnClickListener { parentViewModel.endPoll() }
        // The user and the room token come from the parent view model, and vote() ignores an empty
        // choice.
        binding.pollVoteSubmitButton.setOnClickListener { viewModel.vote(parentViewModel.user, parentViewModel.roomToken, poll.id) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Submit stays enabled only while at least one option is chosen.
            viewModel.selectedOptions.collect { binding.pollVoteSubmitButton.isEnabled = it.isNotEmpty() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // As a StateFlow this replays its latest value to each new collector, so a view
            // created after a vote sees that outcome again.
            viewModel.submitVoteState.collect { vote ->
                when (vote) {
                    is SubmitVoteState.Success -> parentViewModel.voted(vote.poll)
                    is SubmitVoteState.Error -> {
                        logger.e(TAG, "Failed to vote on the poll: ${vote.error}")
                        Toast.makeText(requireContext(), R.string.polls_error, Toast.LENGTH_LONG).show()
                    }
                    // None is the state before any vote is submitted.
                    SubmitVoteState.None -> Unit
                }
            }
        }
    }

    companion object {
        const val TAG = "PollVoteFragment"
    }
}
