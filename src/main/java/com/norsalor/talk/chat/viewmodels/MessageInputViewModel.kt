/*
 * Plays back a recorded voice message before it is sent, pairing each start with an audio-focus
 * request and each pause or stop with giving focus up. The managers are injected from the
 * application component in init, so they are set before any method can run. onCleared stops
 * playback so it does not outlive the ViewModel.
 */
package com.norsalor.talk.chat.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager
import com.norsalor.talk.chat.data.io.AudioRecorderManager
import com.norsalor.talk.chat.data.io.MediaPlayerManager
import java.io.File
import javax.inject.Inject

class MessageInputViewModel : ViewModel() {

    @Inject
    lateinit var audioFocusRequestManager: AudioFocusRequestManager

    @Inject
    lateinit var audioRecorderManager: AudioRecorderManager

    @Inject
    lateinit var mediaPlayerManager: MediaPlayerManager

    init {
        // sharedApplication must already be set; the !! throws otherwise.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    /** Plays the recorded [file] before it is sent, or pauses it while it plays. */
    fun togglePreview(file: File) {
        // The player's current state decides the direction: playing means pause, anything else
        // means play.
        if (mediaPlayerManager.isPlaying) {
            mediaPlayerManager.pause()
            audioFocusRequestManager.abandonFocus()
        } else {
            // Focus is requested before playback starts, and given up after pause or stop.
            audioFocusRequestManager.requestFocus()
            mediaPlayerManager.play(file)
        }
    }

    fun stopPreview() {
        mediaPlayerManager.stop()
        audioFocusRequestManager.abandonFocus()
    }

    /**
     * Also gives up audio focus, through stopPreview.
     */
    override fun onCleared() = stopPreview()
}
