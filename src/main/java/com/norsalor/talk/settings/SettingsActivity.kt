package com.norsalor.talk.settings

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.logger.LogsRepository
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject

class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var logsRepository: LogsRepository

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
