/*
 * Bridges a View list's nested scrolling to a Compose NestedScrollConnection, letting the
 * connection take vertical pre-scroll before the list scrolls and signalling a zero-velocity fling
 * when a touch scroll stops.
 */
package com.norsalor.talk.conversationlist.ui

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands the nested scrolling of the View list in a CoordinatorLayout to [connection]: View deltas
 * grow upwards where Compose's grow downwards, and the end of a touch scroll is the fling.
 */
internal class PullRevealBehavior(
    private val connection: NestedScrollConnection,
    private val scope: CoroutineScope
) : CoordinatorLayout.Behavior<View>() {

    /**
     * Only vertical nested scrolls are accepted, so horizontal scrolls never reach the connection.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        parent: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Finger drags count as UserInput; non-touch scrolling, such as a View fling, counts as
        // SideEffect.
        val source = if (type == ViewCompat.TYPE_TOUCH) NestedScrollSource.UserInput else NestedScrollSource.SideEffect
        // Both signs are flipped. For example, a downward drag gives dy -30, which is sent as +30.
        // If the connection consumes 30, consumed[1] becomes -30 and the list scrolls by nothing.
        consumed[1] = -connection.onPreScroll(Offset(0f, -dy.toFloat()), source).y.roundToInt()
    }

    override fun onStopNestedScroll(parent: CoordinatorLayout, child: View, target: View, type: Int) {
        // onPreFling suspends, so it is launched in the scope. It runs only when a touch scroll
        // stops, and always with zero velocity.
        if (type == ViewCompat.TYPE_TOUCH) scope.launch { connection.onPreFling(Velocity.Zero) }
    }
}
