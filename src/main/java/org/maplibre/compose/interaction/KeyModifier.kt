/*
 * Four singleton keyboard modifiers; as data objects, each one equals only itself.
 */
package org.maplibre.compose.interaction

public sealed interface KeyModifier {
    public data object Shift : KeyModifier

    public data object Ctrl : KeyModifier

    public data object Alt : KeyModifier

    public data object Meta : KeyModifier
}
