/*
 * Pages through a conversation's shared media, one full-screen preview per item. The view model
 * loads the list once for the current user and room token. The pager starts at the item whose
 * message id came in the intent. Each page fetches the server preview with the user's credentials
 * in an Authorization header.
 */
package com.norsalor.talk.mediaviewer.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel
import com.norsalor.talk.shareditems.model.SharedItem
import com.norsalor.talk.ui.BackTopBar
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** The images and videos of a conversation, opened at the message the intent names; swipe for the others. */
class MediaViewerActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so the factory is set before the view model is made.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Throws when currentUser is null; this same user supplies the room load, the credentials
        // and the base URL.
        val user = userManager.currentUser!!
        val viewModel = ViewModelProvider(this, viewModelFactory)[MediaViewerViewModel::class.java]
        // Calling this again after recreation costs nothing, since load returns early once the
        // list is set.
        viewModel.load(user, intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!)
        // A missing extra gives 0, which then usually matches no item.
        val messageId = intent.getLongExtra(KEY_MESSAGE_ID, 0)
        setContent {
            val media by viewModel.media.collectAsState()
            MaterialTheme {
                // While the list is null nothing is drawn; an empty list gives a pager with no
                // pages.
                media?.let { items ->
                    val pager = rememberPagerState(items.indexOfFirst { it.messageId == messageId }.coerceAtLeast(0)) { items.size }
                    HorizontalPager(state = pager, modifier = Modifier.fillMaxSize()) { page ->
                        MediaPage(items[page], ApiUtils.getCredentials(user.username, user.token).orEmpty(), user.baseUrl)
                    }
                }
            }
        }
    }

    @Composable
    private fun MediaPage(item: SharedItem, credentials: String, baseUrl: String?) {
        Column(modifier = Modifier.fillMaxSize()) {
            BackTopBar(item.name, ::finish)
            Text(item.actorName, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(ApiUtils.getUrlForFilePreviewWithFileId(baseUrl, item.fileId.orEmpty(), PREVIEW_SIZE))
                    .addHeader("Authorization", credentials)
                    .build(),
                contentDescription = item.name,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    companion object {
        const val KEY_MESSAGE_ID = "KEY_MESSAGE_ID"
        private const val PREVIEW_SIZE = 1024
    }
}
