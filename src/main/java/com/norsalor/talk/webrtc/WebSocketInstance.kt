/*
 * Gets its Context, EventBus and OkHttpClient from the application component in init, so all three
 * are set once the constructor returns. Construction throws if the application is not yet
 * available.
 */
package com.norsalor.talk.webrtc

import android.content.Context
import com.norsalor.talk.application.NextcloudTalkApplication
import javax.inject.Inject
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

class WebSocketInstance {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var okHttpClient: OkHttpClient

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
