/*
 * Shows a dialog to rename a conversation, doing the work through a ConversationInfoViewModel
 * shared with the host activity. onCreate gets the view model and loads the conversation.
 * onCreateDialog builds the field and buttons and keeps Rename enabled only while the text isn't
 * blank. It fills the field from the loaded name, and after a rename it refreshes the host's
 * conversation list once the view model reports the rename done.
 */
package com.norsalor.talk.conversation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.databinding.DialogRenameConversationBinding
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.ui.theme.ViewThemeUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** Renames the conversation KEY_ROOM_TOKEN: the field starts with its name, Rename is offered only for a non-blank one. */
class RenameConversationDialogFragment : DialogFragment() {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var viewModel: ConversationInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Throws if the dialog was shown without a room token.
        val roomToken = requireArguments().getString(BundleKeys.KEY_ROOM_TOKEN)!!
        // Kept by the host, so that the rename outlives the dialog.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)["rename:$roomToken", ConversationInfoViewModel::class.java]
        // Runs on every onCreate, including after rotation, and throws when no account is current.
        viewModel.load((requireActivity() as BaseActivity).userManager.currentUser!!, roomToken)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogRenameConversationBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.nc_rename)
            .setView(binding.root)
            .setPositiveButton(R.string.nc_rename) { _, _ ->
                val host = requireActivity()
                // The name is trimmed, so " Team " is saved as "Team".
                viewModel.renameConversation(binding.textEdit.text.toString().trim())
                // Launched in the host's scope because the dialog closes as soon as the button is
                // pressed, and the dialog's own scope would end before the rename finishes.
                host.lifecycleScope.launch {
                    // Suspends until renamed emits true. Only then does a
                    // ConversationsListActivity host reload its rooms; other hosts do nothing
                    // more.
                    viewModel.renamed.first { it }
                    (host as? ConversationsListActivity)?.conversationsListViewModel?.getRooms()
                }
            }
            .setNegativeButton(R.string.nc_cancel, null)
            .create()
        fun allow() {
            // getButton returns null before the dialog is shown, which is why the ?. is there and
            // why the show listener below also calls this.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = !binding.textEdit.text.isNullOrBlank()
        }
        // The buttons exist only once the dialog is shown, so the first state is set here and
        // Rename starts disabled if the field is empty.
        dialog.setOnShowListener { allow() }
        binding.textEdit.doAfterTextChanged { allow() }
        lifecycleScope.launch {
            // Fills the field only while it is empty, so a later state never overwrites typed
            // text; clearing the field lets the next state fill it again.
            viewModel.state.collect { if (binding.textEdit.text.isNullOrEmpty()) binding.textEdit.setText(it.conversation.name) }
        }
        return dialog
    }
}
