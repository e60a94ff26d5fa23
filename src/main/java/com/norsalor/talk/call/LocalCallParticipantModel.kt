/*
 * Holds the local participant's call flags as nullable state flows that subclasses write. Readers
 * see audio and speaking as plain booleans, with null counting as false, and video as an
 * observable flow.
 */
package com.norsalor.talk.call

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The local participant's audio, speaking and video state; [MutableLocalCallParticipantModel] changes it. */
open class LocalCallParticipantModel {
    @JvmField
    protected val audioEnabled = MutableStateFlow<Boolean?>(false)

    @JvmField
    protected val speaking = MutableStateFlow<Boolean?>(false)

    @JvmField
    protected val speakingWhileMuted = MutableStateFlow<Boolean?>(false)

    @JvmField
    protected val videoEnabled = MutableStateFlow<Boolean?>(false)

    val isAudioEnabled: Boolean get() = audioEnabled.value == true
    val isSpeaking: Boolean get() = speaking.value == true
    val videoEnabledState: StateFlow<Boolean?> get() = videoEnabled
}
