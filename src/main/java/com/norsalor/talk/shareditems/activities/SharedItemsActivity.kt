package com.norsalor.talk.shareditems.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.viewmodels.ChatViewModel
import javax.inject.Inject

class SharedItemsActivity : BaseActivity() {

    @Inject
    lateinit var chatViewModelFactory: ChatViewModel.ChatViewModelFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
