/*
 * Opens a MapLibre runtime with an on-disk cache, a connectivity monitor and a host resource
 * provider, and ties their lifetimes to one closable owner. open creates them in order: cache
 * directory, log bridge, runtime, monitor, provider. If a step fails, it closes whatever already
 * exists and attaches any close errors to the original failure as suppressed. After the owner is
 * built, a failure while attaching the provider and request interceptor closes the whole owner.
 */
package org.maplibre.compose.resource

import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.mlnffi.MlnFfiLogBridge
import org.maplibre.compose.mlnffi.currentMlnFfiThreadName
import org.maplibre.compose.mlnffi.normalizeMlnFfiPath
import org.maplibre.nativeffi.resource.ResourceProviderCallback
import org.maplibre.nativeffi.runtime.RuntimeHandle
import org.maplibre.nativeffi.runtime.RuntimeOptions

/**
 * One MapLibre runtime plus the host-owned resource provider registered with it. Closing this
 * object releases the provider, the runtime and the network monitor together.
 */
internal class MlnFfiRuntimeOwner private constructor(
    val runtime: RuntimeHandle,
    private val provider: MlnFfiResourceProvider,
    private val networkMonitor: AutoCloseable,
) : AutoCloseable {
    /**
     * The nested use blocks close the provider, then the runtime, then the monitor, even when an
     * inner close throws. The first exception propagates and later close failures are added to it
     * as suppressed.
     */
    override fun close() {
        networkMonitor.use {
            runtime.use {
                provider.close()
            }
        }
    }

    companion object {
        fun open(
            rawCacheFile: Path,
            getLogger: () -> MapLog?,
            what: String,
            resourceProviderFactory: (() -> MapLog?, MapResourceConfig) -> MlnFfiResourceProvider =
                { logger, resourceConfig ->
                    MlnFfiResourceProvider(logger, resourceConfig)
                },
            resourceConfig: MapResourceConfig = MapResourceConfig(),
        ): MlnFfiRuntimeOwner {
            val cacheFile = normalizeMlnFfiPath(rawCacheFile)
            // A failure to create the directory is only logged, so the runtime is still created
            // with that cache path; a path with no parent skips the step.
            runCatching {
                cacheFile.parent?.let(SystemFileSystem::createDirectories)
            }.onFailure { error ->
                getLogger()?.w(error) { "Could not create the MapLibre cache directory" }
            }

            MlnFfiLogBridge.ensureInstalled()
            val runtime = RuntimeHandle.create(RuntimeOptions().apply { cachePath = cacheFile.toString() })
            val networkMonitor = runCatching { MapConnectivity.acquireMonitor() }.getOrElse { error ->
                // Close failures are kept subordinate to the original failure.
                runCatching { runtime.close() }.onFailure(error::addSuppressed)
                throw error
            }
            val provider = runCatching {
                resourceProviderFactory(getLogger, resourceConfig)
            }.getOrElse { error ->
                runCatching { runtime.close() }.onFailure(error::addSuppressed)
                runCatching { networkMonitor.close() }.onFailure(error::addSuppressed)
                throw error
            }
            // From here on the owner holds all three resources, so a single close releases them
            // together.
            val owner = MlnFfiRuntimeOwner(runtime, provider, networkMonitor)
            try {
                runtime.setResourceProvider(provider as ResourceProviderCallback)
                runtime.installRequestInterceptor(resourceConfig)
                // The what argument is used only in this log message.
                getLogger()?.i { "Created the $what on ${currentMlnFfiThreadName()}" }
                return owner
            } catch (error: Throwable) {
                runCatching { owner.close() }.onFailure(error::addSuppressed)
                throw error
            }
        }
    }
}
