package org.maplibre.compose.interaction.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Convert a scroll delta in pixels to a [DpOffset].
 * Returns null if the density is invalid, or the result is non-finite or zero.
 */
internal fun normalizeScroll(delta: Offset, density: Density): DpOffset? {
    // A zero, negative or NaN density would make the division below produce infinite or NaN
    // offsets.
    if (!density.density.isFinite() || density.density <= 0f) return null
    val d = delta / density.density
    // Zero is rejected so a no-op scroll is not reported. For example, (0, 30) px at density 2
    // gives (0, 15) dp.
    if (!d.x.isFinite() || !d.y.isFinite() || d == Offset.Zero) return null
    return DpOffset(d.x.dp, d.y.dp)
}

/**
 * Sum of all `scrollDelta` values across each change in this `PointerEvent`.
 */
internal val PointerEvent.totalScrollDelta: Offset
    get() = changes.fold(Offset.Zero) { acc, change -> acc + change.scrollDelta }
