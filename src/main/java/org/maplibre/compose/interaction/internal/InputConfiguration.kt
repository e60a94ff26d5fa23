/*
 * Holds what pointer, key and focus handling read at run time. InputConfiguration wraps a
 * MapInteractions with the bindings and derives an InputSettings snapshot, the camera-keys flag
 * and, per pointer event, the drag action. InputFocus keeps focused and engaged as Compose state
 * and reports engagement changes through its callback. It shows the focus indication by emitting
 * Focus and Unfocus into its interaction source. BoxZoomPreview holds the selection rectangle that
 * PointerGesture writes and drawBoxZoom paints.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.isAltPressed
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import org.maplibre.compose.interaction.CameraAction
import org.maplibre.compose.interaction.DragAction
import org.maplibre.compose.interaction.MapInteractions
import org.maplibre.compose.interaction.PointerButton
import org.maplibre.compose.interaction.heldModifiers

/** What the map's input handling is configured with: the interactions' camera settings and the input bindings. */
public class InputConfiguration(public val interactions: MapInteractions, public val bindings: InteractionBindings) {
    internal val camera: CameraConfiguration get() = interactions.camera

    /** The settings the gestures are built from; equal settings keep the running gestures. */
    internal val settings: InputSettings
        get() = interactions.run { InputSettings(camera, bindings, drag, dragPan, dragRotatePitch, dragFitBounds) }

    /** Whether keys move the camera: the key binding is enabled and maps a key to a camera action. */
    internal val hasCameraKeys: Boolean get() = interactions.keys.enabled && interactions.keys.mappings.any { it.action is CameraAction }

    /** The action of the first drag row that a one-pointer [event] matches; a drag no row matches, or of more pointers, pans. */
    internal fun dragAction(event: PointerEvent): DragAction {
        val pressed = event.changes.filter { it.pressed }.singleOrNull() ?: return CameraAction.Pan
        // Passed in the order shift, ctrl, alt, meta, which heldModifiers pairs by index with
        // ReportedKeyModifiers.
        val held = event.keyboardModifiers.run { heldModifiers(isShiftPressed, isCtrlPressed, isAltPressed, isMetaPressed) }
        // A row's pointer type, button and modifier tests must all pass, and a null field passes.
        // Example: rows [Secondary to RotatePitch, no filter to FitBounds] give RotatePitch for a
        // secondary-button drag and FitBounds for a primary one.
        return interactions.drag.firstOrNull { (pattern) ->
            (pattern.pointerTypes == null || pressed.type in pattern.pointerTypes) &&
                when (pattern.button) {
                    null -> true
                    PointerButton.Primary -> event.buttons.isPrimaryPressed
                    PointerButton.Secondary -> event.buttons.isSecondaryPressed
                    PointerButton.Tertiary -> event.buttons.isTertiaryPressed
                } &&
                pattern.modifiers?.matches(held) != false
        }?.action ?: CameraAction.Pan
    }
}

internal data class InputSettings(
    val camera: CameraConfiguration,
    val bindings: InteractionBindings,
    val drag: List<DragMapping>,
    val dragPan: DragPanSettings,
    val dragRotatePitch: DragRotatePitchSettings,
    val dragFitBounds: DragFitBoundsSettings,
)

/** The map's accessibility texts and the indication shown while it is engaged. */
public class InputEnvironment(
    public val contentDescription: String,
    public val engaged: String,
    public val notEngaged: String,
    public val indication: Indication,
)

/** Whether the map has focus and is engaged (takes keys and rotary input); [onEngagedChanged] hears each change. */
public class InputFocus(private val onEngagedChanged: (Boolean) -> Unit) {
    /**
     * Snapshot state, so composables that read it recompose; only setEngaged writes it.
     */
    public var isEngaged: Boolean by mutableStateOf(false)
        private set
    public var isFocused: Boolean by mutableStateOf(false)
        private set
    /**
     * Set by KeyInput.configure from hasCameraKeys.
     */
    public var hasKeyBindings: Boolean = false

    /** The keys the map takes for itself: those its enabled key binding maps. */
    public var claimedKeys: Set<Key> = emptySet()
        internal set

    public val indicationInteractions: MutableInteractionSource = MutableInteractionSource()
    private var focusInteraction: FocusInteraction.Focus? = null

    public fun onFocusChanged(focused: Boolean) {
        isFocused = focused
        // Losing focus always disengages and withdraws any shown indication.
        if (!focused) setEngaged(false, fromKeyboard = false)
    }

    /** Engages the map, as a gesture or a key does; only keyboard engagement shows the indication. */
    public fun engage(fromKeyboard: Boolean) {
        setEngaged(true, fromKeyboard)
    }

    public fun disengage() {
        setEngaged(false, fromKeyboard = false)
    }

    /** Reports the current engagement again, as to a newly attached map. */
    public fun replay() {
        // Calls the callback even when nothing changed, unlike setEngaged.
        onEngagedChanged(isEngaged)
    }

    private fun setEngaged(engaged: Boolean, fromKeyboard: Boolean) {
        // A repeated keyboard engage emits nothing more. A gesture engage takes neither branch, so
        // an indication already shown from the keyboard stays when a gesture engages.
        if (engaged && fromKeyboard && focusInteraction == null) {
            focusInteraction = FocusInteraction.Focus().also { indicationInteractions.tryEmit(it) }
        } else if (!engaged) {
            // Runs on every disengage, before the early return, so the indication is withdrawn
            // even when the engaged flag was already false.
            focusInteraction?.let { indicationInteractions.tryEmit(FocusInteraction.Unfocus(it)) }
            focusInteraction = null
        }
        // The callback fires only on a real change: engaging twice reports true once.
        if (isEngaged == engaged) return
        isEngaged = engaged
        onEngagedChanged(engaged)
    }
}

/** The rectangle a box-zoom drag selects, in pixels of the map, while one is dragged. */
public class BoxZoomPreview {
    /**
     * Null when no box is being dragged; PointerGesture sets it while dragging and clears it on
     * release or cancel.
     */
    public var rect: Rect? by mutableStateOf(null)
}

/** Draws the selection of [preview] over the content. */
internal fun Modifier.drawBoxZoom(preview: BoxZoomPreview): Modifier =
    drawWithContent {
        // Content is drawn first so the selection sits on top; with no rect only the content is
        // drawn.
        drawContent()
        val rect = preview.rect ?: return@drawWithContent
        // A fill and then a 1 px outline of the same rectangle, both in the pixel coordinates
        // PointerGesture stores.
        drawRect(Color(0x332196F3), rect.topLeft, rect.size)
        drawRect(Color(0xFF2196F3), rect.topLeft, rect.size, style = Stroke(width = 1f))
    }
