package com.norsalor.talk.conversationinfoedit

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import javax.inject.Inject

class ConversationInfoEditActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
