package com.norsalor.talk.services.firebase

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

class NCFirebaseMessagingService : Service() {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
