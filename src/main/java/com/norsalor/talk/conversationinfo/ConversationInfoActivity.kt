/*
 * Shows one conversation's info screen and turns its callbacks into actions. Settings go to
 * ConversationInfoViewModel, editing and shared items open other activities with the room token,
 * and adding, leaving or deleting run as WorkManager jobs. The ViewModel's state and error flows
 * drive the Compose content, while local Compose state tracks which dialog or participant sheet is
 * open. Data is reloaded on every resume and after an add-participant job finishes.
 */
package com.norsalor.talk.conversationinfo

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.contacts.ContactsActivity
import com.norsalor.talk.conversationinfo.ui.ConversationInfoScreen
import com.norsalor.talk.conversationinfo.ui.ConversationInfoScreenCallbacks
import com.norsalor.talk.conversationinfo.ui.LobbyTimerPickerDialog
import com.norsalor.talk.conversationinfo.ui.ParticipantAction
import com.norsalor.talk.conversationinfo.ui.ParticipantModel
import com.norsalor.talk.conversationinfo.ui.ParticipantOperationsContent
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel
import com.norsalor.talk.conversationinfoedit.ConversationInfoEditActivity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.DialogBanParticipantBinding
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker
import com.norsalor.talk.jobs.DeleteConversationWorker
import com.norsalor.talk.jobs.LeaveConversationWorker
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.shareditems.activities.SharedItemsActivity
import com.norsalor.talk.ui.dialog.DialogBanListFragment
import com.norsalor.talk.ui.LocalImageAuthHeader
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** The info of the conversation whose token the intent holds (opened from the chat's top bar). */
class ConversationInfoActivity : BaseActivity() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate from the injected factory, before setContent and onResume use it.
     */
    lateinit var viewModel: ConversationInfoViewModel
    private lateinit var user: User
    private lateinit var roomToken: String

    /**
     * Registered as a property so it exists before the activity starts, as the activity result API
     * requires; it handles the participant chosen in ContactsActivity.
     */
    private val addParticipant = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val chosen = result.data?.let { IntentCompat.getParcelableExtra(it, BundleKeys.KEY_SELECTED_PARTICIPANT, AutocompleteUserDto::class.java) }
        if (chosen != null) {
            // The chosen entry's source picks the worker's input key: "groups" maps to
            // KEY_SELECTED_GROUPS, "circles" to KEY_SELECTED_CIRCLES, and anything else to users.
            val key = when (chosen.source) {
                "groups" -> BundleKeys.KEY_SELECTED_GROUPS
                "circles" -> BundleKeys.KEY_SELECTED_CIRCLES
                else -> BundleKeys.KEY_SELECTED_USERS
            }
            val request = enqueue(AddParticipantsToConversationWorker::class.java, key to arrayOf(chosen.id))
            // Reloads once the job reaches a finished state, whether it succeeded, failed or was
            // cancelled, so the participant list reflects the server.
            WorkManager.getInstance(this).getWorkInfoByIdLiveData(request.id).observe(this) {
                if (it?.state?.isFinished == true) viewModel.load(user, roomToken)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready for everything
        // below.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Requires a logged-in user and a room token in the intent; either one missing throws
        // here.
        user = userManager.currentUser!!
        roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        viewModel = ViewModelProvider(this, viewModelFactory)[ConversationInfoViewModel::class.java]
        // Credentials are provided to the whole composition through LocalImageAuthHeader, so
        // avatar requests further down can authenticate.
        val credentials = ApiUtils.getCredentials(user.username, user.token)
        setContent { MaterialTheme { CompositionLocalProvider(LocalImageAuthHeader provides credentials) { Content() } } }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from editing, shared
        // items or the contacts picker.
        viewModel.load(user, roomToken)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        val state by viewModel.state.collectAsState()
        val error by viewModel.error.collectAsState()
        // Which dialogs are open lives in Compose state, so each flag is reset by its own dialog's
        // callbacks.
        var lobbyTimer by remember { mutableStateOf(false) }
        var password by remember { mutableStateOf(false) }
        var selected by remember { mutableStateOf<ParticipantModel?>(null) }
        // Keyed on the error: it shows the error as a toast, using a generic text for a blank
        // message, then clears it. The cleared value relaunches the effect, which then does
        // nothing.
        LaunchedEffect(error) {
            error?.let { Toast.makeText(this@ConversationInfoActivity, it.ifBlank { getString(R.string.nc_conversation_info_error) }, Toast.LENGTH_LONG).show() }
            viewModel.error.value = null
        }
        // Moderators get the operations sheet for any participant except themselves, and leave and
        // delete enqueue their worker and close the screen.
        ConversationInfoScreen(
            state,
            ConversationInfoScreenCallbacks(
                onBack = ::finish,
                onEdit = { open(ConversationInfoEditActivity::class.java) },
                onNotificationLevel = { viewModel.setNotificationLevel(it.ordinal) },
                onLobby = { viewModel.setLobby(it) },
                onLobbyTimer = { lobbyTimer = true },
                onAllowGuests = viewModel::setAllowGuests,
                onPassword = { password = true },
                onSharedItems = { open(SharedItemsActivity::class.java) },
                onRecordingConsent = viewModel::setRecordingConsent,
                onMessageExpiration = viewModel::setMessageExpiration,
                onLock = viewModel::setReadOnly,
                onAddParticipants = {
                    addParticipant.launch(Intent(this, ContactsActivity::class.java).putExtra(BundleKeys.KEY_ADD_PARTICIPANTS, true))
                },
                onBans = { DialogBanListFragment().show(supportFragmentManager, DialogBanListFragment::class.java.simpleName) },
                onParticipant = { if (state.canModerate && it.participant.actorId != user.userId) selected = it },
                onLeave = { leave(LeaveConversationWorker::class.java) },
                onClearHistory = viewModel::clearHistory,
                onDelete = { leave(DeleteConversationWorker::class.java) }
            )
        )
        if (lobbyTimer) {
            // A picked timestamp keeps the lobby on with that start time; removing sends 0, which
            // the screen shows as a manual start.
            LobbyTimerPickerDialog(
                state.conversation.lobbyTimer,
                onTimestampChanged = {
                    viewModel.setLobby(true, it)
                    lobbyTimer = false
                },
                onDismiss = { lobbyTimer = false },
                onRemove = {
                    viewModel.setLobby(true, 0)
                    lobbyTimer = false
                }
            )
        }
        if (password) PasswordDialog { password = false }
        // A non-null selection shows the operations sheet. Choosing any action clears the
        // selection first, and a ban goes through the ban dialog instead of straight to the
        // ViewModel.
        selected?.let { participant ->
            ModalBottomSheet({ selected = null }) {
                ParticipantOperationsContent(participant, state.conversation, state.capabilities) { action ->
                    selected = null
                    if (action == ParticipantAction.BAN) showBan(participant) else viewModel.participantAction(participant, action)
                }
            }
        }
    }

    /** Asks for the guests' password; an empty one removes it. */
    @Composable
    private fun PasswordDialog(onDone: () -> Unit) {
        // Starts empty each time the dialog is shown, so the current password is never prefilled.
        var text by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDone,
            confirmButton = {
                TextButton({
                    viewModel.setPassword(text)
                    onDone()
                }) { Text(stringResource(R.string.nc_save)) }
            },
            dismissButton = { TextButton(onDone) { Text(stringResource(R.string.nc_cancel)) } },
            text = { OutlinedTextField(text, { text = it }, label = { Text(stringResource(R.string.nc_password)) }) }
        )
    }

    /**
     * Inflates the ban dialog with view binding. The ban button passes the participant and the
     * text field's content to the ViewModel, then closes the dialog.
     */
    private fun showBan(participant: ParticipantModel) {
        val binding = DialogBanParticipantBinding.inflate(layoutInflater)
        binding.displayNameText.text = participant.participant.displayName
        val dialog = MaterialAlertDialogBuilder(this).setView(binding.root).show()
        binding.buttonBan.setOnClickListener {
            viewModel.ban(participant, binding.banParticipantEdit.text.toString())
            dialog.dismiss()
        }
        binding.buttonClose.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Every screen opened from here receives the room token under KEY_ROOM_TOKEN.
     */
    private fun open(screen: Class<*>) = startActivity(Intent(this, screen).putExtra(BundleKeys.KEY_ROOM_TOKEN, roomToken))

    /**
     * Every job gets the room token and the user's internal id, followed by any extra pairs. The
     * request is enqueued and also returned so callers can observe it.
     */
    private fun enqueue(worker: Class<out ListenableWorker>, vararg extra: Pair<String, Any?>): OneTimeWorkRequest {
        val data = workDataOf(BundleKeys.KEY_ROOM_TOKEN to roomToken, BundleKeys.KEY_INTERNAL_USER_ID to user.id, *extra)
        return OneTimeWorkRequest.Builder(worker).setInputData(data).build().also { WorkManager.getInstance(this).enqueue(it) }
    }

    private fun leave(worker: Class<out ListenableWorker>) {
        // The job is enqueued and the activity finishes without waiting; WorkManager carries the
        // work on after the screen is gone.
        enqueue(worker)
        finish()
    }
}
