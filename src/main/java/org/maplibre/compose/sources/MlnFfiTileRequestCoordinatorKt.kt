/*
 * Converts between native canonical tile ids and TileCoordinate, copying zoom, x and y in the same
 * order.
 */
@file:JvmName("MlnFfiTileRequestCoordinatorKt")

package org.maplibre.compose.sources

import org.maplibre.nativeffi.geo.CanonicalTileId

internal fun CanonicalTileId.toTileCoordinate(): TileCoordinate = TileCoordinate(z, x, y)

internal fun TileCoordinate.toMlnFfiTileId(): CanonicalTileId = CanonicalTileId(zoomLevel, x, y)
