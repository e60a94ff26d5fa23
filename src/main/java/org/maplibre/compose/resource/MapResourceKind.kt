/*
 * Tags a resource request with its purpose as an inline string value compared by the wrapped name.
 */
package org.maplibre.compose.resource

/**
 * What a resource request is for.
 */
@JvmInline
public value class MapResourceKind internal constructor(
    public val value: String,
) {
    /**
     * With an internal constructor, only these eight constants exist outside this module.
     */
    public companion object {
        public val Style: MapResourceKind = MapResourceKind("Style")
        public val Source: MapResourceKind = MapResourceKind("Source")
        public val Tile: MapResourceKind = MapResourceKind("Tile")
        public val Glyphs: MapResourceKind = MapResourceKind("Glyphs")
        /**
         * Its wrapped string is "SpriteJSON", capitalized differently from the property name.
         */
        public val SpriteJson: MapResourceKind = MapResourceKind("SpriteJSON")
        public val SpriteImage: MapResourceKind = MapResourceKind("SpriteImage")
        public val Image: MapResourceKind = MapResourceKind("Image")
        public val Unknown: MapResourceKind = MapResourceKind("Unknown")
    }
}
