/*
 * Shows the current user's threads with Compose and opens a tapped thread in ChatActivity. A
 * factory builds the ThreadsOverviewViewModel for the current user, and the content recomposes
 * from its threads StateFlow. Null threads shows a progress indicator and an empty list shows a
 * message. Otherwise every entry that has a thread becomes a clickable row.
 */
package com.norsalor.talk.threadsoverview

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.models.json.threads.Thread
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel
import com.norsalor.talk.ui.BackTopBar
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** The user's threads across conversations; one opens the chat of that thread. */
class ThreadsOverviewActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var threadsOverviewViewModelFactory: ThreadsOverviewViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before userManager and the factory are read below.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val user = userManager.currentUser!!
        // The initializer captures user, but it runs only when no view model exists yet for this
        // activity. After a configuration change the existing view model is returned instead.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { threadsOverviewViewModelFactory.build(user) } }
        )[ThreadsOverviewViewModel::class.java]
        setContent {
            val threads by viewModel.threads.collectAsState()
            MaterialTheme {
                Surface {
                    Column {
                        BackTopBar(stringResource(R.string.threads), ::finish)
                        when {
                            threads == null -> CircularProgressIndicator(Modifier.padding(16.dp))
                            // A delegated local is not smart-cast after the null check, hence the
                            // !!.
                            threads!!.isEmpty() -> Text(stringResource(R.string.nc_no_threads), Modifier.padding(16.dp))
                            else -> LazyColumn {
                                items(threads!!) { info ->
                                    val thread = info.thread ?: return@items
                                    Column(Modifier.fillMaxWidth().clickable { open(thread) }.padding(16.dp)) {
                                        Text(thread.title.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                                        Text(info.last?.message.orEmpty(), maxLines = 1)
                                        // numReplies selects the plural form and is also the
                                        // format argument, so 1 gives the singular form with 1.
                                        Text(pluralStringResource(R.plurals.nc_thread_replies, thread.numReplies, thread.numReplies))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getThreads is called on every onCreate, including after a configuration change. The
        // indicator stays until threads stops being null.
        viewModel.getThreads()
    }

    /**
     * Starts ChatActivity for the thread's room with the thread id as an extra. This activity is
     * not finished, so Back returns to the list.
     */
    private fun open(thread: Thread) {
        startActivity(
            Intent(this, ChatActivity::class.java)
                .putExtra(BundleKeys.KEY_ROOM_TOKEN, thread.roomToken)
                .putExtra(BundleKeys.KEY_THREAD_ID, thread.id)
        )
    }
}
