package com.norsalor.talk.chat.audio

import android.content.Context
import com.norsalor.talk.users.UserManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class ChatAudioDataSources @Inject constructor(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val userManager: UserManager
)
