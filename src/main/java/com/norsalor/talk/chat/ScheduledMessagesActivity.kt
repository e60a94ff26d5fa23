package com.norsalor.talk.chat

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.viewmodels.ScheduledMessagesViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.utils.DateUtils
import javax.inject.Inject

class ScheduledMessagesActivity : BaseActivity() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var viewModelFactory: ScheduledMessagesViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
