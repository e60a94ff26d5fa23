/*
 * Hosts a map presentation backed by a native render backend inside Compose, wrapping the caller's
 * content so it receives a session and a click dispatcher. Everything is keyed on the backend and
 * the screen density, so a change to either discards the remembered subtree and builds a new
 * session. A session retained on the map state for the same compatibility is reused. Otherwise one
 * is created per backend, scale, owner lock and state, and seeded with the current camera. Each
 * recomposition pushes fresh callbacks, logger and layout direction into it, while effects attach
 * it, run the binding's update, publish the retained style and call the binding's reset on
 * disposal.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import java.util.concurrent.CancellationException
import org.maplibre.compose.interaction.internal.FeatureClickDispatcher
import org.maplibre.compose.mlnffi.MapRenderBackend

@Composable
internal fun <T> MlnFfiMapPresentation(
    renderBackend: MapRenderBackend,
    state: MapState,
    presentationOwner: MapPresentationOwnerToken,
    options: MapViewOptions,
    content: @Composable (MlnFfiMapSession, FeatureClickDispatcher) -> T,
): T? {
    val density = LocalDensity.current
    val engineCompatibility =
        NativeEngineCompatibility(renderBackend, density.density.toDouble())
    // Keying on the compatibility value means a new density or backend drops everything remembered
    // below, including the session.
    return key(engineCompatibility) {
        val renderedPresentation =
            @Composable { binding: MapPresentationBinding ->
                val session =
                    rememberMlnFfiMapSession(
                        compatibility = engineCompatibility,
                        state = state,
                        binding = binding,
                    )
                content(session, binding.clicks)
            }
        MapPresentationContent(
            state = state,
            presentationOwner = presentationOwner,
            options = options,
            content = renderedPresentation,
        )
    }
}

@Composable
private fun rememberMlnFfiMapSession(
    compatibility: NativeEngineCompatibility,
    state: MapState,
    binding: MapPresentationBinding,
): MlnFfiMapSession {
    val ownerOperationLock = state.runtime.nativeOwner
    val layoutDirection = LocalLayoutDirection.current
    val renderBackend = compatibility.renderBackend
    val scaleFactor = compatibility.scaleFactor
    val logger = state.runtime.logger
    val callbacks = binding.callbacks
    val baseStyle = state.style.baseStyle
    // The safe cast gives null when no adapter is retained or it is of another type, which falls
    // through to the remembered new session.
    val attachedAdapter =
        state.retainedAdapter(compatibility) as? MlnFfiMapSession
    val retainedSession =
        attachedAdapter ?: remember(renderBackend, scaleFactor, ownerOperationLock, state) {
            MlnFfiMapSession(
                lifecycle = state.lifecycle,
                callbacks = callbacks,
                logger = logger,
                renderBackend = renderBackend,
                scaleFactor = scaleFactor,
                layoutDirection = layoutDirection,
                ownerOperationLock = state.runtime.nativeOwner,
            ).apply {
                // Read the camera position without subscribing this composition to it.
                val cameraPosition = Snapshot.withoutReadObservation { state.cameraPosition }
                setCameraPosition(cameraPosition)
            }
        }

    // preparePresentation runs once per distinct session object, not on every recomposition.
    val session =
        remember(retainedSession) {
            retainedSession.preparePresentation()
            retainedSession
        }
    session.durableCallbacks = state.durableStyleCallbacks
    session.callbacks = callbacks
    session.logger = logger
    session.layoutDirection = layoutDirection

    // These holders let the launched effect and the dispose callback read the latest lambdas
    // without restarting when they change.
    val currentCallbacks by rememberUpdatedState(callbacks)
    val currentUpdate by rememberUpdatedState(binding.update)
    val currentReset by rememberUpdatedState(binding.onReset)

    SideEffect {
        session.baseStyle = baseStyle
    }
    SideEffect {
        // Update runs here only when attachment begins and the presentation was already published;
        // for an unpublished session the launched effect performs the first update instead.
        if (session.beginPresentationAttachment() && session.isPresentationPublished) {
            currentUpdate(session)
        }
    }
    LaunchedEffect(session) {
        try {
            session.attachPresentation()
            session.callbacks = currentCallbacks
            if (!session.isPresentationPublished) {
                currentUpdate(session)
                // If another adapter took over the map attachment during the update, this session
                // stops before publishing its style.
                if (state.currentMapAttachment?.adapter !== session) return@LaunchedEffect
            }
            session.publishRetainedStyle()
        } catch (_: MapClosedException) {
            // The map was closed; there is nothing left to publish.
        } catch (_: MapLeaseInvalidatedException) {
            // The map lease is no longer valid; there is nothing left to publish.
        } catch (error: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // style failure.
            throw error
        } catch (error: Throwable) {
            // Any other error is reported as a style failure, passing its message, which may be
            // null.
            callbacks.onStyleFailed(session, error.message)
        }
    }
    DisposableEffect(session) {
        onDispose { currentReset() }
    }
    return session
}
