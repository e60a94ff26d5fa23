/*
 * GeoJSON source handle that can be removed and given new data.
 */
package org.maplibre.compose.sources

sealed interface MutableGeoJsonSourceHandle:
    GeoJsonSourceHandle,
    MutableSourceHandle {
    fun setData(data: GeoJsonData)
}
