/*
 * Wires map input into one Compose modifier chain: key and rotary events are gated on focus and
 * camera readiness and passed to KeyInput and RotaryGesture, while pointer events run in a
 * pointerInput coroutine that builds scroll, tap, pointer and platform-transform handlers and
 * feeds each event pass to a PointerRouter. Options are read both as a snapshot at composition and
 * through rememberUpdatedState, so long-lived handlers can see the latest configuration. Losing
 * focus cancels rotary and key work, and DisposableEffect cancels them when they are replaced or
 * leave composition. Semantics report the engaged state using strings from InputEnvironment.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.generated.Res
import org.maplibre.compose.generated.map
import org.maplibre.compose.generated.map_engaged
import org.maplibre.compose.generated.map_not_engaged
import org.maplibre.compose.interaction.HapticEmphasis

/** Processes pointer, rotary-scroll, and key input for a map surface. */
@Composable
public fun Modifier.mapInput(
    target: CameraInputTarget,
    captureClickPath: (TapFamily) -> ClickPath,
    hasClickHandlers: (TapFamily) -> Boolean,
    options: InputConfiguration,
    density: Density,
    focusRequester: FocusRequester,
    focus: InputFocus,
    environment: InputEnvironment,
    rotaryNotchPixels: Float,
    boxZoom: BoxZoomPreview,
): Modifier {
    // Read at composition time, and the semantics block below closes over this captured value.
    val isEngaged = focus.isEngaged
    // One State whose value is replaced on every recomposition; KeyInput and TapDispatcher receive
    // configuration::value as a getter, so they read current options without being recreated.
    val configuration = rememberUpdatedState(options)
    // Keyed on target only, so the routing object shared by PlatformTransformSession and
    // PointerRouter survives the pointerInput restarts that option changes trigger.
    val platformRouting = remember(target) { PlatformTransformRouting() }
    val scope = rememberCoroutineScope()
    val gestures = options.settings
    // Rebuilt only when target, settings or notch size change. The binding is forced off when zoom
    // is disabled: a rotary binding that is enabled, combined with zoom disabled, gives enabled =
    // false.
    val rotaryGesture =
        remember(target, gestures, rotaryNotchPixels) {
            RotaryGesture(
                target = target,
                binding =
                    options.bindings.rotary.copy(
                        enabled =
                            options.bindings.rotary.enabled && options.camera.settings.zoom.enabled
                    ),
                notchPixels = rotaryNotchPixels,
                scope = scope,
            )
        }
    // Cancels the old instance when a new rotaryGesture replaces it or when mapInput leaves
    // composition.
    DisposableEffect(rotaryGesture) { onDispose { rotaryGesture.cancel() } }

    val keyInput =
        remember(target, focus) {
            KeyInput(target, configuration::value, focus, scope)
        }
    DisposableEffect(keyInput) { onDispose { keyInput.cancel() } }
    // Runs after every successful composition, pushing the latest settings into the remembered
    // KeyInput.
    SideEffect { keyInput.configure(options.settings) }
    val hasCameraKeys = options.hasCameraKeys

    // The notch must be positive and finite: 0 fails the > 0 test, and +Infinity fails the
    // MAX_VALUE bound. When this is false, rotary alone does not make the surface focusable.
    val rotaryIsAvailable =
        options.bindings.rotary.enabled &&
            options.camera.settings.zoom.enabled &&
            rotaryNotchPixels > 0 &&
            abs(rotaryNotchPixels) <= Float.MAX_VALUE
    // Assigned during composition, so focus sees the current key-binding state on every
    // recomposition.
    focus.hasKeyBindings = hasCameraKeys
    // Key events need focus; KeyUp is allowed through even when the target is not gesture-ready,
    // so releases still reach KeyInput. Rotary events need both focus and readiness.
    return this
        .semantics {
            contentDescription = environment.contentDescription
            stateDescription =
                if (isEngaged) environment.engaged else environment.notEngaged
        }
        .onKeyEvent { event ->
            focus.isFocused &&
                (target.isGestureReady || event.type == KeyEventType.KeyUp) &&
                keyInput.onEvent(event)
        }
        .onRotaryScrollEvent { event ->
            focus.isFocused && target.isGestureReady && rotaryGesture.onEvent(event)
        }
        .onFocusChanged {
            // Focus is reported to InputFocus first. On loss, rotary and key handlers are
            // cancelled so no scroll animation or held-key motion continues unfocused.
            focus.onFocusChanged(it.isFocused)
            if (!it.isFocused) {
                rotaryGesture.cancel()
                keyInput.cancel()
            }
        }
        .focusRequester(focusRequester)
        .focusable(
            enabled = hasCameraKeys || rotaryIsAvailable || focus.claimedKeys.isNotEmpty()
        )
        .pointerGestures(
            target = target,
            captureClickPath = captureClickPath,
            hasClickHandlers = hasClickHandlers,
            options = options,
            currentOptions = configuration::value,
            density = density,
            focusRequester = focusRequester,
            focus = focus,
            boxZoom = boxZoom,
            platformRouting = platformRouting,
            scrollConverter = rememberScrollConverter(),
            onHaptic = rememberBearingHapticFeedback(),
        )
}

