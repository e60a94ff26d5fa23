package com.norsalor.talk.chat

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norsalor.android.common.ui.color.ColorUtil
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.audio.ChatAudioSpeeds
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.chat.viewmodels.ChatViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject

class ChatActivity : BaseActivity() {

    @Inject
    lateinit var chatAudioSpeeds: ChatAudioSpeeds

    @Inject
    lateinit var chatAudioStore: ChatAudioStore

    @Inject
    lateinit var chatViewModelFactory: ChatViewModel.ChatViewModelFactory

    @Inject
    lateinit var colorUtil: ColorUtil

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var permissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
