/*
 * Collects key rows through on() and hands them over with build, which returns a copy, so later
 * on() calls leave a built list unchanged.
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.input.key.Key
import org.maplibre.compose.interaction.internal.KeyMapping

/** Builder for key rows, kept in call order. */
@MapInteractionDsl
public class KeyMappingsBuilder internal constructor() {
    private val rows = mutableListOf<KeyMapping>()

    /** Adds a row; omitted modifiers do not narrow the match. */
    public fun on(key: Key, modifiers: ModifierMatch? = null, action: KeyAction) {
        rows += KeyMapping(key, modifiers, action)
    }

    internal fun build(): List<KeyMapping> = rows.toList()
}
