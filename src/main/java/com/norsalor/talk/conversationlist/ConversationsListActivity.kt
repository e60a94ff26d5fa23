package com.norsalor.talk.conversationlist

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.audio.ChatAudioSpeeds
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.contacts.ContactsViewModel
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.databinding.ActivityConversationsBinding
import com.norsalor.talk.utils.RemoteWipeHandler
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The conversations of the account in use: the app's home once an account is stored. */
class ConversationsListActivity : BaseActivity() {

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var conversationsListViewModelFactory: ConversationsListViewModel.Factory

    @Inject
    lateinit var conversationTagsViewModelFactory: ConversationTagsViewModel.Factory

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var contactsViewModelFactory: ContactsViewModel.Factory

    @Inject
    lateinit var remoteWipeHandler: RemoteWipeHandler

    @Inject
    lateinit var chatAudioStore: ChatAudioStore

    @Inject
    lateinit var chatAudioSpeeds: ChatAudioSpeeds

    private lateinit var binding: ActivityConversationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityConversationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val user = userManager.currentUser ?: return
        lifecycleScope.launch {
            if (remoteWipeHandler.checkRemoteWipe(this@ConversationsListActivity, userManager, user)) {
                startActivity(Intent(this@ConversationsListActivity, MainActivity::class.java))
                finish()
            }
        }
    }
}
