package com.norsalor.talk.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject
import okhttp3.Cache

class CallActivity : BaseActivity() {

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var permissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
