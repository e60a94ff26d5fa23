/*
 * Builds a public MapRuntime around an MlnFfiRuntime, with both sharing one set of normalized
 * options and one MapResourceConfig. The two are linked both ways: closing the public runtime
 * closes the native one and waits for it, and a native failure closes the public runtime. Offline
 * storage and snapshotters are created on demand from the native runtime.
 */
package org.maplibre.compose.map

import org.maplibre.compose.mlnffi.MlnFfiRuntime
import org.maplibre.compose.mlnffi.MlnFfiRuntimeOptions
import org.maplibre.compose.mlnffi.normalized
import org.maplibre.compose.offline.MlnFfiOfflineStorage
import org.maplibre.compose.offline.RuntimeBoundOfflineStorage
import org.maplibre.compose.resource.MapResourceConfig

/** Creates a native Compose Map runtime. */
public fun createNativeMapRuntime(options: MlnFfiRuntimeOptions): MapRuntime {
    val normalized = options.normalized()
    val resourceConfig =
        MapResourceConfig(
            interceptor = normalized.requestInterceptor,
            provider = normalized.resourceProvider,
            logger = normalized.logger,
        )
    // Falls back to the platform main dispatcher when the options supply none.
    val compositionDispatcher = normalized.mainDispatcher ?: platformMainDispatcher()
    val runtime = MlnFfiRuntime(normalized, resourceConfig)
    val publicRuntime =
        MapRuntime(
            platformContext = runtime,
            closer = {
                runtime.close()
                runtime.awaitClosed()
            },
            logger = normalized.logger,
            offlineFactory = { scope -> RuntimeBoundOfflineStorage(MlnFfiOfflineStorage(runtime), scope) },
            compositionDispatcher = compositionDispatcher,
            snapshotterFactory = { createNativeSnapshotterAdapter(runtime) },
            resourceConfig = resourceConfig,
        )
    // Assigned before start, so the callback is already in place once the native runtime runs.
    runtime.onFailure = { publicRuntime.close() }
    runtime.start()
    return publicRuntime
}

/**
 * Throws ClassCastException when the platform context is not an MlnFfiRuntime.
 */
public val MapRuntime.nativeOwner: MlnFfiRuntime get() = platformContext as MlnFfiRuntime
