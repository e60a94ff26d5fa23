package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.models.domain.ConversationModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a [Flow] of resolved conversations to a flow of their `hasCall` flags. */
internal class BooleanMapFlow(
    private val upstream: Flow<ConversationModel>
) : Flow<Boolean> {

    /**
     * Every call collects the upstream again through a fresh collector, so collectors share no
     * state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanMapCollector(collector))
    }
}
