package org.maplibre.compose.map

import org.maplibre.compose.style.BaseStyle

/** Mutable view over a [MapStyleState] that allows changing the base style at runtime. */
class MutableMapStyleState internal constructor(private val style: MapStyleState) {
    /**
     * Base style driving the current style. Assign a [org.maplibre.compose.style.BaseStyle] to move
     * the map to another style. Throws when the style is declared by `rememberMapState`.
     */
    var baseStyle: BaseStyle
        get() = style.baseStyle
        set(value) {
            // A style declared through rememberMapState is fixed there. Assigning here throws
            // IllegalStateException before any update happens.
            check(!style.isBaseStyleDeclared) { "The base style is declared by rememberMapState" }
            style.updateBaseStyle(value)
        }
}
