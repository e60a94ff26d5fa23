/*
 * Configures a map runtime through a builder copied from earlier options. The standard options log
 * through a default MapLog and leave the dispatcher and resource hooks null. createMapRuntime
 * passes the four settings unchanged to the native runtime's options.
 */
package org.maplibre.compose.map

import kotlinx.coroutines.CoroutineDispatcher
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.mlnffi.MlnFfiRuntimeOptions
import org.maplibre.compose.resource.MapRequestInterceptor
import org.maplibre.compose.resource.MapResourceProvider

/** Settings of a [MapRuntime]: its logger, the dispatcher of engine callbacks and the resource hooks. */
public class MapRuntimeOptions private constructor(builder: Builder) {
    public val logger: MapLog? = builder.logger
    public val mainDispatcher: CoroutineDispatcher? = builder.mainDispatcher
    public val requestInterceptor: MapRequestInterceptor? = builder.requestInterceptor
    public val resourceProvider: MapResourceProvider? = builder.resourceProvider

    /** Copies [from] and changes what [block] sets. */
    public constructor(from: MapRuntimeOptions = standard, block: Builder.() -> Unit) :
        this(Builder(from).apply(block))

    public class Builder internal constructor(from: MapRuntimeOptions?) {
        // A null logger in from becomes a new MapLog; only the block can leave the logger null.
        public var logger: MapLog? = from?.logger ?: MapLog()
        public var mainDispatcher: CoroutineDispatcher? = from?.mainDispatcher
        public var requestInterceptor: MapRequestInterceptor? = from?.requestInterceptor
        public var resourceProvider: MapResourceProvider? = from?.resourceProvider
    }

    public companion object {
        /**
         * Built from a null source, so every field takes its builder default.
         */
        public val standard: MapRuntimeOptions = MapRuntimeOptions(Builder(null))
    }
}

/** Creates a native runtime with [options]. */
public fun createMapRuntime(options: MapRuntimeOptions): MapRuntime =
    createNativeMapRuntime(
        MlnFfiRuntimeOptions(
            logger = options.logger,
            mainDispatcher = options.mainDispatcher,
            requestInterceptor = options.requestInterceptor,
            resourceProvider = options.resourceProvider,
        )
    )
