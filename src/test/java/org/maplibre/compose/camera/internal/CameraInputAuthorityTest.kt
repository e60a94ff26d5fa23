/*
 * Tests that rotary input zooms through CameraInputAuthority only while its configuration allows
 * zoom. ZoomTarget counts zoom levels from scale factors and throws on every other camera call, so
 * any other move the rotary gesture made would fail the test. Each gesture takes a Token from the
 * authority when it starts and completes it when it ends or is cancelled.
 */
package org.maplibre.compose.camera.internal

import androidx.compose.ui.unit.DpOffset
import kotlin.math.log2
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.compose.camera.internal.CameraInputAuthority.Token
import org.maplibre.compose.interaction.BearingSnapping
import org.maplibre.compose.interaction.CameraBuilder
import org.maplibre.compose.interaction.internal.CameraConfiguration
import org.maplibre.compose.interaction.internal.RotaryBinding
import org.maplibre.compose.interaction.internal.RotaryGesture
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraInputAuthorityTest {
    // A camera that only zooms, as rotary input drives it.
    private class ZoomTarget(val authority: CameraInputAuthority) : CameraInputTarget() {
        var zoom = 0.0
        override val isGestureReady = true
        override val cameraPosition get() = error("no camera")
        override fun positionAt(offset: DpOffset) = error("no projection")
        override fun observeInput() {}
        override fun onGestureStarted(): Token = authority.startGesture()
        override fun onGestureEnded(token: Token) { token.complete() }
        override fun cancelGesture(token: Token) { token.complete() }
        /**
         * log2 turns a scale into zoom levels: a scale of 2 adds 1 level.
         */
        override fun scaleBy(scale: Double, anchor: DpOffset?, token: Token) { zoom += log2(scale) }
        override fun moveBy(deltaX: Double, deltaY: Double, token: Token) = error("no pan")
        override fun rotateAndPitchBy(bearingDelta: Double, pitchDelta: Double, anchor: DpOffset?, token: Token, feedback: Boolean) = error("no rotation")
        override suspend fun moveByAwaitingTransition(deltaX: Double, deltaY: Double, duration: Duration, token: Token) = error("no pan")
        override suspend fun scaleByAwaitingTransition(scale: Double, anchor: DpOffset?, duration: Duration, token: Token) = error("not awaited")
        override suspend fun rotateAndPitchByAwaitingTransition(bearingDelta: Double, pitchDelta: Double, duration: Duration, token: Token, anchor: DpOffset?) = error("no rotation")
        override suspend fun fitBoundsAwaitingTransition(fit: BoxZoomFit, duration: Duration, token: Token) = error("no fit")
        override suspend fun snapBearingAwaitingTransition(snapping: BearingSnapping, animationDuration: Duration, token: Token) = error("no snap")
    }

    @Test
    fun rotaryZoomMovesTheCameraOnlyWhileZoomGesturesAreEnabled() {
        val authority = CameraInputAuthority()
        val target = ZoomTarget(authority)
        // Each 120 px notch zooms by 0.5 levels; the scope supplies the gesture's coroutines.
        val rotary = RotaryGesture(target, RotaryBinding(zoomStepLevels = 0.5), notchPixels = 120f, scope = CoroutineScope(Dispatchers.Main + Job()))
        // -240 px is two notches, and 2 × 0.5 gives 1.0 level; the negative sample zooms in.
        rotary.onSample(-240f)
        assertEquals(1.0, target.zoom, 1e-9)

        // Ends the gesture started by the first sample before the configuration changes.
        rotary.cancel()
        // Builds a configuration with zoom turned off and passes it to the authority.
        authority.updateConfiguration(CameraBuilder(CameraConfiguration()).apply { zoom { enabled = false } }.build())
        rotary.onSample(-240f)
        // The same sample now leaves the zoom at 1.0.
        assertEquals(1.0, target.zoom, 1e-9)
    }
}
