/*
 * Requests and abandons exclusive transient audio focus around recording.
 */
package com.norsalor.talk.chat.data.io

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager

/** Holds the audio focus while a voice message is recorded, so that other audio pauses. */
class AudioFocusRequestManager(private val context: Context) {
    /**
     * Built once, so abandonFocus gives back the same request that was granted.
     */
    private val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE).build()
    private val audioManager get() = context.getSystemService(AudioManager::class.java)!!

    /**
     * True only when focus is granted right away.
     */
    fun requestFocus(): Boolean = audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    fun abandonFocus() {
        audioManager.abandonAudioFocusRequest(request)
    }
}
