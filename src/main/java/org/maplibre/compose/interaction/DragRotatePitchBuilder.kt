/*
 * Starts from an existing DragRotatePitchSettings, lets callers overwrite each field, and rebuilds
 * a new settings value in build(). The slops get the nonnegative-finite check and the two rates
 * get a finiteness check; anchor is copied as is.
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import org.maplibre.compose.interaction.internal.DragRotatePitchSettings
import org.maplibre.compose.interaction.internal.requireNonnegativeFinite

@MapInteractionDsl
public class DragRotatePitchBuilder(
    from: DragRotatePitchSettings,
) {
    public var startSlop: Dp = from.startSlop
    public var mouseStartSlop: Dp = from.mouseStartSlop
    public var anchor: GestureAnchor = from.anchor
    public var bearingDegreesPerDp: Double = from.bearingDegreesPerDp
    public var pitchDegreesPerDp: Double = from.pitchDegreesPerDp

    internal fun build(): DragRotatePitchSettings {
        // Unlike DragPanBuilder, there is no NaN exemption here, so startSlop always goes through
        // the check.
        startSlop.requireNonnegativeFinite("startSlop")
        mouseStartSlop.requireNonnegativeFinite("mouseStartSlop")
        // abs(x) <= MAX_VALUE is false for NaN and both infinities, so only those are rejected; a
        // negative rate such as -0.5 passes.
        require(abs(bearingDegreesPerDp) <= Double.MAX_VALUE) { "bearingDegreesPerDp must be finite, was $bearingDegreesPerDp" }
        require(abs(pitchDegreesPerDp) <= Double.MAX_VALUE) { "pitchDegreesPerDp must be finite, was $pitchDegreesPerDp" }
        return DragRotatePitchSettings(
            startSlop = startSlop,
            mouseStartSlop = mouseStartSlop,
            anchor = anchor,
            bearingDegreesPerDp = bearingDegreesPerDp,
            pitchDegreesPerDp = pitchDegreesPerDp,
        )
    }
}
