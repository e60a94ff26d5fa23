/*
 * Declares the immutable option types that configure a presented map and converts the tile
 * level-of-detail choice into native TileOptions. Every type is a data class or a sealed type with
 * defaults, so a caller can change one setting with copy.
 */
package org.maplibre.compose.map

import org.maplibre.compose.interaction.MapInteractions
import org.maplibre.compose.interaction.internal.InteractionBindings
import org.maplibre.compose.util.DpPadding
import org.maplibre.nativeffi.map.TileOptions

/** How a map is shown: its interactions, its surface and input bindings, its rendering and its camera limits. */
public data class MapViewOptions(
    val interactions: MapInteractions = MapInteractions.standard,
    val uiOptions: MapUiOptions = MapUiOptions(),
    val renderOptions: RenderOptions = RenderOptions(),
    /** Insets of the viewport that the camera centre keeps clear of. */
    val viewportInsets: DpPadding = DpPadding(),
    val cameraConstraints: CameraConstraints = CameraConstraints(),
)

/** The Android surface a map is presented on, and its key and rotary bindings. */
public data class MapUiOptions(
    val renderMode: AndroidRenderMode = AndroidRenderMode.Texture,
    val bindings: InteractionBindings = InteractionBindings(),
)

/** Rendering limits: the frame rate cap and how tiles are chosen by distance. */
public data class RenderOptions(
    val maximumFps: Int? = null,
    val tileLod: TileLodOptions = TileLodOptions(),
)

/** How detailed tiles are away from the camera. */
public data class TileLodOptions(val algorithm: TileLodAlgorithm = TileLodAlgorithm.Default)

/** The engine's tile level-of-detail choice. */
public sealed interface TileLodAlgorithm {
    /**
     * Leaves every native tile option at its default.
     */
    public data object Default : TileLodAlgorithm

    /** Coarser tiles with distance: within [minRadius] tiles full detail, then scaled by [scale]. */
    public data class Distance(
        val minRadius: Double,
        val scale: Double,
        val pitchThreshold: Double,
        val zoomShift: Double,
    ) : TileLodAlgorithm
}

/**
 * Makes a fresh TileOptions on each call; Default sets nothing, and Distance copies its four
 * values one to one.
 */
internal fun TileLodAlgorithm.toFfi(): TileOptions =
    TileOptions().also { options ->
        when (this) {
            TileLodAlgorithm.Default -> Unit
            is TileLodAlgorithm.Distance -> {
                options.lodMinRadius = minRadius
                options.lodScale = scale
                options.lodPitchThreshold = pitchThreshold
                options.lodZoomShift = zoomShift
            }
        }
    }

/** The zoom and pitch range the camera stays in. */
public data class CameraConstraints(
    val minZoom: Double = 0.0,
    val maxZoom: Double = 22.0,
    val minPitch: Double = 0.0,
    val maxPitch: Double = 60.0,
)

/** How the map is projected: in perspective, or axonometric with a skew. */
public sealed interface CameraProjection {
    public data object Perspective : CameraProjection

    /**
     * The skews are passed on as given, with no range check here.
     */
    public data class Axonometric(val xSkew: Double, val ySkew: Double) : CameraProjection
}
