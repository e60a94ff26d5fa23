package com.norsalor.talk.chat.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/** A [FlowCollector] that drops everything emitted to it. */
internal object DiscardingFlowCollector : FlowCollector<Any?> {
    /**
     * Collecting into this runs the upstream for its side effects only.
     */
    override suspend fun emit(value: Any?) = Unit
}
