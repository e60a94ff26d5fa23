/*
 * Collects key-binding settings from an existing KeyBinding, lets callers overwrite them, and in
 * build() checks that the numeric steps are finite before creating a new KeyBinding. The mapping
 * rows are changed only through mappings().
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.unit.Dp
import org.maplibre.compose.interaction.internal.KeyBinding
import org.maplibre.compose.interaction.internal.KeyMapping
import kotlin.math.abs

@MapInteractionDsl
public class KeyBindingBuilder(
    from: KeyBinding,
) {
    public var enabled: Boolean = from.enabled
    /**
     * Private, so callers can change the rows only through mappings().
     */
    private var rows: List<KeyMapping> = from.mappings
    public var panStep: Dp = from.panStep
    public var zoomStepLevels: Double = from.zoomStepLevels
    public var bearingStepDegrees: Double = from.bearingStepDegrees
    public var pitchStepDegrees: Double = from.pitchStepDegrees

    /**
     * The sub-builder is not seeded with the current rows, so each call replaces all earlier or
     * inherited mappings; if it is called twice, only the last block's rows remain.
     */
    public fun mappings(block: KeyMappingsBuilder.() -> Unit) {
        val builder = KeyMappingsBuilder()
        builder.block()
        rows = builder.build()
    }

    internal fun build(): KeyBinding {
        // panStep.value is a Float, so it is compared against Float.MAX_VALUE; NaN and infinities
        // fail and negative steps pass. The enabled flag and rows are not checked.
        require(abs(panStep.value) <= Float.MAX_VALUE) { "panStep must be finite, was $panStep" }
        require(abs(zoomStepLevels) <= Double.MAX_VALUE) { "zoomStepLevels must be finite, was $zoomStepLevels" }
        require(abs(bearingStepDegrees) <= Double.MAX_VALUE) { "bearingStepDegrees must be finite, was $bearingStepDegrees" }
        require(abs(pitchStepDegrees) <= Double.MAX_VALUE) { "pitchStepDegrees must be finite, was $pitchStepDegrees" }
        return KeyBinding(
            enabled = enabled,
            mappings = rows,
            panStep = panStep,
            zoomStepLevels = zoomStepLevels,
            bearingStepDegrees = bearingStepDegrees,
            pitchStepDegrees = pitchStepDegrees,
        )
    }
}
