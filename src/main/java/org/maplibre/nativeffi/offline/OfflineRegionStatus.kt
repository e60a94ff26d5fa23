/*
 * Value snapshot of a region's download state and its completed and required resource and tile
 * counts.
 */
package org.maplibre.nativeffi.offline

public data class OfflineRegionStatus(
    val downloadState: OfflineRegionDownloadState,
    val completedResourceCount: Long,
    val completedResourceSize: Long,
    val completedTileCount: Long,
    val completedTileSize: Long,
    val requiredResourceCount: Long,
    val requiredResourceCountIsPrecise: Boolean,
)
