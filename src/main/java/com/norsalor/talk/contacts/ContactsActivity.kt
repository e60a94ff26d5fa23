/*
 * Shows a searchable list of the current account's contacts in Compose and acts on the one tapped.
 * The screen reads the search query and contacts flows of its ContactsViewModel. A tap either
 * returns the contact to the caller or asks the view model to open a conversation. That
 * conversation's token arrives through roomToken and is collected here to start ChatActivity and
 * close this screen.
 */
package com.norsalor.talk.contacts

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.contacts.components.ContactsAppBar
import com.norsalor.talk.contacts.components.ConversationCreationOptions
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Searches the server's users, groups and circles. Choosing one opens its conversation; opened with
 * KEY_ADD_PARTICIPANTS, it gives the chosen one back as KEY_SELECTED_PARTICIPANT instead.
 */
class ContactsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ContactsViewModel.Factory

    /**
     * Set in onCreate; the composables below read its flows.
     */
    lateinit var contactsViewModel: ContactsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory, which the ViewModelProvider below needs when it builds the view
        // model.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Throws when no account is current, since the search needs an account's server.
        val user = userManager.currentUser!!
        // The assisted factory receives the user, and the provider ties the view model to this
        // activity. It therefore survives rotation, and its initial search runs only when it is
        // first built.
        contactsViewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { viewModelFactory.build(user) } }
        )[ContactsViewModel::class.java]
        // False by default, so a plain launch opens conversations instead of returning a contact.
        val addParticipant = intent.getBooleanExtra(BundleKeys.KEY_ADD_PARTICIPANTS, false)
        setContent { MaterialTheme { Surface { Contacts(user.id!!, addParticipant) } } }
        lifecycleScope.launch {
            // filterNotNull skips the initial null and the nulls left by failed room requests;
            // each real token opens the chat.
            contactsViewModel.roomToken.filterNotNull().collect { token ->
                startActivity(Intent(this@ContactsActivity, ChatActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token))
                // Closes the contacts screen so that going back from the chat does not return
                // here.
                finish()
            }
        }
    }

    @Composable
    private fun Contacts(userId: Long, addParticipant: Boolean) {
        val query by contactsViewModel.searchQuery.collectAsState()
        val contacts by contactsViewModel.contacts.collectAsState()
        Column {
            // The bar is in search mode whenever the query is non-null, including the "" set when
            // search opens.
            ContactsAppBar(query != null, contacts, contactsViewModel::search)
            // The creation entries appear only on the plain list, not while searching or while
            // picking a participant.
            if (query == null && !addParticipant) ConversationCreationOptions(userId)
            LazyColumn {
                // Each contact is a full-width tappable row; a missing label shows as empty text.
                items(contacts) { contact ->
                    Text(
                        contact.label.orEmpty(),
                        Modifier.fillMaxWidth().clickable { choose(contact, addParticipant) }.padding(16.dp)
                    )
                }
            }
        }
    }

    private fun choose(contact: AutocompleteUserDto, addParticipant: Boolean) {
        // In picking mode the contact itself goes back as an extra, and no conversation is
        // created.
        if (addParticipant) {
            setResult(RESULT_OK, Intent().putExtra(BundleKeys.KEY_SELECTED_PARTICIPANT, contact))
            finish()
        } else {
            contactsViewModel.openConversation(contact)
        }
    }
}
