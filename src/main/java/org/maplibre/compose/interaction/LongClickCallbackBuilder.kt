/*
 * Holds a single nullable long-click callback; onEvent replaces it, and passing null clears it.
 */
package org.maplibre.compose.interaction

@MapInteractionDsl
public class LongClickCallbackBuilder(
    internal var event: ((ClickEvent) -> ClickResult)?,
) {
    public fun onEvent(block: ((ClickEvent) -> ClickResult)?) {
        event = block
    }
}
