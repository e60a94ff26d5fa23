/*
 * Routes a map's pointer input to three camera gestures. Mouse wheel and touchpad scroll zoom
 * about the pointer in bursts. Touchpad pinches and swipes that the platform classified pan and
 * zoom as a transform. All other input goes to the pointer gesture. PointerRouter keeps the latest
 * event and picks one gesture per event. PlatformTransformRouting is the flag it shares with the
 * transform session: once a transform starts, every later event goes to that session until no
 * pointer is pressed. The composable helpers turn wheel notches into pixels and bearing emphasis
 * into haptic ticks.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import android.content.res.Resources
import android.view.ViewConfiguration
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.camera.internal.inputPanBy
import org.maplibre.compose.camera.internal.inputScaleBy
import org.maplibre.compose.interaction.CameraAction
import org.maplibre.compose.interaction.HapticEmphasis

/** Sends each pointer event to the gesture that takes it: wheel scrolls, platform-classified transforms, or pointers. */
internal class PointerRouter(
    private val target: CameraInputTarget,
    private val density: Density,
    private val platformRouting: PlatformTransformRouting,
    private val scrollGesture: ScrollGesture,
    private val platformTransformSession: PlatformTransformSession,
    private val pointerGesture: PointerGesture,
) {
    /**
     * The latest main-pass event, kept so onPointerRecognized can match the drag that produced it
     * against the drag rows.
     */
    private var event: PointerEvent? = null

    /**
     * Scroll is checked first, so a wheel event never reaches a transform. Once a transform has
     * begun, isActive keeps routing to it even for events the platform no longer classifies.
     */
    fun onMain(event: PointerEvent) {
        this.event = event
        when {
            event.type == PointerEventType.Scroll -> scrollGesture.onEvent(event)
            platformRouting.isActive || event.type.isPlatformTransform() || hasAndroidTransformClassification(event) ->
                platformTransformSession.onEvent(event)
            else -> pointerGesture.onMain(event)
        }
    }

    /**
     * While a transform runs, the pointer gesture's final pass is skipped, as is its main pass.
     */
    fun onFinal(event: PointerEvent) {
        if (!platformRouting.isActive) pointerGesture.onFinal(event)
    }

    /**
     * Cancels all three gestures, whichever one is running.
     */
    fun cancel() {
        scrollGesture.cancel()
        platformTransformSession.cancel()
        pointerGesture.cancel()
    }

    /**
     * A drag has moved past its slop: the wheel's zoom gives way to it. Whether it selects a box to zoom to: the drag
     * row it matches maps it to [CameraAction.FitBounds].
     */
    fun onPointerRecognized(): Boolean {
        // The zoom burst is cancelled before the drag is matched. With no event seen yet, the
        // comparison is null against FitBounds, so the result is false.
        scrollGesture.cancel()
        return event?.let(scrollGesture.options::dragAction) == CameraAction.FitBounds
    }
}

/** Whether a platform-classified transform (a touchpad pinch or two-finger swipe) is running. */
internal class PlatformTransformRouting {
    /**
     * Set when a transform session begins and cleared when it ends or is cancelled; PointerRouter
     * reads it to keep routing to the session.
     */
    var isActive: Boolean = false
}

