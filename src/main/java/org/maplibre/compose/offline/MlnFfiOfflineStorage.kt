package org.maplibre.compose.offline

import kotlinx.coroutines.CoroutineScope
import org.maplibre.compose.mlnffi.MlnFfiRuntime

/** The offline regions and ambient cache of a native runtime. */
internal class MlnFfiOfflineStorage(internal val runtime: MlnFfiRuntime)

/** Offline storage bound to a runtime, its work run in [scope]. */
public class RuntimeBoundOfflineStorage internal constructor(
    internal val storage: MlnFfiOfflineStorage,
    internal val scope: CoroutineScope,
)
