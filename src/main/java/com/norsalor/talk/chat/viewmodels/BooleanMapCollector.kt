/*
 * Passes each conversation's hasCall flag to the downstream collector; it does the per-value work
 * of BooleanMapFlow.
 */
package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.models.domain.ConversationModel

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<ConversationModel> {

    override suspend fun emit(value: ConversationModel) {
        downstream.emit(value.hasCall)
    }
}
