/*
 * Declares the operations of a snapshot engine: checking a request, preparing a style binding and
 * viewport, applying a style snapshot, capturing a bitmap and closing.
 */
package org.maplibre.compose.map

import androidx.compose.ui.graphics.ImageBitmap
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.StyleSnapshot

internal interface SnapshotterAdapter {
    /**
     * Validates [request]; every request is accepted by default.
     */
    fun validate(request: MapSnapshotRequest) = Unit

    suspend fun prepare(
        baseStyle: BaseStyle,
        baseStyleRevision: Long,
        request: MapSnapshotRequest,
    ): SnapshotPreparation

    suspend fun apply(revision: StyleSnapshot)

    /**
     * Cancelling reports whether the engine was retained or released.
     */
    suspend fun cancelActiveCapture(): SnapshotterEngineDisposition

    suspend fun capture(request: MapSnapshotRequest): ImageBitmap

    suspend fun close()
}
