package com.norsalor.talk.chat.audio

import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatAudioSpeeds @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userManager: UserManager
)
