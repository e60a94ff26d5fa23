/*
 * Builds native structs from Kotlin offline-region and event values and turns them back into
 * Kotlin values with the package's shared converters, so each conversion can be run on known
 * input. Every native allocation sits in a use block, so it is released even when a conversion
 * throws.
 */
package org.maplibre.nativeffi.runtime

import java.nio.ByteBuffer
import java.nio.ByteOrder

import org.bytedeco.javacpp.BytePointer
import org.maplibre.nativeffi.error.MaplibreStatus
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC
import org.maplibre.nativeffi.offline.OfflineRegionDefinition
import org.maplibre.nativeffi.offline.OfflineRegionInfo

internal object JavaCppRuntimeStructs {
    fun offlineRegionDefinitionRoundTrip(
        value: OfflineRegionDefinition,
    ): OfflineRegionDefinition = OfflineRegionDefinitionScope(value).use { scope ->
        offlineRegionDefinition(scope.definition)
    }

    fun offlineRegionInfoSnapshot(
        id: Long,
        definition: OfflineRegionDefinition,
        metadata: ByteArray,
    ): OfflineRegionInfo = OfflineRegionDefinitionScope(definition).use { definitionScope ->
        BytePointer(maxOf(metadata.size, 1).toLong()).use { metadataPointer ->
            if (metadata.isNotEmpty()) {
                metadataPointer.put(metadata, 0, metadata.size)
            }
            MaplibreNativeC.mln_offline_region_info().use { info ->
                info.id(id)
                info.definition(definitionScope.definition)
                // The buffer is sized to at least one byte so the allocation never asks for zero;
                // empty metadata is then passed as null with size 0.
                info.metadata(if (metadata.isEmpty()) null else metadataPointer)
                info.metadata_size(metadata.size.toLong())
                offlineRegionInfo(info)
            }
        }
    }

    fun unknownRuntimePayload(type: Int, bytes: ByteArray): RuntimeEventPayload {
        // Puts EventLayout.PAYLOAD zero bytes in front of the input so it sits at the payload
        // offset; for example, 8 input bytes give an array of PAYLOAD + 8 bytes.
        val copied = ByteArray(EventLayout.PAYLOAD + bytes.size)
        bytes.copyInto(copied, destinationOffset = EventLayout.PAYLOAD)
        val buffer = ByteBuffer.wrap(copied).order(ByteOrder.nativeOrder())
        return runtimeEventPayload(type, buffer, 0, copied.size)
    }

    // Reports an overflowing region count so the list conversion fails, and counts how often the list is destroyed.
    fun offlineRegionListCleanupAfterCopyFailure(): Int {
        var destroyCalls = 0
        return try {
            offlineRegionList(
                1L,
                { _, outCount ->
                    outCount.put(Long.MAX_VALUE)
                    MaplibreStatus.OK
                },
                { _, _, _ -> MaplibreStatus.OK },
                { destroyCalls += 1 },
            )
            // Reached only if the conversion returns; error throws IllegalStateException, which
            // the catch below does not handle.
            error("offline list conversion unexpectedly succeeded")
        } catch (_: ArithmeticException) {
            destroyCalls
        }
    }
}
