package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.conversationlist.data.network.OfflineFirstConversationsRepository
import com.norsalor.talk.models.domain.ConversationModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps conversation results to the found conversations, skipping results that were not found. */
internal class ConversationNotNullFlow(
    private val upstream: Flow<OfflineFirstConversationsRepository.ConversationResult>
) : Flow<ConversationModel> {

    /**
     * Each collection filters the upstream anew. An upstream of only NotFound results completes
     * without emitting anything.
     */
    override suspend fun collect(collector: FlowCollector<ConversationModel>) {
        upstream.collect(ConversationNotNullCollector(collector))
    }
}
