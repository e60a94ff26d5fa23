/*
 * Ties composed style content to one loaded style. A one-way volatile flag lets any thread see
 * when the style has been invalidated, and each binding carries its own StyleIdentity.
 */
package org.maplibre.compose.style

import org.maplibre.compose.logging.MapLog

/** The binding of a map's composed style content onto one loaded style; invalid once that style is gone. */
public class StyleBinding internal constructor(
    internal val baseStyle: BaseStyle,
    public val logger: MapLog?,
    /** The native map the style is loaded in, if any. */
    internal val native: MlnFfiStyleBinding? = null,
) {
    /**
     * Starts true and only ever goes to false; volatile so a change on one thread is seen on the
     * others.
     */
    @Volatile private var loaded = true

    /** Identifies the loaded style this binding is for. */
    internal val identity: StyleIdentity = StyleIdentity()

    public fun isLoaded(): Boolean = loaded

    /** Marks the style as gone: nothing more is applied through this binding. */
    public fun invalidate() {
        loaded = false
    }
}

