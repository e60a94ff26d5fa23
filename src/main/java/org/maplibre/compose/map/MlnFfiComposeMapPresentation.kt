/*
 * Probes the native library to learn which render backends are available. It turns a native map
 * session into a ComposeMapPresentation whose surface renders through an MlnFfiMapRenderer kept
 * per session.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.mlnffi.MapRenderBackend
import org.maplibre.compose.mlnffi.MlnFfiMapRenderer
import org.maplibre.nativeffi.NativeAccess

/** The render backends the native runtime offers here: OpenGL ES on Android, none when its library does not load. */
internal fun loadRuntimeBackends(logger: MapLog?): Set<MapRenderBackend> =
    try {
        // Any Throwable, including a failure to link the native library, leads to the empty set
        // below.
        NativeAccess.ensureLoaded()
        setOf(MapRenderBackend.OpenGl)
    } catch (error: Throwable) {
        // Logged only when a logger is given; the empty set means no backend is offered.
        logger?.w(error) { "The native map runtime did not load" }
        emptySet()
    }

/**
 * Presents [state] through a native map session on [backend]: the session is the input target, and [surfaceContent]
 * hosts its renderer. Null while another presentation shows the state.
 */
@Composable
internal fun rememberMlnFfiComposeMapPresentation(
    backend: MapRenderBackend,
    surfaceContent: @Composable (MlnFfiMapRenderer, Modifier, MapLog?, Boolean) -> Unit,
    state: MapState,
    owner: MapPresentationOwnerToken,
    options: MapViewOptions,
): ComposeMapPresentation? {
    // The surface lambda reads the latest surfaceContent through this holder, so a new lambda
    // takes effect without rebuilding the presentation.
    val currentSurface = rememberUpdatedState(surfaceContent)
    return MlnFfiMapPresentation(backend, state, owner, options) { session, clicks ->
        val renderer = remember(session) { MlnFfiMapRenderer(session) }
        // Rebuilt only when the session, clicks or renderer change. The last surface argument
        // stays true until the state closes.
        remember(session, clicks, renderer) {
            ComposeMapPresentation(
                target = session,
                clicks = clicks,
                onEngagedChanged = {},
                surface = { modifier -> currentSurface.value(renderer, modifier, session.logger, !state.isClosed) },
            )
        }
    }
}
