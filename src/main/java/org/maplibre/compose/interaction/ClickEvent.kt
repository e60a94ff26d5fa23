package org.maplibre.compose.interaction

import androidx.compose.ui.unit.DpOffset
import org.maplibre.spatialk.geojson.Position

/** A click on the map: where on the screen and where on the map. */
public data class ClickEvent(val offset: DpOffset, val position: Position)
