/*
 * Declares the tap hit-test used to find click handlers, and the holder of platform-recognized
 * input, whose work is tied to a child Job.
 */
package org.maplibre.compose.interaction.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.maplibre.compose.camera.internal.CameraInputTarget
import org.maplibre.compose.interaction.MapInteractions
import org.maplibre.compose.map.MapState
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleComposition

/**
 * Finds the click handlers a tap on the map reaches: those of the layers the style content composed onto the loaded
 * style. The style content's nodes carry no click handlers, so a tap reaches none.
 */
public class FeatureClickDispatcher internal constructor(
    private val state: MapState,
    private val compositionAuthority: State<StyleComposition>,
    private val loadedStyle: MutableState<StyleBinding?>,
    private val interactionConfig: State<MapInteractions>,
) {
    public fun capture(family: TapFamily): ClickPath = ClickPath(emptyList())

    /**
     * Short-circuits on the state reads first, so it is false before a style is loaded or while
     * the composition has no current value; with capture's empty path it is false in every case.
     */
    public fun hasHandlers(family: TapFamily): Boolean =
        loadedStyle.value != null && compositionAuthority.value.current != null && capture(family).handlers.isNotEmpty()
}

/**
 * Input that the platform recognized for a presented map (such as accessibility actions), run as gestures on [target]
 * in [scope] until cancelled.
 */
internal class RecognizedMapInput(
    private val target: CameraInputTarget,
    private val hitTester: (TapFamily) -> ClickPath,
    private val hasFeatureClickHandlers: (TapFamily) -> Boolean,
    private val interactionConfig: () -> MapInteractions,
    scope: CoroutineScope,
) {
    /**
     * Job(parent) makes a child of the scope's Job, so cancelling the scope cancels this one while
     * cancel() here leaves the scope running; a scope without a Job gives a root job.
     */
    private val job = Job(scope.coroutineContext[Job])

    fun cancel() {
        job.cancel()
    }
}
