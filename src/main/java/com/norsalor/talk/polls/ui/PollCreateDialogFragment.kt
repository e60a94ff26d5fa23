/*
 * Collects a new poll's question, options and settings in a dialog and submits it through
 * PollCreateViewModel. onCreate gets the view model and gives it the user and room token.
 * onViewCreated binds each widget to a view model setter and collects two flows: the create
 * button's enabled state, and the view state. A Created state closes the dialog and an Error state
 * shows a toast. The option list lives in the view model, and OptionsAdapter reads it by position.
 * The adapter must be told of every insert and removal through its notifyItem calls.
 */
package com.norsalor.talk.polls.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.DialogPollCreateBinding
import com.norsalor.talk.databinding.PollCreateOptionsItemBinding
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Writes a new poll for the conversation [BundleKeys.KEY_ROOM_TOKEN]: question, option rows, settings. */
class PollCreateDialogFragment : DialogFragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: DialogPollCreateBinding
    private lateinit var viewModel: PollCreateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set for the rest of
        // creation.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes and is cleared once the dismissed dialog is destroyed.
        viewModel = ViewModelProvider(this, viewModelFactory)[PollCreateViewModel::class.java]
        // The host must be a BaseActivity with a signed-in user; otherwise the cast or the !!
        // throws.
        val user = (requireActivity() as BaseActivity).userManager.currentUser!!
        // setData runs again after every recreation, with the same user and token from the
        // arguments.
        viewModel.setData(user, requireArguments().getString(BundleKeys.KEY_ROOM_TOKEN)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPollCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog as wide as the screen while its height follows the content. The window
        // exists only once the dialog has started, which is why this is done in onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val options = OptionsAdapter(viewModel)
        binding.pollCreateOptionsList.layoutManager = LinearLayoutManager(requireContext())
        binding.pollCreateOptionsList.adapter = options
        binding.pollAddOptionsItem.setOnClickListener {
            viewModel.addOption()
            // addOption appends, so the new row is at the list's last index.
            options.notifyItemInserted(viewModel.options.lastIndex)
        }
        // Every edit of the question goes to the view model, and the button's enabled state comes
        // back through the flow collected below.
        binding.pollCreateQuestionTextEdit.doAfterTextChanged { viewModel.setQuestionText(it.toString()) }
        binding.pollPrivatePollCheckbox.setOnCheckedChangeListener { _, checked -> viewModel.privatePoll = checked }
        binding.pollMultipleAnswersCheckbox.setOnCheckedChangeListener { _, checked -> viewModel.multipleAnswer = checked }
        binding.pollDismiss.setOnClickListener { dismiss() }
        binding.pollCreateButton.setOnClickListener { viewModel.createPoll() }
        // These collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and do not touch binding afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPollCreateButtonEnabled.collect { binding.pollCreateButton.isEnabled = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    PollCreateViewModel.ViewState.Created -> dismiss()
                    is PollCreateViewModel.ViewState.Error -> {
                        // Only the log keeps the cause; the user sees the generic polls_error
                        // text.
                        logger.e(TAG, "Failed to create the poll: ${state.error}")
                        Toast.makeText(requireContext(), R.string.polls_error, Toast.LENGTH_LONG).show()
                    }
                    // While editing, nothing is shown.
                    PollCreateViewModel.ViewState.Editing -> Unit
                }
            }
        }
    }

    /** The option rows: each edits one option's text or removes it. */
    private class OptionsAdapter(private val viewModel: PollCreateViewModel) : RecyclerView.Adapter<OptionsAdapter.Holder>() {
        class Holder(val binding: PollCreateOptionsItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Reads the view model's list on every call, so the count follows addOption and
         * removeOption at once.
         */
        override fun getItemCount() = viewModel.options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PollCreateOptionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                // Listeners are attached once per holder rather than on each bind, so recycled
                // rows do not pile them up; each event looks up the row's current position.
                binding.pollOptionTextEdit.doAfterTextChanged { text ->
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { viewModel.setOption(it, text.toString()) }
                }
                binding.pollOptionDelete.setOnClickListener {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        viewModel.removeOption(it)
                        // Later rows shift up by one: removing row 1 of 3 moves the old row 2 to
                        // position 1, which its listeners then find through
                        // bindingAdapterPosition.
                        notifyItemRemoved(it)
                    }
                }
            }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // setText also fires the row's text listener, which writes the same text back to the
            // option at this position.
            holder.binding.pollOptionTextEdit.setText(viewModel.options[position])
        }
    }

    companion object {
        const val TAG = "PollCreateDialogFragment"

        /**
         * The room token travels in the arguments, so a recreated dialog reads it again in
         * onCreate.
         */
        fun newInstance(roomToken: String) =
            PollCreateDialogFragment().apply { arguments = bundleOf(BundleKeys.KEY_ROOM_TOKEN to roomToken) }
    }
}
