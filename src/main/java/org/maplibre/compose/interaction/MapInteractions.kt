package org.maplibre.compose.interaction

import org.maplibre.compose.interaction.internal.CameraConfiguration

/** What gestures may do to a map's camera; build one with [MapInteractions] `{ camera { … } }`. */
public class MapInteractions internal constructor(internal val camera: CameraConfiguration) {
    public companion object {
        public val standard: MapInteractions = MapInteractions(CameraConfiguration())
    }
}

/** Builder of [MapInteractions]. */
@MapInteractionDsl
public class MapInteractionsBuilder internal constructor(from: MapInteractions) {
    private val camera = CameraBuilder(from.camera)

    /** Configures which camera components gestures may move, and the callbacks run when they start. */
    public fun camera(block: CameraBuilder.() -> Unit): Unit = camera.block()

    internal fun build(): MapInteractions = MapInteractions(camera.build())
}

/** [from] with the changes [block] makes. */
public fun MapInteractions(from: MapInteractions = MapInteractions.standard, block: MapInteractionsBuilder.() -> Unit): MapInteractions =
    MapInteractionsBuilder(from).apply(block).build()
