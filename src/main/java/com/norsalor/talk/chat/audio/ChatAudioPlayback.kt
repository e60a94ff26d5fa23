/*
 * Value types shared by the chat audio player and its callers: a key naming one message of one
 * account, the queue entries the player steps through, and the state snapshot it publishes after
 * every change.
 */
package com.norsalor.talk.chat.audio

/** An audio message of a user's chat: the account ([internalUserId] is the users table's id), room and message. */
data class ChatAudioKey(val internalUserId: Long, val roomToken: String, val messageId: Long)

enum class ChatAudioKind {
    VOICE_MESSAGE,
    AUDIO_FILE
}

/** What plays after the end of the current item: the next (OFF stops after the last), the queue again, or the same. */
enum class ChatAudioRepeatMode {
    OFF,
    ALL,
    ONE;

    /**
     * Cycles through the modes in declared order: OFF gives ALL, ALL gives ONE, and ONE wraps back
     * to OFF because (2 + 1) % 3 = 0.
     */
    fun next(): ChatAudioRepeatMode = entries[(ordinal + 1) % entries.size]
}

/** An entry of the player's queue; [path] is the file's path in the user's files. */
data class ChatAudioQueueItem(
    val index: Int,
    val key: ChatAudioKey,
    val kind: ChatAudioKind,
    val title: String,
    val path: String,
    val threadId: Long = 0
)

data class ChatAudioPlaybackState(
    val currentKey: ChatAudioKey? = null,
    val kind: ChatAudioKind? = null,
    val speed: Float = 1f,
    val shuffleEnabled: Boolean = false,
    val repeatMode: ChatAudioRepeatMode = ChatAudioRepeatMode.OFF,
    val currentThreadId: Long = 0,
    val queue: List<ChatAudioQueueItem> = emptyList(),
    val currentIndex: Int = -1,
    val isPlaying: Boolean = false,
    val positionMs: Long = 0,
    val durationMs: Long = 0
) {
    /**
     * Null while nothing is selected (index -1) or when the index falls outside the queue.
     */
    val current: ChatAudioQueueItem? get() = queue.getOrNull(currentIndex)
}
