package org.maplibre.compose.interaction

import androidx.compose.ui.input.pointer.PointerType
import org.maplibre.compose.interaction.internal.DragMapping
import org.maplibre.compose.interaction.internal.PointerPattern

/**
 * Builder for drag mappings, kept in call order.
 *
 * [otherwise] adds a final catchall row; no rows may follow it.
 */
@MapInteractionDsl
public class DragMappingsBuilder internal constructor() {
    private val rows = mutableListOf<DragMapping>()
    private var hasOtherwise = false

    /**
     * Adds a row.
     *
     * Omitted constraints do not narrow the match.
     */
    public fun on(
        pointerTypes: Set<PointerType>? = null,
        button: PointerButton? = null,
        modifiers: ModifierMatch? = null,
        action: DragAction,
    ) {
        // Once otherwise is added, later rows are rejected because the catchall would always match
        // first.
        require(!hasOtherwise) { "otherwise must be the final row" }

        // toSet() gives this row its own set, apart from the caller's.
        rows += DragMapping(
            pattern = PointerPattern(pointerTypes = pointerTypes?.toSet(), button = button, modifiers = modifiers),
            action = action,
        )
    }

    /**
     * Adds the final catchall row and seals the planner.
     */
    public fun otherwise(action: DragAction) {
        require(!hasOtherwise) { "otherwise must be the final row" }

        hasOtherwise = true
        // A pattern with no constraints matches any drag.
        rows += DragMapping(
            pattern = PointerPattern(),
            action = action,
        )
    }

    /**
     * Copy, so later rows cannot alter a built list.
     */
    internal fun build(): List<DragMapping> = rows.toList()
}
