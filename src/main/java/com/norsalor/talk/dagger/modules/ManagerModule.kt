/*
 * Supplies the audio focus, recording and playback managers. With no scope, every injection gets a
 * newly constructed manager, and only the audio focus manager receives the Context.
 */
package com.norsalor.talk.dagger.modules

import android.content.Context
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager
import com.norsalor.talk.chat.data.io.AudioRecorderManager
import com.norsalor.talk.chat.data.io.MediaPlayerManager
import com.norsalor.talk.chat.data.io.MediaRecorderManager
import dagger.Module
import dagger.Provides

@Module
class ManagerModule {
    /**
     * Needs a Context binding in the graph, such as the one ContextModule provides.
     */
    @Provides
    fun provideAudioFocusManager(context: Context): AudioFocusRequestManager = AudioFocusRequestManager(context)

    @Provides
    fun provideMediaRecorderManager(): MediaRecorderManager = MediaRecorderManager()

    @Provides
    fun provideAudioRecorderManager(): AudioRecorderManager = AudioRecorderManager()

    @Provides
    fun provideMediaPlayerManager(): MediaPlayerManager = MediaPlayerManager()
}
