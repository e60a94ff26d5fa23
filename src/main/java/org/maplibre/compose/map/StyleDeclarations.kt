/*
 * Indexes a style snapshot by id: sources, layer summaries and image ids, where a duplicate id
 * keeps the last entry.
 */
package org.maplibre.compose.map

import org.maplibre.compose.style.StyleSnapshot
import org.maplibre.compose.style.summary

private class StyleDeclarations(
    val revision: StyleSnapshot,
) {
    val sources = revision.sources.associateBy { it.id }
    val layers = revision.layers.associate { it.definition.id to it.definition.summary() }
    val images = revision.images.mapTo(mutableSetOf()) { it.id }
}
