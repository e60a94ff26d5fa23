package org.maplibre.compose.interaction

/**
 * Builder for a single click behavior.
 *
 * The returned [ClickResult] controls whether the click is consumed.
 */
@MapInteractionDsl
public class ClickCallbackBuilder internal constructor(
    internal var event: ClickEvent.() -> ClickResult,
    internal var unhandled: ClickEvent.() -> ClickResult,
) {
    /** Sets the callback evaluated for the declared click. */
    public fun onEvent(block: ClickEvent.() -> ClickResult) {
        // Each call replaces the previous callback; only the last one set is kept.
        event = block
    }

    /** Sets the fallback callback for unhandled clicks. */
    public fun onUnhandled(block: ClickEvent.() -> ClickResult) {
        // Replaces any earlier fallback.
        unhandled = block
    }
}
