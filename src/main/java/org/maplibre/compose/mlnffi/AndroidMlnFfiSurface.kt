/*
 * Shows a map renderer on screen and keeps one controller in step with it. The controller is built
 * for each renderer and backend pair, and it receives the frame-rate cap, lifecycle start and stop
 * events, and surface create, resize and destroy callbacks. It is closed when it leaves
 * composition. If the requested backend is missing from the runtime set, the function only logs a
 * diagnostic and draws nothing, and if presentWindow is false it emits an empty Box. Otherwise the
 * render mode picks either an embedded texture host or a surface host placed behind the window,
 * and both are wired to the controller the same way.
 */
package org.maplibre.compose.mlnffi

import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.AndroidExternalSurface
import androidx.compose.foundation.AndroidExternalSurfaceZOrder
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.map.AndroidRenderMode
import org.maplibre.compose.map.mlnFfiArchitecture
import org.maplibre.compose.map.mlnFfiOperatingSystem

/**
 * Hosts the renderer on an Android external surface and forwards the surface lifecycle to a
 * controller for the selected backend.
 */
@Composable
internal fun AndroidMlnFfiSurface(
    renderer: MlnFfiMapRenderer,
    runtimeBackends: Set<MapRenderBackend>,
    backend: MapRenderBackend,
    renderMode: AndroidRenderMode,
    /**
     * Frame-loop cadence cap (frames per second), forwarded to the controller.
     */
    maximumFps: Int? = null,
    modifier: Modifier,
    logger: MapLog?,
    presentWindow: Boolean = true,
) {
    // Density is captured as a Double during composition and passed with every surface create and
    // resize call.
    val density = LocalDensity.current.density.toDouble()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on renderer and backend, so a change in maximumFps or logger does not rebuild the
    // controller; the frame-rate cap reaches it through the SideEffect below.
    val resourceController =
        remember(renderer, backend) {
            AndroidMlnFfiSurfaceController(renderer, backend, logger, maximumFps)
        }
    val backendAvailable = runtimeBackends.contains(backend)

    // Runs after every successful recomposition, so a new maximumFps, including null, reaches the
    // existing controller.
    SideEffect {
        resourceController.setMaximumFps(maximumFps)
    }

    // Keep the controller active only while the lifecycle is at least STARTED.
    DisposableEffect(resourceController, lifecycleOwner) {
        val lifecycleObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> resourceController.setActive(true)
                    Lifecycle.Event.ON_STOP -> resourceController.setActive(false)
                    else -> Unit
                }
            }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Sync with the lifecycle state at the time of composition.
        resourceController.setActive(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        // Removing the observer on dispose stops a replaced controller from receiving further
        // start and stop events.
        onDispose { lifecycleOwner.lifecycle.removeObserver(lifecycleObserver) }
    }
    // Keyed only on the controller, so close runs when renderer or backend changes or the
    // composable leaves, but not when only the lifecycle owner changes.
    DisposableEffect(resourceController) {
        onDispose {
            resourceController.close()
        }
    }

    // By this point the controller and its effects already exist, so it still tracks activity and
    // is closed on dispose even though no surface is shown.
    if (!backendAvailable) {
        // Keyed on runtimeBackends, so the error is logged once per distinct backend set rather
        // than on every recomposition; the empty onDispose only satisfies the effect API.
        DisposableEffect(runtimeBackends) {
            // The message is built lazily inside the logger lambda, and when backendDiagnostic
            // returns null it falls back to naming the backend alone.
            logger?.e {
                val diagnostic =
                    backendDiagnostic(
                        runtimeBackends = runtimeBackends,
                        pairs =
                            listOf(
                                RenderBackendPair(
                                    renderer = backend,
                                    ffi = ComposeRenderBackend.OpenGl,
                                ),
                            ),
                        context = "the Android $backend surface host",
                        operatingSystem = mlnFfiOperatingSystem,
                        architecture = mlnFfiArchitecture,
                    )
                "Android MapLibre Compose cannot present a map\n" + (diagnostic ?: "backend $backend")
            }
            onDispose {}
        }
        return
    }
    if (!presentWindow) {
        // The Box keeps the caller's layout space without a surface, so the controller never gets
        // surfaceCreated or runFrames.
        Box(modifier = modifier)
        return
    }
    when (renderMode) {
        // TextureView-backed host embedded in the composition.
        AndroidRenderMode.Texture -> {
            // Keying on the controller gives each new controller a fresh host, so surface
            // callbacks register against it rather than the closed one.
            key(resourceController) {
                AndroidEmbeddedExternalSurface(modifier = modifier, isOpaque = false) {
                    // The controller gets the surface and its size first, then the resize and
                    // destroy handlers are attached, and runFrames is called last.
                    onSurface { surface, w, h ->
                        resourceController.surfaceCreated(surface, w, h, density)
                        surface.onChanged { cw, ch -> resourceController.surfaceChanged(cw, ch, density) }
                        surface.onDestroyed { resourceController.surfaceDestroyed() }
                        resourceController.runFrames()
                    }
                }
            }
        }
        // SurfaceView-backed host placed behind the window, keyed on the controller.
        AndroidRenderMode.Surface -> {
            key(resourceController) {
                AndroidExternalSurface(
                    modifier = modifier.graphicsLayer(),
                    isOpaque = false,
                    zOrder = AndroidExternalSurfaceZOrder.Behind,
                ) {
                    // Uses the same order as the texture host: create, attach resize and destroy
                    // handlers, then run frames.
                    onSurface { surface, w, h ->
                        resourceController.surfaceCreated(surface, w, h, density)
                        surface.onChanged { cw, ch -> resourceController.surfaceChanged(cw, ch, density) }
                        surface.onDestroyed { resourceController.surfaceDestroyed() }
                        resourceController.runFrames()
                    }
                }
            }
        }
    }
}
