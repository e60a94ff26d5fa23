/*
 * Describes the style a map starts from as a sealed type with one case, a style document at a URI.
 * The companion offers the demo tiles style as a ready value.
 */
package org.maplibre.compose.style

/** The style a map starts from, before the composed sources and layers are added. */
public sealed interface BaseStyle {
    /** A style document loaded from [uri]. */
    public data class Uri(val uri: String) : BaseStyle

    public companion object {
        /** MapLibre's demo tiles. */
        public val demo: BaseStyle = Uri("https://demotiles.maplibre.org/style.json")
    }
}
