package com.norsalor.talk.threadsoverview

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.threadsoverview.viewmodels.ThreadsOverviewViewModel
import javax.inject.Inject

class ThreadsOverviewActivity : BaseActivity() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var threadsOverviewViewModelFactory: ThreadsOverviewViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
