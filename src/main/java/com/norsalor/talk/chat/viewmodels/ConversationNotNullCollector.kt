/*
 * Forwards only found conversations from repository results to the downstream collector; it does
 * the per-value work of ConversationNotNullFlow. NotFound results emit nothing.
 */
package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.conversationlist.data.network.OfflineFirstConversationsRepository
import com.norsalor.talk.models.domain.ConversationModel

import kotlinx.coroutines.flow.FlowCollector

internal class ConversationNotNullCollector(
    private val downstream: FlowCollector<ConversationModel>
) : FlowCollector<OfflineFirstConversationsRepository.ConversationResult> {

    override suspend fun emit(value: OfflineFirstConversationsRepository.ConversationResult) {
        val conversation = when (value) {
            is OfflineFirstConversationsRepository.ConversationResult.Found -> value.conversation
            OfflineFirstConversationsRepository.ConversationResult.NotFound -> null
        }
        // Because NotFound is skipped, downstream keeps its last value. For example,
        // ChatViewModel's hasCall stays as it was when the conversation disappears.
        if (conversation != null) {
            downstream.emit(conversation)
        }
    }
}
