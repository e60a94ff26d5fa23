package org.maplibre.compose.overlay

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.compose.camera.CameraAnimation
import org.maplibre.compose.camera.CameraMoveReason
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.CameraUpdate
import org.maplibre.compose.map.LocalMapState
import org.maplibre.compose.map.MapState

/**
 * A pair of zoom-in / zoom-out buttons you can pin to a corner of the map. Tapping either button
 * animates the camera one zoom level in the matching direction.
 *
 * Rapid taps in the same direction accumulate instead of racing: each tap continues from the
 * camera's target of the animation already in flight, so three quick "+" taps zoom in 3 levels
 * rather than fighting each other for the same next level.
 *
 * Place it inside a [MaplibreMap] content block:
 * ```
 * MaplibreMap(/* ... */) {
 *     ZoomButtons(
 *         modifier = Modifier
 *             .align(Alignment.TopEnd)
 *             .padding(12.dp),
 *     )
 * }
 * ```
 *
 * Pass [style] to change the look. Pass [width] to scale the whole widget — the button is square
 * so height matches.
 */
@Composable
public fun ZoomButtons(
    modifier: Modifier = Modifier,
    onZoomIn: () -> Unit = {},
    onZoomOut: () -> Unit = {},
    style: ZoomButtonsStyle = ZoomButtonsDefaults.style(),
    contentDescriptionZoomIn: String = ZoomButtonsDefaults.contentDescriptionZoomIn(),
    contentDescriptionZoomOut: String = ZoomButtonsDefaults.contentDescriptionZoomOut(),
    width: Dp = 48.dp,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    zoomInPainter: Painter = ZoomButtonsDefaults.zoomInPainter(),
    zoomOutPainter: Painter = ZoomButtonsDefaults.zoomOutPainter(),
    getZoomInUpdate: (CameraPosition) -> CameraUpdate = { current -> CameraUpdate(zoom = current.zoom + 1) },
    getZoomOutUpdate: (CameraPosition) -> CameraUpdate = { current -> CameraUpdate(zoom = current.zoom - 1) },
) {
    // We can't read the camera's zoom here, since it's continuous, but each button click is
    // supposed to move a fixed amount of zoom. We solve this by supplying two relative updates to
    // the camera. However, if this is invoked multiple times, we would like them to accumulate.
    // This state helps us achieve accumulation.
    //
    // When the first zoom button is clicked, we resolve the update against the camera position
    // and save the result in [inFlight]. If the user clicks again, we apply the new zoom update to
    // the target saved state and save the updated end state. This means we can keep track of
    // multiple button presses while the camera continues the first animation.
    //
    // As soon as the user applies a gesture, the camera moves via that gesture. We detect this
    // using [MapState.isCameraMoving] and [MapState.cameraMoveReason] and clear the state.
    val state = requireNotNull(LocalMapState.current) {
        "ZoomButtons must be inside a MaplibreMap overlay"
    }
    val scope = rememberCoroutineScope()
    val interactionSourceZoomIn = remember { MutableInteractionSource() }
    val interactionSourceZoomOut = remember { MutableInteractionSource() }
    val hoveredZoomIn by interactionSourceZoomIn.collectIsHoveredAsState()
    val hoveredZoomOut by interactionSourceZoomOut.collectIsHoveredAsState()
    // One elevation is shared by the whole column, and it rises while either button is hovered.
    val shadowElevation by animateDpAsState(
        if (hoveredZoomIn || hoveredZoomOut) {
            style.hoveredShadowElevation
        } else {
            style.shadowElevation
        },
    )
    val inFlight = remember { mutableStateOf<InFlightZoom?>(null) }

    val cameraMoving = state.isCameraMoving
    val cameraMoveReason = state.cameraMoveReason
    // Keyed on both values, so the check runs again whenever either one changes.
    LaunchedEffect(cameraMoving, cameraMoveReason) {
        // Only a gesture drops the stored target, so the next tap starts from where the gesture
        // left the camera. Other move reasons, including this widget's own animation, keep it.
        if (state.isCameraMoving && state.cameraMoveReason == CameraMoveReason.Gesture) {
            inFlight.value = null
        }
    }

    // The shadow comes before the clip and uses clip = false, so it still draws outside the shape.
    // The clip comes last so the button indications stay inside the shape.
    Column(
        modifier = modifier
            .requiredWidth(width)
            .shadow(elevation = shadowElevation, shape = style.shape, clip = false)
            .background(style.containerColor, style.shape)
            .clip(style.shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ZoomButton(
            onClick = {
                animateZoom(state, scope, inFlight, true, getZoomInUpdate)
                onZoomIn()
            },
            interactionSource = interactionSourceZoomIn,
            contentDescription = contentDescriptionZoomIn,
            painter = zoomInPainter,
            contentColor = style.contentColor,
            size = width,
            contentPadding = contentPadding,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(style.dividerThickness)
                .background(style.dividerColor),
        )
        ZoomButton(
            onClick = {
                animateZoom(state, scope, inFlight, false, getZoomOutUpdate)
                onZoomOut()
            },
            interactionSource = interactionSourceZoomOut,
            contentDescription = contentDescriptionZoomOut,
            painter = zoomOutPainter,
            contentColor = style.contentColor,
            size = width,
            contentPadding = contentPadding,
        )
    }
}

@Composable
private fun ZoomButton(
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    contentDescription: String,
    painter: Painter,
    contentColor: Color,
    size: Dp,
    contentPadding: PaddingValues,
) {
    // The padding comes after clickable, so the whole square is the touch target and only the icon
    // is inset.
    Box(
        modifier = Modifier
            .requiredSize(size)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(contentColor),
        )
    }
}

private fun animateZoom(
    state: MapState,
    scope: CoroutineScope,
    inFlight: MutableState<InFlightZoom?>,
    zoomIn: Boolean,
    update: (CameraPosition) -> CameraUpdate,
) {
    val current = inFlight.value
    // A tap in the same direction continues from the stored target. With the default update and
    // the camera at zoom 10, three quick "+" taps resolve to 11, 12 and 13. A tap in the opposite
    // direction starts again from the live camera position.
    val base = if (current?.zoomIn == zoomIn) {
        // If no target was stored, fall back to the live position.
        current.target ?: state.cameraPosition
    } else {
        state.cameraPosition
    }

    // The update is resolved against base rather than the live camera. This is what lets taps
    // accumulate.
    val resolved = update(base)
    // The target is stored before the animation is launched, so a tap that arrives before the
    // coroutine runs already builds on it.
    val request = InFlightZoom(zoomIn, resolved.applyTo(base))
    inFlight.value = request

    scope.launch {
        try {
            state.animateCamera(resolved, CameraAnimation.Ease.standard)
        } finally {
            // Clear only if this tap is still the latest one. A newer tap in the same direction
            // has replaced the value, and wiping it when an earlier animation ends would lose the
            // accumulated target. The finally block also runs if the animation is cancelled or
            // throws.
            if (inFlight.value === request) {
                inFlight.value = null
            }
        }
    }
}
