package org.maplibre.compose.interaction.internal

import androidx.compose.ui.input.rotary.RotaryScrollEvent
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.camera.internal.inputScaleBy

/**
 * Turns rotary input into a stepped zoom.
 *
 * A positive vertical scroll offset zooms out and a negative one zooms in. Each sample maps to
 * the scale factor `2^(-offset / notchPixels * zoomStepLevels)`, where [notchPixels] is the
 * pixel distance of one notch (see [rotaryNotchPixels]) and the step size is
 * [RotaryBinding.zoomStepLevels]. If [notchPixels] is zero, negative or non-finite, no zoom is
 * applied.
 *
 * While samples keep arriving, the zoom is held by an [InputBurst] session that ends after
 * [RotaryBinding.idleDuration] without input.
 */
internal class RotaryGesture(
    private val target: CameraInputTarget,
    private val binding: RotaryBinding,
    /**
     * Pixel distance between rotary notches. Must be finite and > 0; otherwise samples are
     * ignored.
     */
    private val notchPixels: Float,
    scope: CoroutineScope,
) {
    private val burst = InputBurst(scope, target) {
        cancel()
    }

    /** Handles one hardware rotary scroll event. */
    fun onEvent(event: RotaryScrollEvent): Boolean =
        onSample(event.verticalScrollPixels)

    /**
     * Handles one rotary scroll sample in viewport pixels. Positive offsets zoom out and
     * negative offsets zoom in.
     */
    fun onSample(verticalScrollPixels: Float): Boolean {
        if (!binding.enabled) return false
        // No usable notch size or sample → no zoom.
        if (
            notchPixels <= 0f ||
            !notchPixels.isFinite() ||
            !verticalScrollPixels.isFinite() ||
            verticalScrollPixels == 0f
        ) return false
        val notches = verticalScrollPixels / notchPixels
        // One notch maps to zoomStepLevels of zoom, e.g. 240 px with 120 px notches and 0.5 levels
        // per step gives 2^(-1) = 0.5.
        val factor = 2.0.pow((-notches * binding.zoomStepLevels).toDouble())
        // A large offset or step size can overflow pow to infinity or underflow it to 0, and a NaN
        // step size yields NaN; none of these is a usable scale.
        if (!factor.isFinite() || factor <= 0.0) return false

        val activeSession = burst.session
        // A session whose token has stopped accepting commands is cancelled first, rather than
        // being reused below.
        if (activeSession != null && !activeSession.token.acceptsCommands) cancel()
        target.observeInput()
        // Reuse the running burst session or open a new one.
        val session = burst.session ?: burst.start()
        // A freshly started session can also refuse commands; in that case the sample is reported
        // as unhandled.
        if (!session.token.acceptsCommands) {
            cancel()
            return false
        }
        try {
            // A null focal point leaves the choice of zoom origin to the camera.
            target.inputScaleBy(factor, null, session.token)
            // Every accepted sample pushes the idle deadline back, so steady rotation keeps one
            // session open.
            burst.endAfterIdle(session, binding.idleDuration)
        } catch (exception: Throwable) {
            // Cancel on failure so the burst does not stay open, then rethrow to the caller.
            cancel()
            throw exception
        }
        return true
    }

    /** Cancels the active burst. */
    fun cancel() {
        burst.cancel()
    }
}
