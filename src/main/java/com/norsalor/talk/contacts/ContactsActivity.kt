package com.norsalor.talk.contacts

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import javax.inject.Inject

class ContactsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ContactsViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
