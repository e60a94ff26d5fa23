package com.norsalor.talk.account

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import java.net.CookieManager
import javax.inject.Inject

class SwitchAccountActivity : BaseActivity() {

    @Inject
    lateinit var cookieManager: CookieManager

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
