/*
 * Holds editable slop distances for fit-bounds dragging, copied from existing settings, and checks
 * them when producing new settings.
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.unit.Dp
import org.maplibre.compose.interaction.internal.DragFitBoundsSettings
import org.maplibre.compose.interaction.internal.requireNonnegativeFinite

@MapInteractionDsl
public class DragFitBoundsBuilder internal constructor(from: DragFitBoundsSettings) {
    public var startSlop: Dp = from.startSlop
    public var mouseStartSlop: Dp = from.mouseStartSlop

    internal fun build(): DragFitBoundsSettings {
        // Both slops are checked on their raw Dp float values before DragFitBoundsSettings is
        // constructed from them.
        startSlop.value.requireNonnegativeFinite("startSlop")
        mouseStartSlop.value.requireNonnegativeFinite("mouseStartSlop")

        return DragFitBoundsSettings(
            startSlop = startSlop,
            mouseStartSlop = mouseStartSlop,
        )
    }
}
