/*
 * Gives overlay content a scope type of its own that behaves exactly like the map's BoxScope, by
 * delegation.
 */
package org.maplibre.compose.overlay

import androidx.compose.foundation.layout.BoxScope

/** The scope of content drawn over a map, aligned in the map's box. */
public interface MapOverlayScope : BoxScope

internal class BoxMapOverlayScope(box: BoxScope) : MapOverlayScope, BoxScope by box
