package com.norsalor.talk.conversationlist.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Nested-scroll bridge that drives the pull-to-reveal search bar.
 *
 * While the list is at its top (first item, no scroll offset), downward drags reveal the search bar
 * with a damped delta and are consumed while it opens. Once the full height is reached, further
 * downward drags in the same gesture keep being consumed.
 *
 * Upward drags close a revealed search bar first, as long as [refreshDistanceFraction] is not above
 * zero. This also applies when the list has been scrolled away from its top. Once the search bar is
 * hidden the delta is not consumed, allowing the list to scroll.
 *
 * On pointer-up with a partially revealed search bar, [onPreFling] launches [settleJob] to
 * complete the remaining animation.
 * Any active [settleJob] is cancelled whenever a scroll delta moves the search bar, so user touch
 * always wins over the in-flight settle.
 */
internal class PullRevealNestedScrollConnection(
    private val isEnabled: Boolean,
    private val listState: LazyListState,
    val revealPx: () -> Float,
    val naturalHeightPx: () -> Float,
    val onRevealPxChanged: (Float) -> Unit,
    private val coroutineScope: CoroutineScope,
    val refreshDistanceFraction: () -> Float,
) : NestedScrollConnection {

    var settleJob: Job? = null

    /**
     * Starts false at gesture begin and latches to true once the search bar has been fully
     * opened in the current downward pull. It is reset when the gesture ends in [onPreFling].
     */
    var reachedMaxThisGesture: Boolean = false

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!isEnabled) return Offset.Zero
        val isAtNaturalTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0

        if (available.y < 0 && revealPx() > 0f && refreshDistanceFraction() <= 0f) {
            // User swipes up — close the revealed search bar first.
            // Only while the search bar is not fully closed we are able to consume the up-swipe gesture
            settleJob?.cancel()
            val newHeightPx = (revealPx() + available.y).coerceAtLeast(0f)
            // This is zero or negative. For example, with revealPx 30 and delta -50, it consumes
            // -30 and leaves -20 for the list to scroll.
            val consumed = newHeightPx - revealPx()
            onRevealPxChanged(newHeightPx)
            return Offset(0f, consumed)
        }
        if (available.y > 0 && isAtNaturalTop && revealPx() < naturalHeightPx()) {
            // User drags down from the top — reveal the hidden search bar.
            settleJob?.cancel()
            // Only half of the drag moves the bar. For example, a 40px pull adds 20px, and the
            // result is capped at the natural height.
            val newHeightPx = (revealPx() + available.y * DRAG_DAMPING).coerceAtMost(naturalHeightPx())
            onRevealPxChanged(newHeightPx)

            if (newHeightPx >= naturalHeightPx()) {
                // Latch max-reached. Further downward scroll in this gesture stays consumed.
                reachedMaxThisGesture = true
                return available
            }
            // The whole downward delta is reported as consumed, even though only half moved the
            // bar, so the list never scrolls while the bar is opening.
            return available
        } else if (available.y > 0 && isAtNaturalTop && reachedMaxThisGesture) {
            return available
        }
        return Offset.Zero
    }

    /**
     * Fires when the user lifts their finger at the end of a nested-scroll gesture.
     *
     * Starts a settle job that closes or finishes opening a partially revealed search bar.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        // The latch is cleared on every fling, even when the connection is disabled.
        reachedMaxThisGesture = false
        val fullHeight = naturalHeightPx()
        if (isEnabled && revealPx() > 0f && revealPx() < fullHeight) {
            settleJob?.cancel()
            // The settle target is the height read before launch, not a height read later.
            settleJob = coroutineScope.launch {
                settleOnPreFling(fullHeight)
            }
        }
        // No fling velocity is consumed, so the list can still fling.
        return Velocity.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    companion object {
        private const val DRAG_DAMPING = 0.5f
    }
}
