/*
 * Draws the local camera preview as a floating tile over the call screen that can be dragged,
 * toggled between a small and a bigger corner size, expanded to a centred large view over a
 * dimming scrim, and flipped when the camera is switched. SelfVideoView holds the size mode, drag
 * offset and frame aspect ratio. It computes the tile's offset and size by blending the corner
 * layout with the centred large layout, and it stacks the renderer, a gesture layer and the
 * control buttons inside the tile. SelfVideoRenderer wraps a WebRTC texture renderer in an
 * AndroidView, attaches it as a sink of the track and passes it up so the flip can re-mirror it.
 * SelfVideoFlip runs the turn-out, camera switch and turn-in as one coroutine.
 */
package com.norsalor.talk.call.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.CloseFullscreen
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.viewinterop.AndroidView
import com.norsalor.talk.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.VideoTrack
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Converts a Dp pair to pixels and clamps negatives to zero, so a tile larger than the space gives
 * a bound of 0 rather than a negative maximum, which would make coerceIn throw.
 */
private fun Density.positiveOffset(x: Dp, y: Dp) = Offset(
    x.toPx().coerceAtLeast(0f),
    y.toPx().coerceAtLeast(0f)
)

/**
 * Clamps each axis into 0..max; max must be non-negative on both axes, which positiveOffset
 * guarantees for the bounds used here.
 */
private fun coerceWithin(offset: Offset, max: Offset) = Offset(
    offset.x.coerceIn(0f, max.x),
    offset.y.coerceIn(0f, max.y)
)

/**
 * Default top-right position before any drag: with maxWidth 400.dp, x is 400 - 100 - 20 = 280.dp
 * and y is 100.dp, both in pixels; x is clamped to zero on very narrow containers.
 */
private fun Density.initialSelfVideoOffset(maxWidth: Dp) = Offset(
    (maxWidth - selfVideoRegularSize.width - selfVideoInitialMarginEnd).toPx().coerceAtLeast(0f),
    selfVideoInitialOffsetY.toPx()
)

/**
 * Fits a box of the given width/height ratio into 85% of the container. For 400×800 dp and ratio
 * 100/130 ≈ 0.77, the 340×680 fit box has ratio 0.5, which is not above 0.77, so width wins:
 * 340×442 dp. In landscape 800×400 the 680×340 box has ratio 2, so height wins: about 262×340 dp.
 */
private fun largeSelfVideoSize(
    maxWidth: Dp,
    maxHeight: Dp,
    aspectRatio: Float
): DpSize {
    val fitWidth = maxWidth * SELF_VIDEO_LARGE_SCALE
    val fitHeight = maxHeight * SELF_VIDEO_LARGE_SCALE
    return if (fitWidth / fitHeight > aspectRatio) {
        DpSize(fitHeight * aspectRatio, fitHeight)
    } else {
        DpSize(fitWidth, fitWidth / aspectRatio)
    }
}

/**
 * REGULAR is the small corner tile, ENLARGED the bigger corner tile with buttons, and LARGE the
 * centred view over the scrim.
 */
private enum class SelfVideoSize { REGULAR, ENLARGED, LARGE }

/**
 * The switch-camera flip: the tile turns to its edge, waits there for the camera to switch (the
 * renderer then mirrors for the new camera) and turns back in.
 */
private class SelfVideoFlip(private val coroutineScope: CoroutineScope) {
    /**
     * Y rotation of the tile in degrees; 0 at rest.
     */
    private val rotation = Animatable(0f)
    val rotationY: Float get() = rotation.value
    /**
     * True from the moment the tile is edge-on until the camera reports back; it is observable
     * state, so the tile shows its loading overlay during the switch.
     */
    var isWaitingForCamera by mutableStateOf(false)
        private set
    /**
     * Set and cleared by SelfVideoRenderer's callback; while null, the mirror update after a
     * switch is skipped.
     */
    var renderer: TextureViewRenderer? = null

