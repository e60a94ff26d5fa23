/*
 * Custom geometry source handle that can also be removed.
 */
package org.maplibre.compose.sources

sealed interface MutableCustomGeometrySourceHandle :
    CustomGeometrySourceHandle,
    MutableSourceHandle
