/*
 * Persists each account's playback speed per audio kind in app preferences and loads the current
 * account's speeds into the player.
 */
package com.norsalor.talk.chat.audio

import com.norsalor.talk.ui.PlaybackSpeed
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

/** The playback speed each account chose for each kind of audio message. */
@Singleton
class ChatAudioSpeeds @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userManager: UserManager
) {
    /**
     * Writes only the preference; the player picks the value up on a later applyTo.
     */
    fun save(key: ChatAudioKey, kind: ChatAudioKind, speed: PlaybackSpeed) =
        appPreferences.setChatAudioSpeed(name(key.internalUserId, kind), speed.value)

    /** Hands the current account's saved speeds to [player]. */
    fun applyTo(player: ChatAudioPlayer) {
        // With no signed-in user, nothing is applied.
        val userId = userManager.currentUser?.id ?: return
        ChatAudioKind.entries.forEach { player.setSpeed(userId = userId, kind = it, speed = appPreferences.getChatAudioSpeed(name(userId, it))) }
    }

    /**
     * One preference name per account and kind, such as "7-VOICE_MESSAGE" for account 7.
     */
    private fun name(userId: Long, kind: ChatAudioKind) = "$userId-$kind"
}
