package com.norsalor.talk.chat.data.io

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.audio.ChatAudioDataSources
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

class VoiceMessageMediaService : Service() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dataSources: ChatAudioDataSources

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var store: ChatAudioStore

    @Inject
    lateinit var waveformLoader: VoiceMessageWaveformLoader

    override fun onCreate() {
        super.onCreate()
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