/** Builds user-facing input descriptions and shared map indication. */
@Composable
internal fun inputEnvironment(): InputEnvironment {
    // Resolved in composition so the strings follow the current locale.
    val mapDescription = stringResource(Res.string.map)
    val engagedDescription = stringResource(Res.string.map_engaged)
    val notEngagedDescription = stringResource(Res.string.map_not_engaged)
    val indication = LocalIndication.current

    return InputEnvironment(mapDescription, engagedDescription, notEngagedDescription, indication)
}

/**
 * pointerInput restarts its block when target, settings, density, scroll converter or haptic
 * callback change. Other option fields are captured when the block starts, while TapDispatcher
 * reads fresh ones through currentOptions.
 */
private fun Modifier.pointerGestures(
    target: CameraInputTarget,
    captureClickPath: (TapFamily) -> ClickPath,
    hasClickHandlers: (TapFamily) -> Boolean,
    options: InputConfiguration,
    currentOptions: () -> InputConfiguration,
    density: Density,
    focusRequester: FocusRequester,
    focus: InputFocus,
    boxZoom: BoxZoomPreview,
    platformRouting: PlatformTransformRouting,
    scrollConverter: (PointerEvent, Density, IntSize) -> Offset,
    onHaptic: (HapticEmphasis) -> Unit,
): Modifier =
    pointerInput(target, options.settings, density, scrollConverter, onHaptic) {
        // Built from the pointerInput coroutine's context, so work the gestures launch is
        // cancelled when the block restarts or the node is removed.
        val scope = CoroutineScope(coroutineContext)
        val scrollGesture =
            ScrollGesture(
                target = target,
                options = options,
                density = density,
                surfaceSize = { size },
                scrollConverter = scrollConverter,
                scope = scope,
            )
        // Declared lateinit because PointerGesture's initialMovementMatchesBoxZoom callback refers
        // to the router, which is constructed later. The event loop starts only after the
        // assignment below.
        lateinit var pointerRouter: PointerRouter
        val tapDispatcher =
            TapDispatcher(
                scope = scope,
                captureClickPath = captureClickPath,
                hasClickHandlers = hasClickHandlers,
                currentOptions = currentOptions,
            )
        // Converts dp thresholds with the current density. At density 2, the tap slop is 6 px, the
        // fling scale is 10 px and the friction is 200 px.
        val tapSlopPixels = 3.dp.toPx()
        val touchSlop = viewConfiguration.touchSlop
        val maxFlingVelocity = viewConfiguration.maximumFlingVelocity
        val flingScale = 5.dp.toPx()
        val flingFriction = 100.dp.toPx()
        val minDoubleTapMillis = viewConfiguration.doubleTapMinTimeMillis
        val doubleTapTimeoutMillis = viewConfiguration.doubleTapTimeoutMillis
        val longPressTimeoutMillis = viewConfiguration.longPressTimeoutMillis
        val configuredRotateSettings = options.camera.settings.rotate
        // The haptic callback is passed only when the rotate settings list at least one emphasis;
        // otherwise PointerGesture gets null.
        val hapticFeedback =
            if (configuredRotateSettings.haptics.isNotEmpty()) onHaptic else null
        val pointerGesture =
            PointerGesture(
                target = target,
                tapDispatcher = tapDispatcher,
                options = options,
                boxZoom = boxZoom,
                density = density,
                focusRequester = focusRequester,
                focus = focus,
                surfaceSize = { size },
                moveThresholdPixels = tapSlopPixels,
                touchSlopPixels = touchSlop,
                maxFlingVelocity = maxFlingVelocity,
                flingVelocityScale = flingScale,
                flingFrictionPixels = flingFriction,
                minDoubleTapMillis = minDoubleTapMillis,
                doubleTapTimeoutMillis = doubleTapTimeoutMillis,
                longPressTimeoutMillis = longPressTimeoutMillis,
                scope = scope,
                initialMovementMatchesBoxZoom = { pointerRouter.onPointerRecognized() },
                onHaptic = hapticFeedback,
            )
        // When a platform transform begins, any scroll gesture is cancelled, focus is requested
        // (runCatching swallows a failing request), and the map is engaged as a non-keyboard
        // interaction.
        val platformTransformSession =
            PlatformTransformSession(
                target = target,
                options = options,
                scope = scope,
                routing = platformRouting,
                onBegin = {
                    scrollGesture.cancel()
                    runCatching { focusRequester.requestFocus() }
                    focus.engage(fromKeyboard = false)
                },
            )
        pointerRouter =
            PointerRouter(
                target = target,
                density = density,
                platformRouting = platformRouting,
                scrollGesture = scrollGesture,
                platformTransformSession = platformTransformSession,
                pointerGesture = pointerGesture,
            )
        // Each iteration hands the router an event at the Main pass, then awaits the Final pass,
        // so the router can act before and after other handlers have seen the event.
        try {
            awaitPointerEventScope {
                while (true) {
                    pointerRouter.onMain(awaitPointerEvent(PointerEventPass.Main))
                    pointerRouter.onFinal(awaitPointerEvent(PointerEventPass.Final))
                }
            }
        } finally {
            // Runs when the coroutine is cancelled by a restart or removal, so the router stops
            // any gesture still in progress.
            pointerRouter.cancel()
        }
    }

/**
 * Divides pixels by the density factor: Offset(30, 60) at density 2 gives DpOffset(15.dp, 30.dp).
 */
internal fun Offset.toLogicalDpOffset(density: Density): DpOffset =
    DpOffset(
        x = (x / density.density).dp,
        y = (y / density.density).dp,
    )
