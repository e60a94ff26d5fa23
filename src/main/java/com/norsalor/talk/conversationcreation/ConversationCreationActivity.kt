/*
 * Runs the screen that creates a conversation: a Compose form bound to a
 * ConversationCreationViewModel, a contacts picker for participants, and the handoff once the
 * server has made the room. Form fields read and write the view model's values directly, and
 * participants come back from ContactsActivity as an activity result. When createdRoomToken turns
 * non-null, the chosen participants are queued for a WorkManager worker, the chat opens and this
 * screen closes.
 */
package com.norsalor.talk.conversationcreation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.contacts.ContactsActivity
import com.norsalor.talk.conversationcreation.ui.ConversationPresets
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel
import com.norsalor.talk.jobs.AddParticipantsToConversationWorker
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.passwordpolicy.PasswordPolicyField
import com.norsalor.talk.ui.BackTopBar
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * A new conversation of the account KEY_INTERNAL_USER_ID: name, description, preset, guests with a password, and
 * participants chosen on the contacts screen; once created, the participants are added and its chat opens.
 */
class ConversationCreationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ConversationCreationViewModel.Factory

    /**
     * Set in onCreate, before the form or any activity result can read it.
     */
    lateinit var conversationCreationViewModel: ConversationCreationViewModel

    /**
     * Registered as a property, so it exists before the activity starts, as the result API
     * requires. A result without data or without a participant is ignored. A participant already
     * in the list, judged by equals, is not added a second time.
     */
    private val addParticipant = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { IntentCompat.getParcelableExtra(it, BundleKeys.KEY_SELECTED_PARTICIPANT, AutocompleteUserDto::class.java) }
            ?.takeIf { it !in conversationCreationViewModel.participants }
            ?.let { conversationCreationViewModel.participants += it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // A missing extra falls back to -1, and when no account has the requested id, first throws
        // NoSuchElementException.
        val user = userManager.users.first { it.id == intent.getLongExtra(BundleKeys.KEY_INTERNAL_USER_ID, -1) }
        // The view model is tied to this activity, so typed fields and chosen participants survive
        // rotation.
        conversationCreationViewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { viewModelFactory.build(user) } }
        )[ConversationCreationViewModel::class.java]
        // lastNonConfigurationInstance is null on a fresh start, so presets load when the screen
        // is first created and not again after each configuration change.
        if (lastNonConfigurationInstance == null) conversationCreationViewModel.loadPresets()
        setContent {
            MaterialTheme {
                Surface {
                    Column {
                        BackTopBar(stringResource(R.string.nc_new_conversation), ::finish)
                        Creation()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // filterNotNull skips the initial null. The participants are queued before the chat
            // opens, so they are added to the new room even though this screen finishes.
            conversationCreationViewModel.createdRoomToken.filterNotNull().collect { token ->
                addParticipants(user.id!!, token)
                startActivity(Intent(this@ConversationCreationActivity, ChatActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token))
                finish()
            }
        }
    }

    private fun addParticipants(userId: Long, token: String) {
        // Groups the chosen ids by source. For example, user "a" and groups "g1" and "g2" give
        // users=[a] and groups=[g1, g2].
        val chosen = conversationCreationViewModel.participants.groupBy({ it.source }, { it.id })
        // With no participants chosen, no work is queued.
        if (chosen.isEmpty()) return
        // A source with nothing chosen puts a null array under its key, and sources other than
        // users, groups and circles are left out.
        val data = workDataOf(
            BundleKeys.KEY_INTERNAL_USER_ID to userId,
            BundleKeys.KEY_ROOM_TOKEN to token,
            BundleKeys.KEY_SELECTED_USERS to chosen["users"]?.toTypedArray(),
            BundleKeys.KEY_SELECTED_GROUPS to chosen["groups"]?.toTypedArray(),
            BundleKeys.KEY_SELECTED_CIRCLES to chosen["circles"]?.toTypedArray()
        )
        // WorkManager runs the work apart from this activity, so the adds continue after finish.
        WorkManager.getInstance(this)
            .enqueue(OneTimeWorkRequest.Builder(AddParticipantsToConversationWorker::class.java).setInputData(data).build())
    }

    @Composable
    private fun Creation() {
        // The fields below read and write the view model directly, so the typed text lives in the
        // view model and not in the composition.
        val model = conversationCreationViewModel
        val nameLabel = stringResource(R.string.nc_conversation_name)
        val descriptionLabel = stringResource(R.string.nc_conversation_description)
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            OutlinedTextField(model.roomName.value, { model.roomName.value = it }, label = { Text(nameLabel) }, singleLine = true)
            OutlinedTextField(model.description.value, { model.description.value = it }, label = { Text(descriptionLabel) })
            ConversationPresets(model)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Switch(model.allowGuests.value, { model.allowGuests.value = it })
                Text(stringResource(R.string.nc_guest_access_allow), Modifier.padding(start = 8.dp))
            }
            // The password field appears only while guests are allowed.
            if (model.allowGuests.value) {
                // Edits go through updatePassword rather than writing password directly, and the
                // field shows passwordValidation.
                PasswordPolicyField(model.password.value, model::updatePassword, model.passwordValidation.value, stringResource(R.string.nc_password))
            }
            // Each chosen participant is shown by its label; a missing label shows as empty text.
            model.participants.forEach { Text(it.label.orEmpty(), Modifier.fillMaxWidth().padding(vertical = 8.dp)) }
            // Opens ContactsActivity in picking mode; the chosen contact comes back through
            // addParticipant.
            TextButton(
                onClick = {
                    addParticipant.launch(
                        Intent(this@ConversationCreationActivity, ContactsActivity::class.java).putExtra(BundleKeys.KEY_ADD_PARTICIPANTS, true)
                    )
                }
            ) { Text(stringResource(R.string.nc_add_participants)) }
            // Shown in the theme's error colour whenever the view model reports an error.
            model.creationError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Disabled while the name is blank, so "   " cannot be submitted; a created room's
            // token then arrives through createdRoomToken.
            Button(model::createRoom, enabled = model.roomName.value.isNotBlank()) { Text(stringResource(R.string.nc_create_conversation)) }
        }
    }
}
