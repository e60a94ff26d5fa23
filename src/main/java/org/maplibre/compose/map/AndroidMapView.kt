/*
 * Builds the Android map presentation by choosing one render backend and wrapping an
 * AndroidMlnFfiSurface in rememberMlnFfiComposeMapPresentation. Candidate backends are loaded once
 * per call site, and the first one is used. Keying on render mode and backend throws away the
 * presentation and surface and rebuilds them whenever either value changes.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import org.maplibre.compose.mlnffi.AndroidMlnFfiSurface
import org.maplibre.compose.mlnffi.MapRenderBackend

/**
 * Always returns Unit, so every call gives the same identity value.
 */
@Composable internal fun mapPresentationHostIdentity(): Any? = Unit

@Composable
internal fun rememberComposeMapPresentation(
    state: MapState,
    presentationOwner: MapPresentationOwnerToken,
    options: MapViewOptions,
): ComposeMapPresentation? {
    val logger = state.runtime.logger
    val candidates = remember { loadRuntimeBackends(logger) }
    // If no candidates load, the list is empty and OpenGl is used.
    val backend = remember(candidates) { candidates.firstOrNull() ?: MapRenderBackend.OpenGl }
    val renderMode = options.uiOptions.renderMode
    // apply Surface/Texture immediately with the selected backend.
    return key(renderMode, backend) {
        rememberMlnFfiComposeMapPresentation(
            backend = backend,
            surfaceContent = { renderer, surfaceModifier, surfaceLogger, presentFrames ->
                key(renderMode, backend) {
                    // Gets the full candidate list along with the chosen backend.
                    AndroidMlnFfiSurface(
                        renderer = renderer,
                        runtimeBackends = candidates,
                        backend = backend,
                        renderMode = renderMode,
                        maximumFps = options.renderOptions.maximumFps,
                        modifier = surfaceModifier,
                        logger = surfaceLogger,
                        presentWindow = presentFrames,
                    )
                }
            },
            state = state,
            owner = presentationOwner,
            options = options,
        )
    }
}