    /**
     * Ignores the call while a rotation runs or a switch is pending. It rotates 0→90° in 250 ms,
     * asks switchCamera to switch, suspends until the callback reports whether the new camera
     * faces front, mirrors the renderer, then jumps to -90° and rotates back to 0. If the callback
     * never runs, the coroutine stays suspended with isWaitingForCamera true, so later calls are
     * ignored.
     */
    fun start(switchCamera: (afterSwitch: (isFrontCamera: Boolean) -> Unit) -> Unit) {
        if (isWaitingForCamera || rotation.isRunning) return
        coroutineScope.launch {
            rotation.animateTo(SELF_VIDEO_FLIP_HALF_ROTATION, tween(SELF_VIDEO_FLIP_HALF_DURATION_MS))
            isWaitingForCamera = true
            // Bridges the callback into the coroutine; completing an already completed deferred
            // has no effect, so only the first report counts.
            val isFrontCamera = CompletableDeferred<Boolean>()
            switchCamera { isFrontCamera.complete(it) }
            renderer?.setMirror(isFrontCamera.await())
            isWaitingForCamera = false
            // Snapping to the opposite edge makes the new image turn in from the other side, so
            // the tile appears to finish a half-turn instead of swinging back.
            rotation.snapTo(-SELF_VIDEO_FLIP_HALF_ROTATION)
            rotation.animateTo(0f, tween(SELF_VIDEO_FLIP_HALF_DURATION_MS))
        }
    }
}

@Composable
private fun rememberSelfVideoFlip(): SelfVideoFlip {
    // The scope belongs to the composition, so a flip in progress is cancelled when the caller
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    return remember { SelfVideoFlip(coroutineScope) }
}

/**
 * Rotation arrives as a lambda and is read inside graphicsLayer, so the animation redraws the
 * layer without recomposing. Because the layer comes before shadow, border and clip, those turn
 * together with the video. Scaling cameraDistance by density keeps the perspective similar on
 * different screens.
 */
private fun Modifier.selfVideoTile(
    rotationY: () -> Float,
    offset: Offset,
    size: DpSize
): Modifier {
    val shape = RoundedCornerShape(selfVideoCornerRadius)
    return this
        .absoluteOffset { IntOffset(offset.x.roundToInt(), offset.y.roundToInt()) }
        .size(size)
        .graphicsLayer {
            this.rotationY = rotationY()
            cameraDistance = density * SELF_VIDEO_FLIP_CAMERA_DISTANCE
        }
        .shadow(selfVideoShadowElevation, shape)
        .border(selfVideoBorderWidth, Color.White.copy(alpha = SELF_VIDEO_BORDER_ALPHA), shape)
        .clip(shape)
}

/**
 * Full-screen dimming shown behind the large tile, with alpha following the large animation up to
 * 0.6. It is not composed at progress 0, so it takes no taps in the corner modes. Tapping it sets
 * ENLARGED, which sends the tile back to its corner.
 */
@Composable
private fun SelfVideoScrim(
    largeProgress: Float,
    onEnlarged: () -> Unit
) {
    if (largeProgress <= 0f) {
        return
    }
    val backgroundInteractionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = largeProgress * SELF_VIDEO_SCRIM_ALPHA))
                .clickable(
                    interactionSource = backgroundInteractionSource,
                    indication = null,
                    onClickLabel = stringResource(R.string.nc_call_self_video_shrink),
                    onClick = onEnlarged
                )
    )
}

/**
 * Transparent layer over the whole tile that turns drags into offset deltas and taps into the size
 * toggle.
 */
@Composable
private fun BoxScope.SelfVideoGestureLayer(
    gestureRestartKey: Any?,
    isRegular: Boolean,
    onDrag: (Offset) -> Unit,
    onEnlarge: () -> Unit
) {
    // The pointerInput block restarts only when gestureRestartKey changes, so the newest onDrag,
    // which captures the current bounds, is read through this state.
    val currentOnDrag by rememberUpdatedState(onDrag)
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier =
            Modifier
                .matchParentSize()
                .pointerInput(gestureRestartKey) {
                    // Consuming each change keeps the drag from also reaching handlers below the
                    // tile.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        currentOnDrag(dragAmount)
                    }
                }.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel =
                        stringResource(
                            if (isRegular) {
                                R.string.nc_call_self_video_enlarge
                            } else {
                                R.string.nc_call_self_video_shrink
                            }
                        ),
                    onClick = onEnlarge
                )
    )
}

/**
 * onSwitchCamera receives a callback that it must call when the switch finishes, passing whether
 * the front camera is now active; null hides the switch button.
 */
