package org.maplibre.compose.mlnffi

import android.view.Surface
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.map.MapExtent
import org.maplibre.compose.map.MlnFfiMapSession

/**
 * Center of the physical extent; for example, 800 by 600 gives (400, 300).
 */
internal fun MapExtent.centerPresentationAnchor(): MlnFfiMapPresentationAnchor =
    MlnFfiMapPresentationAnchor(
        x = physicalWidth / 2,
        y = physicalHeight / 2,
    )

/**
 * Renders a presented map onto the surface its host hands it. The renderer stand-in produces no frames; the renderer
 * tells the session the size of the map it presents.
 */
internal class MlnFfiMapRenderer(private val session: MlnFfiMapSession) {
    var extent: MapExtent? = null
        private set

    fun resize(extent: MapExtent, density: Double) {
        this.extent = extent
        session.viewSize = DpSize((extent.physicalWidth / density).toFloat().dp, (extent.physicalHeight / density).toFloat().dp)
    }

    fun detach() {
        extent = null
    }

    /** Renders the session's due frames until its presentation closes; the renderer stand-in draws no frame. */
    suspend fun runFrames(maximumFps: () -> Int?) {
        session.presentation.runFrames(maximumFps) {}
    }
}

/**
 * Hands an Android surface to a [MlnFfiMapRenderer] while the host is started; frames are paced to [maximumFps]. The
 * native frame producer behind it is the renderer stand-in, which draws nothing.
 */
internal class AndroidMlnFfiSurfaceController(
    private val renderer: MlnFfiMapRenderer,
    val backend: MapRenderBackend,
    private val logger: MapLog?,
    maximumFps: Int?,
) {
    var maximumFps: Int? = maximumFps
        private set
    var isActive: Boolean = false
        private set
    private var surface: Surface? = null
    private var closed = false

    fun setMaximumFps(fps: Int?) {
        maximumFps = fps
    }

    fun setActive(active: Boolean) {
        if (!closed) isActive = active
    }

    fun surfaceCreated(surface: Surface, width: Int, height: Int, density: Double) {
        if (closed) return
        this.surface = surface
        surfaceChanged(width, height, density)
    }

    fun surfaceChanged(width: Int, height: Int, density: Double) {
        if (closed || surface == null) return
        renderer.resize(MapExtent.fromLogical((width / density).toInt(), (height / density).toInt(), density.toFloat()), density)
    }

    /** The frame loop of the surface, run while it exists. */
    suspend fun runFrames() {
        renderer.runFrames { maximumFps }
    }

    fun surfaceDestroyed() {
        surface = null
        renderer.detach()
    }

    fun close() {
        if (closed) return
        surfaceDestroyed()
        isActive = false
        closed = true
        logger?.i { "The $backend map surface is closed" }
    }
}
