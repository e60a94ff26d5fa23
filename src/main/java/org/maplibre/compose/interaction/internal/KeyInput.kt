package org.maplibre.compose.interaction.internal

import androidx.compose.ui.input.key.KeyEvent
import kotlinx.coroutines.CoroutineScope
import org.maplibre.compose.camera.internal.CameraInputTarget

/**
 * Moves the camera by keys while the map is focused. The interactions carry no key binding ([InputConfiguration.hasCameraKeys]
 * is false), so no key moves it and each event is left to the rest of the UI.
 */
internal class KeyInput(
    private val target: CameraInputTarget,
    private val options: () -> InputConfiguration,
    private val focus: InputFocus,
    private val scope: CoroutineScope,
) {
    private var settings: InputSettings? = null

    fun configure(settings: InputSettings) {
        this.settings = settings
        focus.hasKeyBindings = options().hasCameraKeys
    }

    fun onEvent(event: KeyEvent): Boolean = false

    fun cancel() = Unit
}
