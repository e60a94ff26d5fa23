/*
 * Tracks one pointer gesture at a time, from the first pressed event until every pointer is up.
 * onMain resets per-press state on the first pressed event and waits until movement passes the
 * slop of the drag action. It then previews a box, opens a GestureInputSession for pan or
 * rotate-pitch, or ignores the rest; later events feed incremental pan, scale and turn deltas
 * under the session token. onRelease ends the session, fits a selected box, or turns an unmoved
 * press into a click or double click. A coroutine launched at press time delivers the long click.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.maplibre.compose.camera.internal.CameraInputAuthority
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.camera.internal.boxZoomFit
import org.maplibre.compose.camera.internal.inputFitBoundsAwaitingTransition
import org.maplibre.compose.camera.internal.inputPanBy
import org.maplibre.compose.camera.internal.inputRotateAndPitchBy
import org.maplibre.compose.camera.internal.inputScaleBy
import org.maplibre.compose.camera.internal.inputScaleByAwaitingTransition
import org.maplibre.compose.interaction.CameraAction
import org.maplibre.compose.interaction.ClickEvent
import org.maplibre.compose.interaction.DragAction
import org.maplibre.compose.interaction.GestureAnchor
import org.maplibre.compose.interaction.HapticEmphasis

/**
 * Recognizes the map's pointer gestures: a drag pans, rotates and pitches, selects a box to fit the camera to, or does
 * nothing, as the drag rows map it; two pointers zoom (their spread) and rotate (their turn) about their centre; a tap,
 * double tap and long press go to the click handlers, and an unhandled double tap zooms in one level. A gesture moves
 * the camera only once the pointers have moved past the slop of its action's drag settings.
 */
