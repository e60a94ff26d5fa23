/*
 * Service that lets the app's single audio player load files while it runs. On create it attaches
 * the waveform loader as the player's source and watches the player state, stopping itself once
 * playback has begun and then ended. On destroy it detaches the source again.
 */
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Keeps chat audio playing while the user leaves the chat: the app's player (in [store]) loads its
 * files through this service's sources, and the service stops once the queue has ended.
 */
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

    private val scope = MainScope()

    override fun onCreate() {
        super.onCreate()
        // The fields are injected here, so nothing may use them before this line.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val player = store.player
        player.source.value = waveformLoader
        scope.launch {
            // Returns at once if something is already playing; otherwise it waits for the first
            // item, so a service started while idle stays up.
            player.state.first { it.currentKey != null }
            player.state.first { it.currentKey == null }
            stopSelf()
        }
    }

    /**
     * The system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        scope.cancel()
        // Detached after the scope is cancelled; later loads then wait until a source is attached
        // again.
        store.player.source.value = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
