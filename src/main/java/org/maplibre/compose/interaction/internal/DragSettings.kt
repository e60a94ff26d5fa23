/*
 * Drag settings and drag rows: the per-action slop and rate settings that gesture code reads, and
 * the DragMapping rows whose PointerPattern a pointer event is tested against. The two require
 * helpers throw IllegalArgumentException naming the field and its value unless the number is
 * finite and not negative; the Dp helper checks the Dp's float value.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Dp
import org.maplibre.compose.interaction.DragAction
import org.maplibre.compose.interaction.GestureAnchor
import org.maplibre.compose.interaction.ModifierMatch
import org.maplibre.compose.interaction.PointerButton

/** How far a touch ([startSlop]) or a mouse ([mouseStartSlop]) moves before a drag pans. */
public data class DragPanSettings(val startSlop: Dp, val mouseStartSlop: Dp)

/** The slops of a rotate-and-pitch drag, its anchor, and the degrees it turns per dp moved. */
public data class DragRotatePitchSettings(
    val startSlop: Dp,
    val mouseStartSlop: Dp,
    val anchor: GestureAnchor,
    val bearingDegreesPerDp: Double,
    val pitchDegreesPerDp: Double,
)

/** The slops of a box-zoom drag. */
internal data class DragFitBoundsSettings(val startSlop: Dp, val mouseStartSlop: Dp)

/** The pointers a drag row matches; a null field matches any. */
internal data class PointerPattern(
    val pointerTypes: Set<PointerType>? = null,
    val button: PointerButton? = null,
    val modifiers: ModifierMatch? = null,
)

/** A drag row: drags matching [pattern] run [action]. */
internal data class DragMapping(val pattern: PointerPattern, val action: DragAction)

/**
 * NaN fails isFinite, so Dp.Unspecified, which the default pan settings use for the platform slop,
 * does not pass this check.
 */
internal fun Float.requireNonnegativeFinite(name: String) {
    require(isFinite() && this >= 0f) { "$name must be nonnegative and finite, was $this" }
}

internal fun Dp.requireNonnegativeFinite(name: String) = value.requireNonnegativeFinite(name)
