package com.norsalor.talk.account

import android.os.Bundle
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import java.net.CookieManager
import javax.inject.Inject

class AccountVerificationActivity : BaseActivity() {

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
