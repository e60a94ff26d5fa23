package com.norsalor.talk.callnotification

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import javax.inject.Inject
import okhttp3.Cache

class CallNotificationActivity : BaseActivity() {

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var ncApi: NcApi

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
