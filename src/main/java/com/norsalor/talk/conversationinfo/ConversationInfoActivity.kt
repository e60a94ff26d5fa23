package com.norsalor.talk.conversationinfo

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.DateUtils
import javax.inject.Inject

class ConversationInfoActivity : BaseActivity() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
