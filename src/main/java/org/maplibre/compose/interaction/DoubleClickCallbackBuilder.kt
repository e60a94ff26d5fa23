package org.maplibre.compose.interaction

/**
 * Builder for a double-click behavior.
 */
@MapInteractionDsl
public class DoubleClickCallbackBuilder internal constructor(
    internal var event: ClickEvent.() -> ClickResult,
) {
    /** Sets the callback evaluated for a double click. */
    public fun onEvent(block: ClickEvent.() -> ClickResult) {
        // Each call replaces the previous callback; the last one wins.
        event = block
    }
}
