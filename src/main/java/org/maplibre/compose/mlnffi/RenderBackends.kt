/*
 * Names the graphics APIs a map can render with and the API of the Compose surface that shows its
 * frames. It pairs them in RenderBackendPair and builds a readable reason when the runtime
 * supports none of the wanted renderers. It also holds small value types for pixel positions and
 * draw areas of presented frames.
 */
package org.maplibre.compose.mlnffi

/** Marks the renderer's host interfaces, which may change without notice. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalMapRendererApi

/** The graphics API a map is rendered with. */
public enum class MapRenderBackend {
    OpenGl,
    Vulkan,
    Metal,
}

/** The graphics API of the Compose surface that shows the frames. */
public enum class ComposeRenderBackend {
    OpenGl,
}

/** A renderer backend and the surface backend it presents through. */
public data class RenderBackendPair(val renderer: MapRenderBackend, val ffi: ComposeRenderBackend)

/**
 * Why none of [pairs] can present on this device for [context], or null when one can: the renderer backends the
 * runtime offers on [operatingSystem]/[architecture] are listed.
 */
internal fun backendDiagnostic(
    runtimeBackends: Set<MapRenderBackend>,
    pairs: List<RenderBackendPair>,
    context: String,
    operatingSystem: String,
    architecture: String,
): String? {
    /**
     * Only the renderer half of each pair is checked; the ffi half appears only in the message. An
     * empty pairs list always yields a message, with an empty "wanted" part.
     */
    if (pairs.any { it.renderer in runtimeBackends }) return null
    /**
     * An empty runtime set reads as "none" rather than an empty string.
     */
    val offered = runtimeBackends.joinToString().ifEmpty { "none" }
    val wanted = pairs.joinToString { "${it.renderer} through ${it.ffi}" }
    /**
     * Example: runtimeBackends {OpenGl}, pairs [Vulkan/OpenGl], context "x", android/arm64 gives
     * "No renderer backend for x on android/arm64: wanted Vulkan through OpenGl, the runtime
     * offers OpenGl".
     */
    return "No renderer backend for $context on $operatingSystem/$architecture: wanted $wanted, the runtime offers $offered"
}

/** The centre of a presented frame, in physical pixels. */
public data class MlnFfiMapPresentationAnchor(val x: Int, val y: Int)

/** Where a geographic position lies on a presented frame, in physical pixels. */
public data class LatLngScreenLocation(val x: Double, val y: Double)

/** The part of the draw scope a frame is drawn into, in physical pixels. */
public data class MlnFfiMapDestination(val left: Float, val top: Float, val width: Float, val height: Float)
