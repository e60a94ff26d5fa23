/*
 * Delivers recognized taps. The handlers of the matching family come first, through a ClickPath
 * captured at recognition. Then come the interaction callbacks from the current input
 * configuration. Each stage runs only when the ones before it passed the tap, and the result says
 * whether anything consumed it.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.CoroutineScope
import org.maplibre.compose.interaction.ClickEvent
import org.maplibre.compose.interaction.ClickResult

/** The kinds of tap a map reports. */
public enum class TapFamily {
    Click,
    DoubleClick,
    LongClick,
}

/** The handlers a tap reaches, in order, captured when it is recognized; the first that consumes it ends it. */
public class ClickPath internal constructor(internal val handlers: List<(DpOffset) -> ClickResult>) {
    /**
     * any stops at the first consuming handler, so later handlers never see the tap; an empty list
     * returns false.
     */
    internal fun dispatch(offset: DpOffset): Boolean = handlers.any { it(offset).consumed }
}

/**
 * Hands recognized taps to the click handlers, then to the interactions' callbacks: a click to `click`, and to
 * `unhandledClick` when that passes it; true when one consumed the tap.
 */
internal class TapDispatcher(
    private val scope: CoroutineScope,
    private val captureClickPath: (TapFamily) -> ClickPath,
    private val hasClickHandlers: (TapFamily) -> Boolean,
    private val currentOptions: () -> InputConfiguration,
) {
    fun dispatch(family: TapFamily, event: ClickEvent): Boolean {
        // The click path is captured only when the family has handlers.
        if (hasClickHandlers(family) && captureClickPath(family).dispatch(event.offset)) return true
        val callbacks = currentOptions().interactions.callbacks
        return when (family) {
            // Short-circuit: unhandledClick runs only when click did not consume the tap.
            TapFamily.Click -> callbacks.click(event).consumed || callbacks.unhandledClick(event).consumed
            TapFamily.DoubleClick -> callbacks.doubleClick(event).consumed
            // A null long-click callback leaves the tap unconsumed.
            TapFamily.LongClick -> callbacks.longClick?.invoke(event)?.consumed == true
        }
    }
}
