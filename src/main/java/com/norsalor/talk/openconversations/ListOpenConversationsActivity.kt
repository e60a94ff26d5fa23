/*
 * Shows the server's open conversations on a Compose screen driven by OpenConversationsViewModel,
 * and opens ChatActivity once a join succeeds. onCreate injects the dependencies, builds the view
 * model for the current user and wires the screen's callbacks to it. It then starts two
 * collectors, one for the joined token and one for join errors. The view model owns the search
 * term and the list state; the activity renders them and acts on join results.
 */
package com.norsalor.talk.openconversations

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel
import com.norsalor.talk.ui.LocalImageAuthHeader
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The server's open conversations: choosing one joins it and opens its chat. */
class ListOpenConversationsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: OpenConversationsViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the lines
        // below use them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // The screen needs a signed-in user; without one, the !! throws.
        val user = userManager.currentUser!!
        // ViewModelProvider keeps the view model across configuration changes and runs the
        // initializer only when none exists yet, so it stays bound to the user of the first
        // creation.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { viewModelFactory.build(user) } }
        )[OpenConversationsViewModel::class.java]
        val listenerInput = OpenConversationsScreenListenerInput(
            onSearchTermChange = viewModel::updateSearchTerm,
            onBackClick = ::finish,
            onConversationClick = viewModel::joinConversation
        )
        setContent {
            val viewState by viewModel.viewState.collectAsState()
            val searchTerm by viewModel.searchTerm.collectAsState()
            MaterialTheme {
                // Provides this user's credentials as LocalImageAuthHeader to everything inside
                // the screen.
                CompositionLocalProvider(LocalImageAuthHeader provides ApiUtils.getCredentials(user.username, user.token)) {
                    OpenConversationsScreen(viewState, searchTerm, user.baseUrl!!, listenerInput)
                }
            }
        }
        lifecycleScope.launch {
            // filterNotNull skips the initial null. The first token opens the chat, and finish
            // takes this list off the back stack, so Back from the chat does not return to it.
            viewModel.joinedToken.filterNotNull().collect { token ->
                startActivity(Intent(this@ListOpenConversationsActivity, ChatActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token))
                finish()
            }
        }
        lifecycleScope.launch {
            viewModel.joinError.filterNotNull().collect { error ->
                Toast.makeText(this@ListOpenConversationsActivity, error.ifBlank { getString(R.string.nc_common_error_sorry) }, Toast.LENGTH_LONG).show()
                // Resetting to null lets the same message show again on a later failed join,
                // because a StateFlow does not emit a value equal to the one it holds.
                viewModel.joinError.value = null
            }
        }
    }
}
