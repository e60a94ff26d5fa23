/*
 * Immutable interaction settings and the DSL that produces them. The top-level MapInteractions
 * function seeds a MapInteractionsBuilder from an existing value, standard by default, runs the
 * block on it and calls build. Build assembles a new MapInteractions from each sub-builder's
 * result plus the drag rows. Each sub-builder starts from the source's settings, so a block
 * changes only what it touches; the drag rows are the exception and are swapped as a whole list.
 */
package org.maplibre.compose.interaction

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.maplibre.compose.interaction.internal.CameraConfiguration
import org.maplibre.compose.interaction.internal.DragFitBoundsSettings
import org.maplibre.compose.interaction.internal.DragMapping
import org.maplibre.compose.interaction.internal.DragPanSettings
import org.maplibre.compose.interaction.internal.DragRotatePitchSettings
import org.maplibre.compose.interaction.internal.InteractionCallbacks
import org.maplibre.compose.interaction.internal.KeyBinding

/**
 * What gestures, keys and clicks may do on a map: the camera components gestures move, the click callbacks, the key
 * binding, the drag rows and the settings of each drag. Build one with [MapInteractions] `{ camera { … }; keys { … } }`.
 */
public class MapInteractions internal constructor(
    internal val camera: CameraConfiguration,
    internal val callbacks: InteractionCallbacks = InteractionCallbacks({ ClickResult.Pass }, { ClickResult.Pass }, { ClickResult.Pass }, null),
    internal val keys: KeyBinding = KeyBinding(true, emptyList(), 100.dp, 1.0, 15.0, 10.0),
    internal val drag: List<DragMapping> = emptyList(),
    // An unspecified (NaN) touch slop is the platform's.
    internal val dragPan: DragPanSettings = DragPanSettings(Dp.Unspecified, 3.dp),
    internal val dragRotatePitch: DragRotatePitchSettings = DragRotatePitchSettings(8.dp, 3.dp, GestureAnchor.CameraCenter, 0.8, 0.5),
    internal val dragFitBounds: DragFitBoundsSettings = DragFitBoundsSettings(8.dp, 3.dp),
) {
    public companion object {
        /**
         * Uses the default camera settings and every other constructor default. Clicks pass. Keys
         * are enabled with no rows and with steps of 100 dp, one zoom level, 15 degrees of bearing
         * and 10 of pitch. There are no drag rows, pans use the platform touch slop, and
         * rotate-pitch drags are anchored at the camera centre at 0.8 degrees of bearing and 0.5
         * of pitch per dp.
         */
        public val standard: MapInteractions = MapInteractions(CameraConfiguration())
    }
}

/** Builder of [MapInteractions]. */
@MapInteractionDsl
public class MapInteractionsBuilder internal constructor(from: MapInteractions) {
    private val camera = CameraBuilder(from.camera)
    private val callbacks = InteractionCallbacksBuilder(from.callbacks)
    private val keys = KeyBindingBuilder(from.keys)
    /**
     * A plain list rather than a builder: a block that never calls drag keeps the source's rows.
     */
    private var drag = from.drag
    private val dragPan = DragPanBuilder(from.dragPan)
    private val dragRotatePitch = DragRotatePitchBuilder(from.dragRotatePitch)
    private val dragFitBounds = DragFitBoundsBuilder(from.dragFitBounds)

    /** Configures which camera components gestures may move, and the callbacks run when they start. */
    public fun camera(block: CameraBuilder.() -> Unit): Unit = camera.block()

    /** Configures the click, double-click and long-click callbacks. */
    public fun callbacks(block: InteractionCallbacksBuilder.() -> Unit): Unit = callbacks.block()

    /** Configures the key binding: its rows and the step each camera key moves by. */
    public fun keys(block: KeyBindingBuilder.() -> Unit): Unit = keys.block()

    /** Replaces the drag rows: the first row a one-pointer drag matches picks its action; a drag no row matches pans. */
    public fun drag(block: DragMappingsBuilder.() -> Unit) {
        // Every call builds from a new DragMappingsBuilder and overwrites the stored list, so only
        // the last call's rows are kept.
        drag = DragMappingsBuilder().apply(block).build()
    }

    /** Configures how far a drag moves before it pans. */
    public fun dragPan(block: DragPanBuilder.() -> Unit): Unit = dragPan.block()

    /** Configures a rotate-and-pitch drag: its slops, its anchor and the degrees it turns per dp moved. */
    public fun dragRotatePitch(block: DragRotatePitchBuilder.() -> Unit): Unit = dragRotatePitch.block()

    /** Configures how far a box-zoom drag moves before it selects a box. */
    public fun dragFitBounds(block: DragFitBoundsBuilder.() -> Unit): Unit = dragFitBounds.block()

    /**
     * Sub-builders live as long as this builder, so calling camera { } twice applies both blocks
     * to the same state before build reads it.
     */
    internal fun build(): MapInteractions =
        MapInteractions(camera.build(), callbacks.build(), keys.build(), drag, dragPan.build(), dragRotatePitch.build(), dragFitBounds.build())
}

/** [from] with the changes [block] makes. */
public fun MapInteractions(from: MapInteractions = MapInteractions.standard, block: MapInteractionsBuilder.() -> Unit): MapInteractions =
    MapInteractionsBuilder(from).apply(block).build()
