package org.maplibre.nativeffi.render

/** Outcome of a render update and whether a repaint is needed. */
data class RenderUpdate(
    val result: RenderResult,
    val needsRepaint: Boolean,
)
