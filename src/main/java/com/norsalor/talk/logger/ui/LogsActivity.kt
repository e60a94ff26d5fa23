package com.norsalor.talk.logger.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.logger.LogsRepository
import javax.inject.Inject

class LogsActivity : BaseActivity() {

    @Inject
    lateinit var logsRepository: LogsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
