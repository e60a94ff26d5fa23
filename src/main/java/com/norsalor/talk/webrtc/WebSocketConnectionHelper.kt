/*
 * Has its OkHttpClient set by the application component during construction. sharedApplication
 * must already be set, or init throws.
 */
package com.norsalor.talk.webrtc

import com.norsalor.talk.application.NextcloudTalkApplication
import javax.inject.Inject
import okhttp3.OkHttpClient

class WebSocketConnectionHelper {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
