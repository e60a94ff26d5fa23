/*
 * Hosts a poll in a full-width dialog whose body is swapped among a loading, a vote and a results
 * child fragment as the PollMainViewModel state changes. newInstance packs the room token,
 * moderator flag, poll id and title into the arguments. onCreate hands the first three to the view
 * model and starts the load, and onCreateView shows the title until the poll arrives.
 * onViewCreated collects the state for the life of the view, and show() rebuilds the header and
 * replaces the child on every state. The child fragments reach the same view model through this
 * fragment, so they must stay its children.
 */
package com.norsalor.talk.polls.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogPollMainBinding
import com.norsalor.talk.polls.model.Poll
import com.norsalor.talk.polls.viewmodels.PollMainViewModel
import com.norsalor.talk.polls.viewmodels.PollMainViewModel.ViewState
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The poll of a poll message: its question over the loading, vote or results view. */
class PollMainDialogFragment : DialogFragment() {

    /**
     * Filled by the inject call in onCreate and used to build the view model that the child
     * fragments share.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogPollMainBinding
    lateinit var viewModel: PollMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before the factory is used below, because the
        // lateinit fields are unset until it runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so PollVoteFragment and PollResultsFragment get this same
        // instance when they ask with requireParentFragment().
        viewModel = ViewModelProvider(this, viewModelFactory)[PollMainViewModel::class.java]
        val arguments = requireArguments()
        // A missing room token throws here. A missing moderator flag reads as false and a missing
        // poll id as 0.
        viewModel.setData(
            arguments.getString(BundleKeys.KEY_ROOM_TOKEN)!!,
            arguments.getBoolean(KEY_OWNER_OR_MODERATOR),
            arguments.getInt(KEY_POLL_ID)
        )
        // Loads on first creation. After recreation it loads again only when the activity holds no
        // retained non-configuration instance; otherwise the view model keeps its current state.
        if (savedInstanceState == null || requireActivity().lastNonConfigurationInstance == null) viewModel.loadPoll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPollMainBinding.inflate(inflater, container, false)
        // The title from the arguments stays until show() replaces it with the loaded poll's
        // question.
        binding.messagePollTitle.text = requireArguments().getString(KEY_POLL_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists once the dialog is shown; the dialog
        // spans the screen width and wraps its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so collection stops with the view, and a new view starts
        // over from the StateFlow's current value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    // Loading carries no poll, so the header hides its results line and the voter
                    // count falls to 0.
                    ViewState.Loading -> show(PollLoadingFragment())
                    is ViewState.Vote -> show(PollVoteFragment(), state.poll, showResults = false)
                    is ViewState.Results -> show(PollResultsFragment(), state.poll, showResults = true)
                    // Dismiss comes from a failed load or a failed end-poll request.
                    ViewState.Dismiss -> dismiss()
                }
            }
        }
    }

    /**
     * Each call builds the header from the given poll and swaps in a fresh child. The child reads
     * its poll from the view model, not from this call.
     */
    private fun show(content: Fragment, poll: Poll? = null, showResults: Boolean = false) {
        poll?.let { binding.messagePollTitle.text = it.question }
        val resultsVisibility = if (showResults) View.VISIBLE else View.GONE
        binding.pollResultsSubtitle.visibility = resultsVisibility
        binding.pollResultsSubtitleSeperator.visibility = resultsVisibility
        binding.pollVotesAmount.visibility = resultsVisibility
        // With no poll the count is 0, so the text takes the plural for 0 voters while its line
        // stays hidden.
        val voters = poll?.numVoters ?: 0
        binding.pollVotesAmount.text = resources.getQuantityString(R.plurals.polls_amount_voters, voters, voters)
        // replace removes the previous child, so only one content fragment is ever in the
        // container.
        childFragmentManager.beginTransaction().replace(R.id.message_poll_content_fragment, content).commit()
    }

    companion object {
        const val TAG = "PollMainDialogFragment"
        private const val KEY_OWNER_OR_MODERATOR = "KEY_OWNER_OR_MODERATOR"
        private const val KEY_POLL_ID = "KEY_POLL_ID"
        private const val KEY_POLL_TITLE = "KEY_POLL_TITLE"

        /**
         * Builds the dialog with every argument that onCreate and onCreateView read.
         */
        fun newInstance(roomToken: String, isOwnerOrModerator: Boolean, pollId: Int, pollName: String) =
            PollMainDialogFragment().apply {
                arguments = bundleOf(
                    BundleKeys.KEY_ROOM_TOKEN to roomToken,
                    KEY_OWNER_OR_MODERATOR to isOwnerOrModerator,
                    KEY_POLL_ID to pollId,
                    KEY_POLL_TITLE to pollName
                )
            }
    }
}