/** A touchpad pinch or two-finger swipe that the platform classified: it pans by the pointers' centre and zooms by their spread. */
internal class PlatformTransformSession(
    private val target: CameraInputTarget,
    private val options: InputConfiguration,
    private val scope: CoroutineScope,
    private val routing: PlatformTransformRouting,
    private val onBegin: () -> Unit,
) {
    /**
     * Null between gestures; one session spans from the first event with a pressed pointer to the
     * event where none is pressed.
     */
    private var session: GestureInputSession? = null

    fun onEvent(event: PointerEvent) {
        // Only pointers that were pressed in both this event and the previous one, so every delta
        // compares two positions of the same pointer. A newly pressed pointer joins from its
        // second event on.
        val pressed = event.changes.filter { it.pressed && it.previousPressed }
        // With no pointer down the gesture is over: routing is released before the session ends,
        // so the next event is classified afresh.
        if (event.changes.none { it.pressed }) {
            routing.isActive = false
            session?.end()
            session = null
            return
        }
        if (session == null) {
            // A target not yet ready drops the event without starting a session. Routing stays
            // inactive, so later events are classified again.
            if (!target.isGestureReady) return
            onBegin()
            routing.isActive = true
            target.observeInput()
            session = GestureInputSession(scope, target)
        }
        val token = session?.token ?: return
        // An event where every pressed pointer has just gone down gives no delta; the session
        // stays open.
        if (pressed.isEmpty()) return
        val now = pressed.map { it.position }
        val before = pressed.map { it.previousPosition }
        // The centre's move in pixels is divided by the system display density. For example, a 55
        // px move at density 2.75 pans by 20.
        val pan = (now.centre() - before.centre()) / Resources.getSystem().displayMetrics.density
        target.inputPanBy(pan.x.toDouble(), pan.y.toDouble(), token)
        // The scale is the ratio of spreads: a spread going from 100 to 150 zooms by 1.5. The
        // scale needs two pointers and a nonzero previous spread, so it never divides by zero. A
        // null anchor leaves the zoom centre to the target.
        if (pressed.size > 1 && before.spread() > 0f) target.inputScaleBy((now.spread() / before.spread()).toDouble(), null, token)
        pressed.forEach { it.consume() }
    }

    /**
     * Clears routing as well, so input after a cancel is routed by classification again.
     */
    fun cancel() {
        routing.isActive = false
        session?.cancel()
        session = null
    }

}

/**
 * The mouse wheel and touchpad scroll zoom about the pointer, one zoom level per [DpPerZoomLevel] of scroll; the turns
 * of one burst form one gesture.
 */
internal class ScrollGesture(
    private val target: CameraInputTarget,
    val options: InputConfiguration,
    private val density: Density,
    private val surfaceSize: () -> IntSize,
    private val scrollConverter: (PointerEvent, Density, IntSize) -> Offset,
    private val scope: CoroutineScope,
) {
    /**
     * The burst's own cancel callback cancels this gesture, so a session cancelled elsewhere ends
     * the burst.
     */
    private val burst = InputBurst(scope, target) { cancel() }

    fun onEvent(event: PointerEvent) {
        // An event whose scroll normalizes to null is ignored and not consumed.
        val delta = normalizeScroll(scrollConverter(event, density, surfaceSize()), density) ?: return
        if (!target.isGestureReady) return
        target.observeInput()
        // Turns within one burst share its session; a new one starts only after the previous burst
        // ended or was cancelled.
        val session = burst.session ?: burst.start()
        val anchor = event.changes.firstOrNull()?.position?.toLogicalDpOffset(density)
        // Scrolling up, a negative y, zooms in. A delta of -100 dp gives 2^1 = 2, one level in;
        // +50 dp gives 2^-0.5 ≈ 0.71. The anchor is the first change's position in dp, or null
        // when the event has no changes.
        target.inputScaleBy(2.0.pow(-delta.y.value / DpPerZoomLevel), anchor, session.token)
        event.changes.forEach { it.consume() }
        // Every turn restarts the idle timer, so the session ends 300 ms after the last turn.
        burst.endAfterIdle(session, IdleDuration)
    }

    fun cancel() {
        burst.cancel()
    }

    private companion object {
        const val DpPerZoomLevel = 100.0
        val IdleDuration = 300.milliseconds
    }
}

/** Converts a pointer event's scroll into pixels: the wheel reports notches, each the view's scroll factor long. */
@Composable
internal fun rememberScrollConverter(): (PointerEvent, Density, IntSize) -> Offset {
    val context = LocalContext.current
    return remember(context) {
        // The vertical scroll factor is read once per context. The converter ignores the density
        // and size it is given.
        val factor = ViewConfiguration.get(context).scaledVerticalScrollFactor
        { event, _, _ -> event.totalScrollDelta * factor }
    }
}

/** Plays a rotation's bearing ticks on the device: stronger emphasis, a stronger tick. */
@Composable
internal fun rememberBearingHapticFeedback(): (HapticEmphasis) -> Unit {
    val haptics = LocalHapticFeedback.current
    return remember(haptics) {
        { emphasis ->
            haptics.performHapticFeedback(
                when (emphasis) {
                    HapticEmphasis.Subtle -> HapticFeedbackType.SegmentTick
                    HapticEmphasis.Standard -> HapticFeedbackType.SegmentFrequentTick
                    HapticEmphasis.Emphasized -> HapticFeedbackType.LongPress
                }
            )
        }
    }
}
