package com.norsalor.talk.chat.audio

/** Cached facts about a voice message: its length, the playback position to resume and its waveform. */
data class ChatAudioMetadata(
    val durationMs: Long,
    val persistablePosition: Long,
    val waveform: List<Float>?
)