@Composable
@Suppress("LongParameterList")
fun SelfVideoView(
    eglBase: EglBase.Context,
    videoTrack: VideoTrack?,
    isFrontCamera: Boolean,
    isVideoEnabled: Boolean,
    onSwitchCamera: ((afterSwitch: (isFrontCamera: Boolean) -> Unit) -> Unit)?
) {
    // Reset to REGULAR whenever the video enabled state changes.
    var selfVideoSize by remember(isVideoEnabled) { mutableStateOf(SelfVideoSize.REGULAR) }
    val selfVideoFlip = rememberSelfVideoFlip()
    // Starts at the regular tile's 100/130 ratio until the renderer reports a frame ratio; only
    // the LARGE size depends on it.
    var selfVideoAspectRatio by remember {
        mutableFloatStateOf(selfVideoRegularSize.width / selfVideoRegularSize.height)
    }
    val isRegular = selfVideoSize == SelfVideoSize.REGULAR
    val isLarge = selfVideoSize == SelfVideoSize.LARGE
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // ENLARGED and LARGE share the enlarged base size; LARGE is then blended toward the large
        // fit size below.
        val selfVideoBaseSize = if (isRegular) selfVideoRegularSize else selfVideoEnlargedSize
        // Shrinks the base size uniformly to fit the container and never grows it. For example,
        // 100×130 in a 400×100 dp container gives min(1, 4, 0.77) = 0.77, or about 77×100 dp.
        val selfVideoFitScale = min(
            1f,
            min(
                maxWidth / selfVideoBaseSize.width,
                maxHeight / selfVideoBaseSize.height
            )
        )
        val selfVideoWidth by animateDpAsState(selfVideoBaseSize.width * selfVideoFitScale, label = "selfVideoWidth")
        val selfVideoHeight by animateDpAsState(selfVideoBaseSize.height * selfVideoFitScale, label = "selfVideoHeight")
        // Animated from 0 in the corner modes to 1 in LARGE; it is the blend fraction for offset,
        // size and scrim.
        val selfVideoLargeProgress by animateFloatAsState(
            targetValue = if (isLarge) 1f else 0f,
            label = "selfVideoLargeFraction"
        )
        val density = LocalDensity.current
        // Largest top-left offset that keeps the animated corner tile inside the container.
        val draggableOffsetMax = with(density) {
            positiveOffset(
                maxWidth - selfVideoWidth,
                maxHeight - selfVideoHeight
            )
        }
        val orientation = LocalConfiguration.current.orientation
        // Keyed on orientation, so a rotation drops the dragged position and the tile returns to
        // its initial offset.
        var selfVideoDragOffset by remember(orientation) { mutableStateOf<Offset?>(null) }
        val selfVideoInitialOffset = with(density) { initialSelfVideoOffset(maxWidth) }
        // Blends the corner position (dragged or initial, clamped to the current bounds) with the
        // centred large position. Halving the spare space centres the tile: 340×442 in 400×800
        // gives (30, 179) dp.
        val selfVideoOffset = lerp(
            coerceWithin(
                offset = selfVideoDragOffset ?: selfVideoInitialOffset,
                max = draggableOffsetMax
            ),
            with(density) {
                positiveOffset(
                    maxWidth - largeSelfVideoSize(maxWidth, maxHeight, selfVideoAspectRatio).width,
                    maxHeight - largeSelfVideoSize(maxWidth, maxHeight, selfVideoAspectRatio).height
                )
            } / 2f,
            selfVideoLargeProgress
        )
        // Size blends from the animated corner size to the large fit size by the same fraction as
        // the offset.
        val selfVideoSizePx = lerp(
            DpSize(selfVideoWidth, selfVideoHeight),
            largeSelfVideoSize(maxWidth, maxHeight, selfVideoAspectRatio),
            selfVideoLargeProgress
        )
        // With video off, nothing is drawn, and the remember key above has already reset the mode
        // to REGULAR.
        if (!isVideoEnabled) {
            return@BoxWithConstraints
        }
        // Composed before the tile, so the scrim lies underneath it.
        SelfVideoScrim(
            largeProgress = selfVideoLargeProgress,
            onEnlarged = { selfVideoSize = SelfVideoSize.ENLARGED }
        )
        Box(
            modifier = Modifier.selfVideoTile(
                rotationY = { selfVideoFlip.rotationY },
                offset = selfVideoOffset,
                size = selfVideoSizePx
            ),
            contentAlignment = Alignment.TopStart
        ) {
            val showCameraSwitchPlaceholder = selfVideoFlip.isWaitingForCamera
            SelfVideoRenderer(
                eglBaseContext = eglBase,
                videoTrack = videoTrack,
                isFrontCamera = isFrontCamera,
                showCameraSwitchLoadingOverlay = showCameraSwitchPlaceholder,
                onTextureViewRendererChanged = { renderer ->
                    selfVideoFlip.renderer = renderer
                    renderer?.setOnFrameAspectRatioChangedListener { aspectRatio ->
                        selfVideoAspectRatio = aspectRatio
                    }
                }
            )
            // Placed before the controls, so the buttons drawn over it receive taps first.
            SelfVideoGestureLayer(
                gestureRestartKey = orientation,
                isRegular = isRegular,
                onDrag = { dragAmount ->
                    if (!isLarge) {
                        // The stored offset is clamped to the current bounds before the delta is
                        // added, so after the bounds shrink the drag continues from where the tile
                        // is shown; the sum is then clamped again. Drags are ignored in LARGE.
                        selfVideoDragOffset = coerceWithin(
                            offset = coerceWithin(
                                offset = selfVideoDragOffset ?: selfVideoInitialOffset,
                                max = draggableOffsetMax
                            ) + dragAmount,
                            max = draggableOffsetMax
                        )
                    }
                },
                onEnlarge = {
                    selfVideoSize = if (selfVideoSize == SelfVideoSize.ENLARGED) {
                        SelfVideoSize.REGULAR
                    } else {
                        SelfVideoSize.ENLARGED
                    }
                }
            )
            val currentSize = selfVideoSize
            SelfVideoControls(
                size = currentSize,
                onActiveSwitchCamera = onSwitchCamera?.let { callback -> { selfVideoFlip.start(callback) } },
                onToggleLarge = {
                    selfVideoSize = if (isLarge) SelfVideoSize.ENLARGED else SelfVideoSize.LARGE
                }
            )
        }
    }
}

