package org.maplibre.compose.interaction

import androidx.compose.ui.unit.dp
import org.maplibre.compose.interaction.internal.CameraConfiguration
import org.maplibre.compose.interaction.internal.DragMapping
import org.maplibre.compose.interaction.internal.InteractionCallbacks
import org.maplibre.compose.interaction.internal.KeyBinding

/**
 * What gestures, keys and clicks may do on a map: the camera components gestures move, the click callbacks, the key
 * binding and the drag rows. Build one with [MapInteractions] `{ camera { … }; callbacks { … }; keys { … }; drag { … } }`.
 */
public class MapInteractions internal constructor(
    internal val camera: CameraConfiguration,
    internal val callbacks: InteractionCallbacks = InteractionCallbacks({ ClickResult.Pass }, { ClickResult.Pass }, { ClickResult.Pass }, null),
    internal val keys: KeyBinding = KeyBinding(true, emptyList(), 100.dp, 1.0, 15.0, 10.0),
    internal val drag: List<DragMapping> = emptyList(),
) {
    public companion object {
        public val standard: MapInteractions = MapInteractions(CameraConfiguration())
    }
}

/** Builder of [MapInteractions]. */
@MapInteractionDsl
public class MapInteractionsBuilder internal constructor(from: MapInteractions) {
    private val camera = CameraBuilder(from.camera)
    private val callbacks = InteractionCallbacksBuilder(from.callbacks)
    private val keys = KeyBindingBuilder(from.keys)
    private var drag = from.drag

    /** Configures which camera components gestures may move, and the callbacks run when they start. */
    public fun camera(block: CameraBuilder.() -> Unit): Unit = camera.block()

    /** Configures the click, double-click and long-click callbacks. */
    public fun callbacks(block: InteractionCallbacksBuilder.() -> Unit): Unit = callbacks.block()

    /** Configures the key binding: its rows and the step each camera key moves by. */
    public fun keys(block: KeyBindingBuilder.() -> Unit): Unit = keys.block()

    /** Replaces the drag rows: the first row a one-pointer drag matches picks its action; a drag no row matches pans. */
    public fun drag(block: DragMappingsBuilder.() -> Unit) {
        drag = DragMappingsBuilder().apply(block).build()
    }

    internal fun build(): MapInteractions = MapInteractions(camera.build(), callbacks.build(), keys.build(), drag)
}

/** [from] with the changes [block] makes. */
public fun MapInteractions(from: MapInteractions = MapInteractions.standard, block: MapInteractionsBuilder.() -> Unit): MapInteractions =
    MapInteractionsBuilder(from).apply(block).build()
