package com.norsalor.talk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import javax.inject.Inject

class DismissRecordingAvailableReceiver : BroadcastReceiver() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun onReceive(context: Context, intent: Intent) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
