package com.norsalor.talk.lock

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

class LockedActivity : AppCompatActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }
}
