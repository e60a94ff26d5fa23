package org.maplibre.compose.interaction

/**
 * Returned by click callbacks to indicate whether this gesture was handled.
 */
public enum class ClickResult(internal val consumed: Boolean) {
    /** Marks the click as consumed. */
    Consume(true),

    /** Leaves the click unconsumed. */
    Pass(false),
}
