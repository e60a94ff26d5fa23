package org.maplibre.compose.interaction

/** Actions usable by every input family. [None] is the empty action that fills a slot doing nothing. */
public sealed interface InputAction {
    /**
     * Implements every action family, so one object can empty any slot.
     */
    public data object None :
        InputAction,
        DragAction,
        ScrollAction,
        TapAction,
        KeyAction
}
