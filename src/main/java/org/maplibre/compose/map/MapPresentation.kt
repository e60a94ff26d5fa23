/*
 * Binds one MapState to a presentation owner and builds the MapPresentationBinding passed to the
 * content lambda. The adapter callbacks store the loaded style in loadedStyle, and
 * rememberStyleComposition turns state.styleContent into revisions against it.
 * desiredRevisionState applies a revision only while that style is still the loaded one. While the
 * attached adapter is a CameraInputTarget, a DisposableEffect installs a RecognizedMapInput on
 * state that hit-tests through the FeatureClickDispatcher. The update hook pushes options onto the
 * adapter and publishes it, and onReset releases the attachment and clears the loaded style.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.interaction.internal.FeatureClickDispatcher
import org.maplibre.compose.interaction.internal.RecognizedMapInput
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleSnapshot
import org.maplibre.compose.style.rememberStyleComposition

@Composable
internal fun <T> MapPresentationContent(
    state: MapState,
    presentationOwner: MapPresentationOwnerToken,
    options: MapViewOptions,
    content: @Composable (MapPresentationBinding) -> T?,
): T? {
    val attachment = remember(state, presentationOwner) { MapStateAttachment(state, presentationOwner) }
    // Returns nothing while another owner presents this state, unless this attachment already
    // holds a reservation.
    if (!attachment.isReserved() && state.lifecycle.isPresentedByOtherOwner(presentationOwner)) {
        return null
    }
    val loadedStyle = remember { mutableStateOf<StyleBinding?>(null) }
    val styleContent = state.styleContent
    val currentStyle = loadedStyle.value

    // Recomputed on every recomposition from the declared revision and handed over as the mounted
    // ids.
    val declaredSourceIds = state.style.declaredRevision.sources.mapTo(mutableSetOf()) { source -> source.id }
    val declaredLayerIds = state.style.declaredRevision.layers.mapTo(mutableSetOf()) { layer -> layer.definition.id }

    // Applies a composed style revision only while the style it was built for is still the loaded one.
    val desiredRevisionState = remember<suspend (StyleBinding, StyleSnapshot) -> Unit>(state) {
        { candidateStyle, desiredRevision ->
            val adapter = state.lifecycle.currentAdapter()
            // A revision composed for a style that has since been replaced is dropped instead of
            // being applied to the new one.
            if (adapter != null && state.styleAuthority.style.currentLoadedStyle() === candidateStyle) {
                state.styleAuthority.applyStyleRevision(
                    adapter = adapter,
                    replacementStyle = candidateStyle,
                    desiredRevision = desiredRevision,
                )
            }
        }
    }

    val compositionAuthority = rememberStyleComposition(
        content = styleContent,
        loadedStyle = currentStyle,
        mountedSourceIds = declaredSourceIds,
        mountedLayerIds = declaredLayerIds,
        desiredRevisionState = desiredRevisionState,
    )
    val mapAttachment = state.currentMapAttachment
    val interactionConfig = rememberUpdatedState(options.interactions)
    // Runs after each successful composition, so gesture settings follow the latest options.
    SideEffect {
        state.gestureAuthority.updateConfiguration(options.interactions.camera)
    }
    val compositionSnapshot = rememberUpdatedState(compositionAuthority)
    // Created once per state; it reads the composition and interaction config through State
    // holders, so it sees later values without being rebuilt.
    val clickDispatcher =
        remember(state) {
            FeatureClickDispatcher(
                state = state,
                compositionAuthority = compositionSnapshot,
                loadedStyle = loadedStyle,
                interactionConfig = interactionConfig,
            )
        }
    val recognitionScope = rememberCoroutineScope()

    DisposableEffect(mapAttachment, clickDispatcher) {
        // Adapters that cannot take camera input get no recognizer and a no-op disposal.
        val target = mapAttachment?.adapter as? CameraInputTarget
            ?: return@DisposableEffect onDispose {}
        val recognizedInput = RecognizedMapInput(
            target = target,
            hitTester = clickDispatcher::capture,
            hasFeatureClickHandlers = clickDispatcher::hasHandlers,
            interactionConfig = { interactionConfig.value },
            scope = recognitionScope,
        )
        state.recognizedInput = recognizedInput
        onDispose {
            recognizedInput.cancel()
            // Clears the slot only if it still holds this instance, so an input installed later by
            // another run is kept.
            if (state.recognizedInput === recognizedInput) state.recognizedInput = null
        }
    }

    val callbacks = remember(attachment, mapAttachment) {
        // Each loaded style becomes loadedStyle, which feeds the style composition on the next
        // recomposition, and the camera is synchronized to the map.
        MapStateCallbacks(state) { map, style ->
            loadedStyle.value = style
            state.attachmentAuthority.synchronizeCamera(map)
        }
    }

    return content(
        MapPresentationBinding(
            update = update@{ map ->
                if (state.isClosed) return@update
                map.viewportInsets = options.viewportInsets
                map.cameraConstraints = options.cameraConstraints
                map.renderSettings = options.renderOptions
                map.tileLodSettings = options.renderOptions.tileLod
                // Published only after the options above are set, so the attachment exposes a map
                // that already carries them.
                attachment.publish(map)
            },
            onReset = {
                attachment.release()
                loadedStyle.value = null
            },
            callbacks = callbacks,
            clicks = clickDispatcher,
        )
    )
}
