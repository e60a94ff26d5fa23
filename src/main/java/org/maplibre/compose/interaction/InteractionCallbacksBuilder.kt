/*
 * Holds an InteractionCallbacks value and replaces it with a modified copy on each section call.
 * Each section seeds its sub-builder with the current callbacks, runs the caller's block, and
 * copies the results back.
 */
package org.maplibre.compose.interaction

import org.maplibre.compose.interaction.internal.InteractionCallbacks

@MapInteractionDsl
public class InteractionCallbacksBuilder(
    private var value: InteractionCallbacks,
) {
    /**
     * Both click and unhandledClick are written back, so a block that sets only one keeps the
     * other's earlier value.
     */
    public fun click(block: ClickCallbackBuilder.() -> Unit) {
        val builder = ClickCallbackBuilder(value.click, value.unhandledClick)
        builder.block()
        value =
            value.copy(
                click = builder.event,
                unhandledClick = builder.unhandled,
            )
    }

    public fun doubleClick(block: DoubleClickCallbackBuilder.() -> Unit) {
        val builder = DoubleClickCallbackBuilder(value.doubleClick)
        builder.block()
        value = value.copy(doubleClick = builder.event)
    }

    public fun longClick(block: LongClickCallbackBuilder.() -> Unit) {
        val builder = LongClickCallbackBuilder(value.longClick)
        builder.block()
        value = value.copy(longClick = builder.event)
    }

    /**
     * Returns the latest copy; repeated calls to one section stack, since each call starts from
     * the previous result.
     */
    internal fun build() = value
}