@Composable
private fun BoxScope.SelfVideoControls(
    size: SelfVideoSize,
    onActiveSwitchCamera: (() -> Unit)?,
    onToggleLarge: () -> Unit
) {
    // Buttons fade in only outside REGULAR; in REGULAR the gesture layer is the tile's only tap
    // target.
    AnimatedVisibility(
        visible = size != SelfVideoSize.REGULAR,
        modifier = Modifier.matchParentSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // In LARGE this button shrinks back to ENLARGED; otherwise it expands to LARGE.
            SelfVideoButton(
                imageVector = if (size == SelfVideoSize.LARGE) Icons.Filled.CloseFullscreen else Icons.Filled.OpenInFull,
                contentDescription =
                    stringResource(
                        if (size == SelfVideoSize.LARGE) {
                            R.string.nc_call_self_video_shrink
                        } else {
                            R.string.nc_call_self_video_enlarge
                        }
                    ),
                onClick = onToggleLarge,
                modifier = Modifier.align(Alignment.TopEnd)
            )
            if (onActiveSwitchCamera != null) {
                SelfVideoButton(
                    imageVector = Icons.Filled.Cameraswitch,
                    contentDescription =
                        stringResource(R.string.nc_call_button_content_description_switch_camera),
                    onClick = onActiveSwitchCamera,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }
}

@Composable
private fun SelfVideoButton(
    imageVector: ImageVector,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before size, so the 44 dp circle sits 8 dp inside the tile's edge.
    Box(
        modifier =
            modifier
                .padding(selfVideoButtonPadding)
                .size(selfVideoButtonSize)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = SELF_VIDEO_BUTTON_BACKGROUND_ALPHA))
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(selfVideoButtonIconSize),
            tint = Color.White
        )
    }
}

