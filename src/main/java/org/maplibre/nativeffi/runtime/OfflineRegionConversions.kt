/*
 * Turns native offline region structs into Kotlin values and holds small helpers for native memory
 * and cleanup. The snapshot and list readers take a handle from a LongPointer. For each item they
 * fill a fresh info struct inside use, convert it, and destroy the native handle in finally, so
 * the handle is freed whether the reads succeed or throw.
 */
package org.maplibre.nativeffi.runtime

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.bytedeco.javacpp.LongPointer
import org.bytedeco.javacpp.Pointer
import org.maplibre.nativeffi.error.MaplibreStatus
import org.maplibre.nativeffi.geo.LatLng
import org.maplibre.nativeffi.geo.LatLngBounds
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.internal.lifecycle.HandleLeakCleaner
import org.maplibre.nativeffi.internal.status.Status
import org.maplibre.nativeffi.offline.OfflineRegionDefinition
import org.maplibre.nativeffi.offline.OfflineRegionDownloadState
import org.maplibre.nativeffi.offline.OfflineRegionInfo
import org.maplibre.nativeffi.offline.OfflineRegionStatus

/** Copies the snapshot whose handle [snapshot] holds, then destroys it. */
internal fun offlineRegionSnapshot(snapshot: LongPointer): OfflineRegionInfo {
    // The handle is read before try, so the finally block always has it to destroy.
    val handle = snapshot.get()
    try {
        // use closes the info struct after conversion, and the finally block then destroys the
        // snapshot even when the status check throws.
        return MaplibreNativeC.mln_offline_region_info().use { info ->
            Status.check(MaplibreNativeC.mln_offline_region_snapshot_get(handle, info))
            offlineRegionInfo(info)
        }
    } finally {
        MaplibreNativeC.mln_offline_region_snapshot_destroy(handle)
    }
}

/** Copies the snapshots of the list whose handle [list] holds, then destroys it. */
internal fun offlineRegionList(list: LongPointer): List<OfflineRegionInfo> =
    offlineRegionList(
        list.get(),
        { handle, count -> MaplibreStatus.fromNative(MaplibreNativeC.mln_offline_region_list_count(handle, count)) },
        { handle, index, info -> MaplibreStatus.fromNative(MaplibreNativeC.mln_offline_region_list_get(handle, index, info)) },
        { MaplibreNativeC.mln_offline_region_list_destroy(it) },
    )

/**
 * Walks any list through the three functions given: count first, then get for each index, then
 * destroy, which runs even when count or get fails. For example, a count of 3 reads indices 0, 1
 * and 2 and returns three infos.
 */
internal fun offlineRegionList(
    handle: Long,
    count: (Long, LongPointer) -> MaplibreStatus,
    get: (Long, Long, MaplibreNativeC.mln_offline_region_info) -> MaplibreStatus,
    destroy: (Long) -> Unit,
): List<OfflineRegionInfo> {
    try {
        val size = LongPointer(1).use { output ->
            output.put(0, 0)
            Status.check(count(handle, output).nativeCode)
            // toIntExact throws ArithmeticException when the count does not fit in an Int, which
            // List needs as its size.
            Math.toIntExact(output.get())
        }
        // Each item gets its own info struct, which use closes once the item is copied.
        return List(size) { index ->
            MaplibreNativeC.mln_offline_region_info().use { info ->
                Status.check(get(handle, index.toLong(), info).nativeCode)
                offlineRegionInfo(info)
            }
        }
    } finally {
        destroy(handle)
    }
}

/**
 * Copies every field, and the download state goes through OfflineRegionDownloadState.fromNative.
 */
internal fun offlineRegionStatus(status: MaplibreNativeC.mln_offline_region_status): OfflineRegionStatus =
    OfflineRegionStatus(
        downloadState = OfflineRegionDownloadState.fromNative(status.download_state()),
        completedResourceCount = status.completed_resource_count(),
        completedResourceSize = status.completed_resource_size(),
        completedTileCount = status.completed_tile_count(),
        completedTileSize = status.completed_tile_size(),
        requiredResourceCount = status.required_resource_count(),
        requiredResourceCountIsPrecise = status.required_resource_count_is_precise(),
    )

/**
 * The bounds struct is read once and split into its southwest and northeast corners, each as
 * latitude then longitude.
 */
internal fun offlineRegionDefinition(definition: MaplibreNativeC.mln_offline_region_definition): OfflineRegionDefinition {
    val bounds = definition.bounds()
    return OfflineRegionDefinition(
        styleUrl = definition.style_url(),
        bounds = LatLngBounds(
            LatLng(bounds.southwest().latitude(), bounds.southwest().longitude()),
            LatLng(bounds.northeast().latitude(), bounds.northeast().longitude()),
        ),
        minZoom = definition.min_zoom(),
        maxZoom = definition.max_zoom(),
        pixelRatio = definition.pixel_ratio(),
        includeIdeographs = definition.include_ideographs(),
    )
}

/**
 * The metadata is copied as exactly metadata_size bytes.
 */
internal fun offlineRegionInfo(info: MaplibreNativeC.mln_offline_region_info): OfflineRegionInfo =
    OfflineRegionInfo(
        id = info.id(),
        definition = offlineRegionDefinition(info.definition()),
        metadata = JavaCppSupport.byteArray(info.metadata(), info.metadata_size()),
    )

/** A native-order view of [bytes] bytes at [pointer]'s address; valid while the native memory is. */
internal fun directBuffer(pointer: Pointer, bytes: Long): ByteBuffer =
    Pointer(pointer).capacity<Pointer>(bytes).limit<Pointer>(bytes).asByteBuffer().order(ByteOrder.nativeOrder())

/** The UTF-8 message at [offset] in the batch's message block; empty when there is none. */
internal fun message(buffer: ByteBuffer?, offset: Int, size: Int): String {
    // A missing block or a zero size returns an empty string without touching the buffer.
    if (buffer == null || size == 0) return ""
    val bytes = ByteArray(size)
    // An absolute get leaves the buffer's position unchanged, so messages can be read from one
    // buffer in any order.
    buffer.get(offset, bytes)
    return String(bytes, Charsets.UTF_8)
}

/**
 * Closes closeable, and if that throws, adds the failure to error as suppressed so error stays the
 * one reported.
 */
internal fun closeAndSuppress(error: Throwable, closeable: AutoCloseable) {
    try {
        closeable.close()
    } catch (closeError: Throwable) {
        error.addSuppressed(closeError)
    }
}

/** Lets go of a callback state native code no longer holds, and closes it. */
internal fun releaseCallbackRoot(state: AutoCloseable?) {
    // A null state is ignored.
    if (state == null) return
    // The callback root is released first, and only then is the state closed.
    HandleLeakCleaner.releaseNativeCallbackRoot(state)
    state.close()
}
