/*
 * Turns key events into camera steps and focus changes. configure tells InputFocus whether keys
 * move the camera and which keys it claims, while onEvent reads the current rows on every event,
 * so edited rows apply without reconfiguring. A camera key cancels the previous step's session and
 * creates a new GestureInputSession. It then launches one timed input call with that session's
 * token and ends the session.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlin.math.pow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.camera.internal.inputPanByAwaitingTransition
import org.maplibre.compose.camera.internal.inputRotateAndPitchByAwaitingTransition
import org.maplibre.compose.camera.internal.inputScaleByAwaitingTransition
import org.maplibre.compose.interaction.CameraAction
import org.maplibre.compose.interaction.FocusAction
import org.maplibre.compose.interaction.heldModifiers

/**
 * Runs the key binding's rows while the map is focused: the first row whose key and modifiers match a pressed key
 * moves the camera one step of the binding (each press a gesture of its own) or engages or disengages the map.
 */
internal class KeyInput(
    private val target: CameraInputTarget,
    private val options: () -> InputConfiguration,
    private val focus: InputFocus,
    private val scope: CoroutineScope,
) {
    private var session: GestureInputSession? = null

    /** The focus learns whether keys move the camera and which keys the binding takes; the rows are read at each key. */
    fun configure(settings: InputSettings) {
        focus.hasKeyBindings = options().hasCameraKeys
        val keys = options().interactions.keys
        // A disabled binding claims no keys, whatever its rows.
        focus.claimedKeys = if (keys.enabled) keys.mappings.mapTo(mutableSetOf()) { it.key } else emptySet()
    }

    /** Whether the event's key is bound; its key up is taken too, so the rest of the UI sees no half of a press. */
    fun onEvent(event: KeyEvent): Boolean {
        val keys = options().interactions.keys
        val held = heldModifiers(event.isShiftPressed, event.isCtrlPressed, event.isAltPressed, event.isMetaPressed)
        // List order settles overlaps: with rows [A requiring Shift, A with no modifiers], Shift+A
        // takes the first and plain A the second.
        val action = keys.mappings.firstOrNull { it.key == event.key && it.modifiers?.matches(held) != false }?.action
        if (!keys.enabled || action == null) return false
        // Anything but KeyDown, the release included, is consumed without acting.
        if (event.type != KeyEventType.KeyDown) return true
        when (action) {
            is CameraAction -> move(action, keys)
            FocusAction.Engage -> focus.engage(fromKeyboard = true)
            FocusAction.Disengage -> focus.disengage()
            // Back is consumed only while engaged; otherwise false passes the key on.
            FocusAction.Back -> if (focus.isEngaged) focus.disengage() else return false
            else -> Unit
        }
        return true
    }

    private fun move(action: CameraAction, keys: KeyBinding) {
        target.observeInput()
        // Key-driven engagement shows the focus indication.
        focus.engage(fromKeyboard = true)
        session?.cancel()
        val step = GestureInputSession(scope, target).also { session = it }
        // The dp value is passed as is, with no density conversion.
        val pan = keys.panStep.value.toDouble()
        step.scope.launch {
            val token = step.token
            when (action) {
                // With the default 100 dp step, PanLeft passes (100, 0) and PanRight (-100, 0); up
                // and down do the same on y.
                CameraAction.PanLeft -> target.inputPanByAwaitingTransition(pan, 0.0, KeyStep, token)
                CameraAction.PanRight -> target.inputPanByAwaitingTransition(-pan, 0.0, KeyStep, token)
                CameraAction.PanUp -> target.inputPanByAwaitingTransition(0.0, pan, KeyStep, token)
                CameraAction.PanDown -> target.inputPanByAwaitingTransition(0.0, -pan, KeyStep, token)
                // Levels become a scale factor: one level gives 2^1 = 2 for ZoomIn and 0.5 for
                // ZoomOut; no anchor is passed.
                CameraAction.ZoomIn -> target.inputScaleByAwaitingTransition(2.0.pow(keys.zoomStepLevels), null, KeyStep, token)
                CameraAction.ZoomOut -> target.inputScaleByAwaitingTransition(2.0.pow(-keys.zoomStepLevels), null, KeyStep, token)
                // With the default 15 degree step, RotateLeft passes -15 and RotateRight 15.
                CameraAction.RotateLeft -> target.inputRotateAndPitchByAwaitingTransition(-keys.bearingStepDegrees, 0.0, KeyStep, token)
                CameraAction.RotateRight -> target.inputRotateAndPitchByAwaitingTransition(keys.bearingStepDegrees, 0.0, KeyStep, token)
                CameraAction.PitchUp -> target.inputRotateAndPitchByAwaitingTransition(0.0, keys.pitchStepDegrees, KeyStep, token)
                CameraAction.PitchDown -> target.inputRotateAndPitchByAwaitingTransition(0.0, -keys.pitchStepDegrees, KeyStep, token)
                // Pan, Zoom, RotatePitch and FitBounds are pointer actions.
                else -> Unit
            }
        }
        // end() runs as soon as launch returns, not after the launched move finishes.
        step.end()
    }

    fun cancel() {
        session?.cancel()
        session = null
    }

    private companion object {
        /**
         * Duration given to every key step's transition.
         */
        val KeyStep = 300.milliseconds
    }
}
