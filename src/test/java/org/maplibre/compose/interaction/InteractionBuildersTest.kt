/*
 * Unit tests of the interaction builders. Drag mappings must end with an otherwise row,
 * DragPanBuilder checks its slops when it builds, and CameraBuilder keeps only the start callbacks
 * that were set.
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.maplibre.compose.interaction.internal.CameraComponent
import org.maplibre.compose.interaction.internal.CameraConfiguration
import org.maplibre.compose.interaction.internal.DragPanSettings

class InteractionBuildersTest {
    @Test
    fun dragRowsEndWithOtherwiseAndSlopsAreChecked() {
        val rows = DragMappingsBuilder().apply { on(button = PointerButton.Secondary, action = CameraAction.RotatePitch); otherwise(CameraAction.Pan) }
        // A row added after otherwise is rejected.
        assertThrows(IllegalArgumentException::class.java) { rows.on(action = CameraAction.FitBounds) }
        // The rows keep their order, with the otherwise row last.
        assertEquals(listOf(CameraAction.RotatePitch, CameraAction.Pan), rows.build().map { it.action })
        val pan = DragPanBuilder(DragPanSettings(8.dp, 1.dp)).apply { mouseStartSlop = (-1).dp }
        // The negative slop is accepted when assigned and rejected only by build.
        assertThrows(IllegalArgumentException::class.java) { pan.build() }
    }

    @Test
    fun cameraBuilderKeepsOnlyTheStartCallbacksThatAreSet() {
        val onPan = {}
        val built = CameraBuilder(CameraConfiguration()).apply { pan { onStart(onPan) }; zoom { enabled = false } }.build()
        // Only pan set a start callback, so zoom has no entry.
        assertEquals(mapOf(CameraComponent.Pan to onPan), built.onStart)
        assertEquals(false, built.settings.zoom.enabled)
    }
}
