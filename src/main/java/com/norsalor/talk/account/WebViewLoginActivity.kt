/*
 * Declares only a cookie manager and a trust manager for injection and adds no behavior to
 * BaseActivity.
 */
package com.norsalor.talk.account

import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.utils.ssl.TrustManager
import java.net.CookieManager
import javax.inject.Inject

/**
 * The login screen of an earlier version, kept for its members injector. The sign-in flow now runs in
 * [BrowserLoginActivity]; the application graph does not inject this class.
 */
class WebViewLoginActivity : BaseActivity() {

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var trustManager: TrustManager
}
