/*
 * Caches chat audio metadata as one file per message under the app's cache directory and owns the
 * single player, which reads and writes through this store.
 */
package com.norsalor.talk.chat.audio

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one chat audio player, which keeps playing across screens, and the metadata cache of
 * played files: one record per message, written by [ChatAudioMetadataCodec] under the cache directory.
 */
@Singleton
class ChatAudioStore @Inject constructor(private val context: Context) {
    /**
     * Created on first use and bound to this store, so every caller shares one player.
     */
    val player by lazy { ChatAudioPlayer(this) }

    private val directory get() = File(context.cacheDir, "chat-audio")

    /**
     * Account 7, room abc and message 42 give the file chat-audio/7-abc-42.
     */
    private fun record(key: ChatAudioKey) = File(directory, "${key.internalUserId}-${key.roomToken}-${key.messageId}")

    /** The stored metadata of [key]; none when there is no record or it does not decode. */
    fun read(key: ChatAudioKey): ChatAudioMetadata? =
        record(key).takeIf { it.isFile }?.readBytes()?.let(ChatAudioMetadataCodec::decode)

    fun write(key: ChatAudioKey, metadata: ChatAudioMetadata) {
        // Creates the directory first, since the cache may have been cleared; an existing record
        // is overwritten.
        directory.mkdirs()
        record(key).writeBytes(ChatAudioMetadataCodec.encode(metadata))
    }
}
