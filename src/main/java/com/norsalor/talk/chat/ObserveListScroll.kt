/*
 * Drives the sticky date header from scroll activity, choosing its mode once from isNearTop at
 * call time.
 */
package com.norsalor.talk.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun observeListScroll(
    isNearTop: State<Boolean>,
    listState: LazyListState,
    stickyDateHeader: MutableState<Boolean>
) {
    if (!isNearTop.value) {
        // collectLatest cancels a pending hide delay when scrolling restarts, and this call
        // suspends until its coroutine is cancelled.
        snapshotFlow { listState.isScrollInProgress }
            .collectLatest { isScrollInProgress ->
                updateStickyDateHeader(isScrollInProgress, stickyDateHeader)
            }
    } else {
        stickyDateHeader.value = false
    }
}
