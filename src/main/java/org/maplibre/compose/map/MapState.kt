/*
 * Holds a map's observable camera and lifecycle state and routes camera changes to the presented
 * session. The camera fields are Compose state, so composables recompose when the camera moves. A
 * programmatic move goes to the attached MlnFfiMapSession first and then into the state, while
 * gestures switch isCameraMoving through onGestureActive. The style, attachment and resource
 * helpers are built with this state as their owner.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.maplibre.compose.camera.CameraAnimation
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.CameraUpdate
import org.maplibre.compose.camera.internal.CameraInputAuthority
import org.maplibre.compose.interaction.internal.RecognizedMapInput
import org.maplibre.compose.style.BaseStyle
import org.maplibre.compose.style.StyleBinding

/** The state of one map: its style, its camera and the runtime it belongs to. Made by [MapRuntime.createMapState]. */
public class MapState internal constructor(
    public val runtime: MapRuntime,
    baseStyle: BaseStyle,
    initialCameraPosition: CameraPosition,
    internal val styleContent: @Composable () -> Unit,
) {
    /**
     * Built with this state as its owner, before the authorities declared below.
     */
    public val style: MapStyleState = MapStyleState(this, baseStyle)

    public var cameraPosition: CameraPosition by mutableStateOf(initialCameraPosition)
        private set

    public var isCameraMoving: Boolean by mutableStateOf(false)
        private set

    public var cameraMoveReason: CameraMoveReason by mutableStateOf(CameraMoveReason.None)
        private set

    /**
     * A plain field rather than Compose state, so reading it triggers no recomposition; it is only
     * ever set to true.
     */
    public var isClosed: Boolean = false
        private set

    internal val lifecycle: MapLifecycleAuthority = MapLifecycleAuthority(runtime.compositionDispatcher)

    /** Decides which gesture moves the camera of the presented map. */
    internal val gestureAuthority: CameraInputAuthority = CameraInputAuthority()

    /**
     * Cancelled by close when one is present.
     */
    internal var recognizedInput: RecognizedMapInput? = null

    /** The presented map the state drives, while one is published. */
    internal var currentMapAttachment: MapAttachment? by mutableStateOf(null)

    internal val attachmentAuthority: MapAttachmentAuthority = MapAttachmentAuthority(this)

    internal val styleAuthority: MapStyleAuthority = MapStyleAuthority(this)

    /** Sets and removes the style images of the loaded style. */
    internal val resourceCommands: StyleResourceCommands = StyleResourceCommands(this)

    /**
     * Throws IllegalStateException once close has run.
     */
    internal fun requireOpen() = check(!isClosed) { "The map state is closed" }

    /** Whether [binding] is the style the presented map has loaded. */
    internal fun isCurrent(binding: StyleBinding): Boolean = styleAuthority.style.currentLoadedStyle() === binding

    /** Callbacks a session keeps across presentations: the state learns of each loaded style. */
    internal val durableStyleCallbacks: MapAdapter.Callbacks = MapStateCallbacks(this) { _, _ -> }

    /** The session still attached to this state, when it was built for [compatibility]. */
    internal fun retainedAdapter(compatibility: NativeEngineCompatibility): MapAdapter? =
        (currentMapAttachment?.adapter as? MlnFfiMapSession)?.takeIf { it.compatibility == compatibility && !it.isClosing }

    /** Moves the camera to [update] applied to the current position; the renderer stand-in completes the move at once. */
    public suspend fun animateCamera(
        update: CameraUpdate,
        animation: CameraAnimation = CameraAnimation.Ease.standard,
    ) {
        requireOpen()
        // The update is applied to the state's own position, so the session and the state receive
        // the same computed position.
        val position = update.applyTo(cameraPosition)
        // A presented map moves first, then the state takes the same position.
        (currentMapAttachment?.adapter as? MlnFfiMapSession)?.setCameraPosition(position)
        // The Programmatic reason also sets isCameraMoving to false.
        moveCamera(position, CameraMoveReason.Programmatic)
    }

    internal fun moveCamera(position: CameraPosition, reason: CameraMoveReason) {
        // The reason is set before the position, so an observer that sees the new position already
        // sees why the camera moved.
        cameraMoveReason = reason
        cameraPosition = position
        // A gesture keeps the camera moving until it ends; any other move is done at once.
        if (reason != CameraMoveReason.Gesture) isCameraMoving = false
    }

    /** A gesture moves the presented map's camera ([active]) or has ended. */
    internal fun onGestureActive(active: Boolean) {
        // Ending a gesture leaves the reason at Gesture; only the moving flag goes false.
        if (active) cameraMoveReason = CameraMoveReason.Gesture
        isCameraMoving = active
    }

    public fun close() {
        // Set first, so requireOpen rejects calls made during shutdown; the session ignores a
        // second close because its close returns once closing.
        isClosed = true
        recognizedInput?.cancel()
        (currentMapAttachment?.adapter as? MlnFfiMapSession)?.close()
    }
}
