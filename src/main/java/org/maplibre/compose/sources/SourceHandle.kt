/*
 * Defines a sealed set of public source handles: one marker interface per source kind, all sharing
 * only the id. Being sealed, they can be implemented only in this package and module. The vector
 * case alone adds a variant that also extends MutableSourceHandle.
 */
package org.maplibre.compose.sources

/** A handle to one source of the loaded style. */
sealed interface SourceHandle {
    /** The source id. */
    val id: String
}

sealed interface GeoJsonSourceHandle : SourceHandle

sealed interface ImageSourceHandle : SourceHandle

sealed interface RasterTileSourceHandle : SourceHandle

sealed interface RasterDemTileSourceHandle : SourceHandle

sealed interface VectorTileSourceHandle : SourceHandle

/** Vector tile source handle that can be removed from the map. */
sealed interface MutableVectorTileSourceHandle : VectorTileSourceHandle, MutableSourceHandle

sealed interface CustomVectorTileSourceHandle : VectorTileSourceHandle

sealed interface CustomGeometrySourceHandle : SourceHandle
