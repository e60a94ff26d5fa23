package com.norsalor.talk.translate.ui

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.translate.viewmodels.TranslateViewModel
import javax.inject.Inject

class TranslateActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: TranslateViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
