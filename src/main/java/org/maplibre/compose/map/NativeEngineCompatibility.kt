package org.maplibre.compose.map

import org.maplibre.compose.mlnffi.MapRenderBackend

/** Diagnostic for native engine compatibility. */
data class NativeEngineCompatibility(
    val renderBackend: MapRenderBackend,
    val scaleFactor: Double,
)
