/*
 * Wraps a flow of possibly absent conversation rows so that collectors see either Found with the
 * domain model or NotFound, one result for each upstream emission.
 */
package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.data.database.mappers.toDomainModel
import com.norsalor.talk.data.database.model.ConversationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each nullable [ConversationEntity] the underlying query emits to a
 * [OfflineFirstConversationsRepository.ConversationResult].
 */
internal class ConversationResultFlow(
    private val flow: Flow<ConversationEntity?>
) : Flow<OfflineFirstConversationsRepository.ConversationResult> {
    override suspend fun collect(
        collector: FlowCollector<OfflineFirstConversationsRepository.ConversationResult>
    ) {
        flow.collect { entity ->
            val result = entity?.let {
                // A null emission becomes NotFound rather than being filtered out.
                OfflineFirstConversationsRepository.ConversationResult.Found(it.toDomainModel())
            } ?: OfflineFirstConversationsRepository.ConversationResult.NotFound
            // Emitting inside the upstream collect keeps results in the same order and context as
            // the source.
            collector.emit(result)
        }
    }
}
