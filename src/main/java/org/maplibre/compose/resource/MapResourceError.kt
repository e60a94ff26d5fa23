/*
 * Wraps a failure category as an inline string value; equality compares the wrapped name.
 */
package org.maplibre.compose.resource

/**
 * Classification of resource-completion failures supplied by the host.
 */
@JvmInline
public value class MapResourceError private constructor(
    public val value: String,
) {
    /**
     * With a private constructor, these five constants are the only values callers can create.
     */
    public companion object {
        public val NotFound: MapResourceError = MapResourceError("NotFound")
        public val Server: MapResourceError = MapResourceError("Server")
        public val Connection: MapResourceError = MapResourceError("Connection")
        public val RateLimit: MapResourceError = MapResourceError("RateLimit")
        public val Other: MapResourceError = MapResourceError("Other")
    }
}
