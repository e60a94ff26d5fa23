/*
 * Wraps chat messages as list entries, so one message, a collapsed run of messages or a group each
 * render as a single item.
 */
package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.chat.ui.model.ChatMessageUi

/** One entry of the chat list: a message, a run of deleted messages, or a group of file shares. */
sealed class CombinedUnit {
    data class Single(val message: ChatMessageUi) : CombinedUnit()

    data class Collapsed(val messages: List<ChatMessageUi>) : CombinedUnit()

    data class Group(val messages: List<ChatMessageUi>) : CombinedUnit()
}
