package com.norsalor.talk.chat.audio

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatAudioStore @Inject constructor(private val context: Context)
