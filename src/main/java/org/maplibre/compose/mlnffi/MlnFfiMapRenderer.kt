package org.maplibre.compose.mlnffi

import org.maplibre.compose.map.MapExtent

/**
 * Center of the physical extent; for example, 800 by 600 gives (400, 300).
 */
internal fun MapExtent.centerPresentationAnchor(): MlnFfiMapPresentationAnchor =
    MlnFfiMapPresentationAnchor(
        x = physicalWidth / 2,
        y = physicalHeight / 2,
    )
