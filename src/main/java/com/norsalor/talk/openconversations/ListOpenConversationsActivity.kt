package com.norsalor.talk.openconversations

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel
import javax.inject.Inject

class ListOpenConversationsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: OpenConversationsViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
