package com.norsalor.talk.remotefilebrowser.activities

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel
import com.norsalor.talk.utils.DateUtils
import javax.inject.Inject

class RemoteFileBrowserActivity : BaseActivity() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var viewModelFactory: RemoteFileBrowserItemsViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
