/*
 * Adapts one queue item into a no-argument click handler that forwards its index to the player
 * callbacks.
 */
package com.norsalor.talk.ui.chat

import com.norsalor.talk.chat.audio.ChatAudioQueueItem

internal class ChatAudioQueueItemClick(
    private val callbacks: ChatAudioPlayerCallbacks,
    private val item: ChatAudioQueueItem
) : () -> Unit {
    override fun invoke() {
        callbacks.onQueueItemClick(item.index)
    }
}
