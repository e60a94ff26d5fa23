package org.maplibre.compose.interaction

/** Semantic focus outcomes a binding can target. */
public sealed interface FocusAction {
    /**
     * Each object is also a KeyAction, so it can be bound to a key.
     */
    public data object Engage : FocusAction, KeyAction

    public data object Disengage : FocusAction, KeyAction

    public data object Back : FocusAction, KeyAction
}