@Composable
private fun SelfVideoRenderer(
    eglBaseContext: EglBase.Context,
    videoTrack: VideoTrack?,
    isFrontCamera: Boolean,
    showCameraSwitchLoadingOverlay: Boolean,
    onTextureViewRendererChanged: (TextureViewRenderer?) -> Unit
) {
    // Held as state so that creating the renderer reruns the sink effect below.
    var textureViewRenderer by remember { mutableStateOf<TextureViewRenderer?>(null) }
    var hasRenderedFirstFrame by remember { mutableStateOf(false) }
    val cornerRadiusPx = with(LocalDensity.current) { selfVideoCornerRadius.toPx() }
    // The factory runs once per view, setting up the renderer with the shared EGL context and its
    // mirror state and reporting it upward. update re-applies the mirror whenever isFrontCamera
    // changes. onRelease first clears the reported renderer so a pending flip no longer mirrors
    // it, then detaches and releases it.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            TextureViewRenderer(context).apply {
                init(eglBaseContext)
                setCornerRadius(cornerRadiusPx)
                setMirror(isFrontCamera)
                // Setting this state hides the initial loading overlay.
                setOnFirstFrameRenderedListener { hasRenderedFirstFrame = true }
                textureViewRenderer = this
                onTextureViewRendererChanged(this)
            }
        },
        update = { renderer ->
            renderer.setMirror(isFrontCamera)
        },
        onRelease = { renderer ->
            onTextureViewRendererChanged(null)
            videoTrack?.removeSink(renderer)
            renderer.clearImage()
            renderer.release()
        }
    )
    // The overlay covers the video until the first frame and again during a camera switch.
    val showLoadingOverlay = showCameraSwitchLoadingOverlay || !hasRenderedFirstFrame
    // Until the first frame the spinner shows at once; afterwards only after a short delay.
    val loadingOverlayDelayMillis = if (hasRenderedFirstFrame) {
        250L
    } else {
        0L
    }
    // The overlay appears without a transition and fades out.
    AnimatedVisibility(
        visible = showLoadingOverlay,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = fadeOut()
    ) {
        // The delay is read only when the overlay enters, so a first load shows the spinner at
        // once while a later switch waits 250 ms.
        SelfVideoLoadingOverlay(delayMillis = loadingOverlayDelayMillis)
    }
    // Attaches the renderer once both it and the track exist. A change in either key disposes the
    // old pairing first, which removes the sink from the previous track.
    DisposableEffect(videoTrack, textureViewRenderer) {
        val renderer = textureViewRenderer
        renderer?.let {
            videoTrack?.addSink(it)
        }
        onDispose {
            if (renderer != null && videoTrack != null) {
                videoTrack.removeSink(renderer)
            }
        }
    }
}

@Composable
private fun SelfVideoLoadingOverlay(delayMillis: Long) {
    // The spinner appears after the given delay; a zero delay shows it at once
    var showLoadingIndicator by remember { mutableStateOf(delayMillis == 0L) }
    // Keyed on Unit, so the timer runs once each time the overlay enters and a later delayMillis
    // change does not restart it; with 0, delay returns at once and the indicator is already
    // showing.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        showLoadingIndicator = true
    }
    // The dark background hides the renderer's last image while loading.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray),
        contentAlignment = Alignment.Center
    ) {
        if (showLoadingIndicator) {
            CircularProgressIndicator(
                modifier = Modifier.size(selfVideoLoadingIndicatorSize),
                color = Color.White,
                strokeWidth = selfVideoLoadingStrokeWidth
            )
        }
    }
}

private const val SELF_VIDEO_BORDER_ALPHA = 0.4f
private const val SELF_VIDEO_BUTTON_BACKGROUND_ALPHA = 0.5f
private const val SELF_VIDEO_FLIP_CAMERA_DISTANCE = 12f
/**
 * A full flip is 500 ms and 180°, split into two 250 ms, 90° halves around the camera switch.
 */
private const val SELF_VIDEO_FLIP_DURATION_MS = 500
private const val SELF_VIDEO_FLIP_FULL_ROTATION = 180f
private const val SELF_VIDEO_FLIP_HALF_DURATION_MS = SELF_VIDEO_FLIP_DURATION_MS / 2
private const val SELF_VIDEO_FLIP_HALF_ROTATION = SELF_VIDEO_FLIP_FULL_ROTATION / 2f
/**
 * The large view fills at most 85% of the container in either dimension.
 */
private const val SELF_VIDEO_LARGE_SCALE = 0.85f
private const val SELF_VIDEO_SCRIM_ALPHA = 0.6f

private val selfVideoCornerRadius = 12.dp
private val selfVideoInitialMarginEnd = 20.dp
private val selfVideoInitialOffsetY = 100.dp
private val selfVideoButtonSize = 44.dp
private val selfVideoButtonIconSize = 24.dp
private val selfVideoButtonPadding = 8.dp
private val selfVideoLoadingIndicatorSize = 24.dp
private val selfVideoLoadingStrokeWidth = 2.dp
/**
 * Regular and enlarged sizes share the 10:13 ratio, so enlarging scales the tile without reshaping
 * it.
 */
private val selfVideoRegularSize = DpSize(100.dp, 130.dp)
private val selfVideoEnlargedSize = DpSize(160.dp, 208.dp)
private val selfVideoBorderWidth = 1.dp
private val selfVideoShadowElevation = 8.dp
