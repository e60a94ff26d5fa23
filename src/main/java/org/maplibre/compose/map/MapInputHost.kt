/*
 * Wraps the map surface in a Box that carries the map input modifier and draws the overlay above
 * it. When a presentation exists, its target feeds input handling, a box-zoom preview drawn on the
 * surface and focus indication, while focus engagement changes go to the current presentation's
 * callback. With no presentation, the Box has no input handling and shows only the overlay.
 */
package org.maplibre.compose.map

import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import org.maplibre.compose.interaction.internal.BoxZoomPreview
import org.maplibre.compose.interaction.internal.InputConfiguration
import org.maplibre.compose.interaction.internal.InputFocus
import org.maplibre.compose.interaction.internal.drawBoxZoom
import org.maplibre.compose.interaction.internal.inputEnvironment
import org.maplibre.compose.interaction.internal.mapInput
import org.maplibre.compose.interaction.internal.rotaryNotchPixels

@Composable
internal fun MapInputHost(
    modifier: Modifier,
    state: MapState,
    options: MapViewOptions,
    presentation: ComposeMapPresentation?,
    overlay: @Composable BoxScope.() -> Unit,
) {
    // Held as updated state so the InputFocus callback, remembered once, reaches the latest
    // presentation and not the one from the first composition.
    val currentPresentation = rememberUpdatedState(presentation)
    val focusRequester = remember { FocusRequester() }
    val focus =
        remember {
            InputFocus { engaged ->
                currentPresentation.value?.onEngagedChanged?.invoke(engaged)
            }
        }
    val target = presentation?.target
    // Recreated when the target changes, so preview state is not shared across targets.
    val boxZoom = remember(target) { BoxZoomPreview() }
    // True only when the map state's current attachment uses this exact target instance, compared
    // by identity.
    val attached = target != null && state.currentMapAttachment?.adapter === target
    // Re-runs when the target or its attachment changes, and replays focus once the target is
    // attached.
    LaunchedEffect(target, attached) { if (attached) focus.replay() }
    val environment = inputEnvironment()
    val inputModifier =
        when {
            presentation == null -> Modifier
            else ->
                Modifier.mapInput(
                    target = presentation.target,
                    captureClickPath = presentation.clicks::capture,
                    hasClickHandlers = presentation.clicks::hasHandlers,
                    options = InputConfiguration(options.interactions, options.uiOptions.bindings),
                    density = LocalDensity.current,
                    focusRequester = focusRequester,
                    focus = focus,
                    environment = environment,
                    rotaryNotchPixels = rotaryNotchPixels(),
                    boxZoom = boxZoom,
                )
        }
    Box(modifier.then(inputModifier), contentAlignment = Alignment.TopStart) {
        if (presentation != null) {
            // Keyed by target, so a new target gets a fresh surface composition instead of reusing
            // the old one's state.
            key(target) {
                presentation.surface(
                    Modifier.fillMaxSize()
                        .drawBoxZoom(boxZoom)
                        .indication(
                            focus.indicationInteractions,
                            environment.indication,
                        ),
                )
            }
        }
        // Composed after the surface, so it is drawn on top of it.
        overlay()
    }
}
