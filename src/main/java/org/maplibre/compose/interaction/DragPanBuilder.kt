/*
 * Lets callers adjust copies of an existing DragPanSettings' two slop values and then turns them
 * into new, checked settings through build().
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.unit.Dp
import org.maplibre.compose.interaction.internal.DragPanSettings
import org.maplibre.compose.interaction.internal.requireNonnegativeFinite

@MapInteractionDsl
public class DragPanBuilder(
    from: DragPanSettings,
) {
    public var startSlop: Dp = from.startSlop
    public var mouseStartSlop: Dp = from.mouseStartSlop

    internal fun build(): DragPanSettings {
        // A NaN startSlop skips the check and is passed on unchanged, while mouseStartSlop is
        // always checked.
        if (!startSlop.value.isNaN()) startSlop.requireNonnegativeFinite("startSlop")
        mouseStartSlop.requireNonnegativeFinite("mouseStartSlop")
        return DragPanSettings(startSlop, mouseStartSlop)
    }
}
