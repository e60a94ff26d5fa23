/*
 * Turns the public runtime settings, whose cache file may be null, into an internal copy in which
 * every field is set. The runtime reads only the normalised copy. Normalising reads the installed
 * Android context only when no cache file is given, so AndroidMlnFfiPlatform.install must have run
 * first in that case.
 */
package org.maplibre.compose.mlnffi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.io.files.Path
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.resource.MapRequestInterceptor
import org.maplibre.compose.resource.MapResourceProvider

/** Settings of a native map runtime; [cacheFile] defaults to `maplibre/cache.db` in the app's cache directory. */
public class MlnFfiRuntimeOptions(
    public val cacheFile: Path? = null,
    public val logger: MapLog? = MapLog(),
    public val mainDispatcher: CoroutineDispatcher? = null,
    public val requestInterceptor: MapRequestInterceptor? = null,
    public val resourceProvider: MapResourceProvider? = null,
)

/** [MlnFfiRuntimeOptions] with every default filled in. */
internal class NormalizedMlnFfiRuntimeOptions(
    val cacheFile: Path,
    val logger: MapLog?,
    val mainDispatcher: CoroutineDispatcher?,
    val requestInterceptor: MapRequestInterceptor?,
    val resourceProvider: MapResourceProvider?,
)

internal fun MlnFfiRuntimeOptions.normalized(): NormalizedMlnFfiRuntimeOptions =
    NormalizedMlnFfiRuntimeOptions(
        cacheFile = cacheFile ?: Path(AndroidMlnFfiPlatform.applicationContext.cacheDir.path, "maplibre", "cache.db"),
        logger = logger,
        mainDispatcher = mainDispatcher,
        requestInterceptor = requestInterceptor,
        resourceProvider = resourceProvider,
    )