internal class PointerGesture(
    private val target: CameraInputTarget,
    private val tapDispatcher: TapDispatcher,
    private val options: InputConfiguration,
    private val boxZoom: BoxZoomPreview,
    private val density: Density,
    private val focusRequester: FocusRequester,
    private val focus: InputFocus,
    private val surfaceSize: () -> IntSize,
    private val moveThresholdPixels: Float,
    private val touchSlopPixels: Float,
    private val maxFlingVelocity: Float,
    private val flingVelocityScale: Float,
    private val flingFrictionPixels: Float,
    private val minDoubleTapMillis: Long,
    private val doubleTapTimeoutMillis: Long,
    private val longPressTimeoutMillis: Long,
    private val scope: CoroutineScope,
    private val initialMovementMatchesBoxZoom: () -> Boolean,
    private val onHaptic: ((HapticEmphasis) -> Unit)?,
) {
    private var session: GestureInputSession? = null
    /**
     * True from the first pressed event until onRelease or cancel; per-press state is reset only
     * when it turns on.
     */
    private var tracking = false
    /**
     * Set when the first event was already consumed or the target was not ready, or when the drag
     * action was none; the rest of the gesture then does nothing, taps included.
     */
    private var ignored = false
    private var moved = false
    private var boxing = false
    private var rotating = false
    private var longPressed = false
    /**
     * Spread change summed while under the slop, so a pinch with a still centroid can start a
     * gesture.
     */
    private var pinch = 0f
    private var down = Offset.Zero
    private var downMillis = 0L
    /**
     * Position and release time of the last single click; a double click consumes and clears it.
     */
    private var lastTap: Pair<Offset, Long>? = null
    private var longPress: Job? = null

    fun onMain(event: PointerEvent) {
        val pressed = event.changes.filter { it.pressed }
        if (pressed.isEmpty()) {
            onRelease(event.changes)
            return
        }
        if (!tracking) {
            // A press that a widget over the map took is not the map's.
            tracking = true
            ignored = event.changes.any { it.isConsumed } || !target.isGestureReady
            moved = false
            longPressed = false
            pinch = 0f
            down = pressed.centroid()
            downMillis = pressed.first().uptimeMillis
            if (!ignored) startLongPress(down)
        }
        if (ignored) return
        val previous = pressed.filter { it.previousPressed }
        if (!moved) {
            val action = options.dragAction(event)
            val slop = slop(action, pressed.first().type == PointerType.Mouse)
            pinch += spreadChange(previous)
            // Example: with an 8 px slop, two fingers whose spread grows 5 px per event cross it
            // on the second event (pinch 10 > 8), even though the centroid stays put.
            if ((pressed.centroid() - down).getDistance() <= slop && !(pressed.size > 1 && abs(pinch) > slop)) return
            moved = true
            longPress?.cancel()
            rotating = action == CameraAction.RotatePitch
            when {
                // Checked first, so it wins over whatever action the rows gave. Any other action
                // that is neither Pan nor RotatePitch, FitBounds included, leaves the gesture
                // ignored.
                initialMovementMatchesBoxZoom() -> boxing = true
                action == CameraAction.Pan || rotating -> session = startSession()
                // InputAction.None
                else -> ignored = true
            }
        }
        if (boxing) {
            // min and max keep the size positive for drags up or left. Example: down (100, 80) and
            // now (40, 120) give Rect(40, 80, 100, 120).
            val (a, b) = down to pressed.centroid()
            boxZoom.rect = Rect(min(a.x, b.x), min(a.y, b.y), max(a.x, b.x), max(a.y, b.y))
            pressed.forEach(PointerInputChange::consume)
            return
        }
        val token = session?.token ?: return
        if (previous.isEmpty()) return
        val centre = previous.centroid()
        // Both centroids use the same pointers, so adding or lifting a finger doesn't make the pan
        // jump.
        val before = previous.map { it.previousPosition }.centre()
        // Pixels divided by density give dp: a 30 px move at density 3 pans 10 dp.
        val pan = (centre - before) / density.density
        if (rotating) {
            // Right turns the bearing up, up raises the pitch, each by its rate per dp.
            val drag = options.interactions.dragRotatePitch
            // Only GestureAnchor.Input anchors at the press point in dp; otherwise null is passed.
            val anchor = down.toLogicalDpOffset(density).takeIf { drag.anchor == GestureAnchor.Input }
            // With the defaults 0.8 and 0.5, moving 10 dp right and 10 dp up (pan.y = -10) turns
            // the bearing by 8 and the pitch by 5 degrees.
            target.inputRotateAndPitchBy(pan.x * drag.bearingDegreesPerDp, -pan.y * drag.pitchDegreesPerDp, anchor, token)
            pressed.forEach(PointerInputChange::consume)
            return
        }
        target.inputPanBy(pan.x.toDouble(), pan.y.toDouble(), token)
        if (previous.size > 1) {
            val anchor = centre.toLogicalDpOffset(density)
            val spreadBefore = previous.map { it.previousPosition }.spread()
            // Scale is the new spread over the old, about the current centroid, so a spread going
            // from 50 to 75 scales by 1.5; a zero old spread skips scaling.
            if (spreadBefore > 0f) target.inputScaleBy((previous.map { it.position }.spread() / spreadBefore).toDouble(), anchor, token)
            // The turn since the last event, taken the short way round.
            val turn = (Math.toDegrees(previous.angle { it.position } - previous.angle { it.previousPosition }) + 540) % 360 - 180
            // Only the first two pointers set the turn. Example: angles of 170 then -170 degrees
            // differ by -340, and (-340 + 540) % 360 - 180 gives 20.
            target.inputRotateAndPitchBy(turn, 0.0, anchor, token)
        }
        pressed.forEach(PointerInputChange::consume)
    }

    /** The map handles its pointers at the Main pass. */
    fun onFinal(event: PointerEvent) = Unit

    fun cancel() {
        longPress?.cancel()
        session?.cancel()
        session = null
        tracking = false
        boxing = false
        boxZoom.rect = null
    }

    private fun onRelease(changes: List<PointerInputChange>) {
        if (!tracking) return
        tracking = false
        longPress?.cancel()
        val ended = session
        session = null
        ended?.end()
        if (boxing) return fitBox()
        // Movement past the slop, a handled long click, an ignored press or a consumed release
        // each suppress the tap.
        if (ignored || moved || longPressed || changes.any { it.isConsumed }) return
        val at = changes.first().position
        val now = changes.first().uptimeMillis
        val previous = lastTap
        val sinceLast = previous?.let { now - it.second }
        // A double click needs the gap between the two releases' uptimes to fall inside
        // [minDoubleTapMillis, doubleTapTimeoutMillis] and the taps to be at most four touch slops
        // apart. With an 8 px slop, a second tap 20 px away qualifies, since 20 <= 32.
        if (previous != null && sinceLast!! in minDoubleTapMillis..doubleTapTimeoutMillis && (at - previous.first).getDistance() <= touchSlopPixels * 4) {
            lastTap = null
            if (!tap(TapFamily.DoubleClick, at)) zoomIn(at)
        } else {
            lastTap = at to now
            // The first tap is dispatched at once as a click, without waiting to see whether a
            // second follows.
            tap(TapFamily.Click, at)
        }
    }

    private fun startLongPress(at: Offset) {
        longPress =
            scope.launch {
                delay(longPressTimeoutMillis)
                // Only a handled long click sets longPressed and so suppresses the click on
                // release.
                if (tracking && !moved && tap(TapFamily.LongClick, at)) longPressed = true
            }
    }

    private fun startSession(): GestureInputSession {
        target.observeInput()
        // requestFocus can throw when the requester is not attached; runCatching drops that so the
        // gesture still starts.
        runCatching { focusRequester.requestFocus() }
        focus.engage(fromKeyboard = false)
        return GestureInputSession(scope, target, onHaptic = onHaptic)
    }

    /** The slop of a drag of [action]: its settings' touch or mouse start slop; an unspecified one is the platform's. */
    private fun slop(action: DragAction, mouse: Boolean): Float {
        val (touch, pointer) =
            options.interactions.run {
                when (action) {
                    CameraAction.FitBounds -> dragFitBounds.startSlop to dragFitBounds.mouseStartSlop
                    CameraAction.RotatePitch -> dragRotatePitch.startSlop to dragRotatePitch.mouseStartSlop
                    else -> dragPan.startSlop to dragPan.mouseStartSlop
                }
            }
        val slop = if (mouse) pointer else touch
        // NaN selects moveThresholdPixels for a mouse or touchSlopPixels for touch; otherwise the
        // Dp is converted, so 3 dp at density 2 is 6 px.
        return if (slop.value.isNaN()) (if (mouse) moveThresholdPixels else touchSlopPixels) else with(density) { slop.toPx() }
    }

    private fun tap(family: TapFamily, at: Offset): Boolean {
        val offset = at.toLogicalDpOffset(density)
        // The Boolean from dispatch is what sets longPressed and decides the double-tap zoom.
        return tapDispatcher.dispatch(family, ClickEvent(offset, target.positionAt(offset)))
    }

    private fun zoomIn(at: Offset) =
        transition { target.inputScaleByAwaitingTransition(2.0, at.toLogicalDpOffset(density), DoubleTapZoom, it) }

    /** The camera fits the selected box, unless it is too small or its corners don't project. */
    private fun fitBox() {
        boxing = false
        val rect = boxZoom.rect ?: return
        boxZoom.rect = null
        val selection = with(density) { DpRect(rect.left.toDp(), rect.top.toDp(), rect.right.toDp(), rect.bottom.toDp()) }
        val fit = boxZoomFit(selection, target.cameraPosition, target::positionAt) ?: return
        transition { target.inputFitBoundsAwaitingTransition(fit, DoubleTapZoom, it) }
    }

    /** Runs [move] as a gesture of its own. */
    private fun transition(move: suspend (CameraInputAuthority.Token) -> Unit) {
        if (!target.isGestureReady) return
        val gesture = startSession()
        gesture.scope.launch { move(gesture.token) }
        gesture.end()
    }

    private fun spreadChange(changes: List<PointerInputChange>): Float =
        if (changes.size < 2) 0f else changes.map { it.position }.spread() - changes.map { it.previousPosition }.spread()

    private companion object {
        val DoubleTapZoom = 300.milliseconds

        fun List<PointerInputChange>.centroid(): Offset = map { it.position }.centre()

        /** The direction from the first pointer to the second, in radians. */
        fun List<PointerInputChange>.angle(position: (PointerInputChange) -> Offset): Double {
            val (a, b) = position(this[0]) to position(this[1])
            return atan2((b.y - a.y).toDouble(), (b.x - a.x).toDouble())
        }
    }
}

/**
 * An empty list divides zero by zero and gives NaN coordinates; the callers here pass non-empty
 * lists.
 */
internal fun List<Offset>.centre(): Offset = fold(Offset.Zero) { sum, it -> sum + it } / size.toFloat()

/** The mean distance of the pointers from their centre. */
internal fun List<Offset>.spread(): Float {
    val centre = centre()
    // Example: pointers at (0, 0) and (10, 0) have centre (5, 0) and spread 5.
    return map { (it - centre).getDistance() }.average().toFloat()
}
