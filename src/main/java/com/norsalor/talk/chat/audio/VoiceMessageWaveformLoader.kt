package com.norsalor.talk.chat.audio

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoiceMessageWaveformLoader @Inject constructor(
    private val context: Context,
    private val dataSources: ChatAudioDataSources,
    private val store: ChatAudioStore
)
