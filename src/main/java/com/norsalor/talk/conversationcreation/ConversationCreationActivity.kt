package com.norsalor.talk.conversationcreation

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationcreation.viewmodel.ConversationCreationViewModel
import javax.inject.Inject

class ConversationCreationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ConversationCreationViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
