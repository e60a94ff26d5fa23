/*
 * Turns a composable style description into one finished style snapshot by composing it
 * off-screen. The evaluator creates its own frame clock and runs a recomposer on it. It attaches a
 * root style node, which receives each snapshot the composition builds. It then pumps snapshot
 * notifications and frames by hand until a snapshot with no pending images appears. Whether that
 * happens or the call fails or is cancelled, the node, composition and recomposer are torn down
 * before it returns.
 */
package org.maplibre.compose.map

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.maplibre.compose.camera.Viewport
import org.maplibre.compose.style.MapNodeApplier
import org.maplibre.compose.style.StyleBinding
import org.maplibre.compose.style.StyleContent
import org.maplibre.compose.style.StyleNode
import org.maplibre.compose.style.StyleSnapshot

/**
 * Default implementation of [StyleCompositionEvaluator].
 *
 * Runs the style content in a standalone composition driven by its own frame clock and returns the
 * first [StyleSnapshot] that has no pending images.
 */
internal object DefaultStyleCompositionEvaluator : StyleCompositionEvaluator {
    /**
     * Suspends until the composed style yields a snapshot whose images are all resolved, then
     * returns that snapshot; the sources and layers it creates are tracked through the ownership's
     * id trackers.
     */
    override suspend fun evaluate(
        content: @Composable () -> Unit,
        style: StyleBinding,
        viewport: Viewport,
        density: Density,
        layoutDirection: LayoutDirection,
        ownership: SnapshotStyleOwnership,
    ): StyleSnapshot {
        // A fresh clock per call, so frames are only produced when the loop below sends them.
        val frameClock = BroadcastFrameClock()

        return withImageGraphicsContext { graphicsContext ->
            withContext(frameClock) {
                coroutineScope {
                    val snapshotReady = CompletableDeferred<StyleSnapshot>()
                    // Built from the scope's context, so it picks up the frame clock installed by
                    // withContext above.
                    val recomposer = Recomposer(coroutineContext)
                    val recomposerJob =
                        launch(start = CoroutineStart.UNDISPATCHED) {
                            recomposer.runRecomposeAndApplyChanges()
                        }
                    val rootStyleNode =
                        StyleNode(
                            binding = style,
                            scope = this,
                            sourceTracker = ownership.sourceIds,
                            layerTracker = ownership.layerIds,
                            onSnapshot = { snapshot ->
                                if (!snapshot.imagesPending) {
                                    // Only the first complete snapshot counts; later completions
                                    // on the already completed deferred have no effect.
                                    snapshotReady.complete(snapshot)
                                }
                            },
                        )
                    val composition =
                        Composition(
                            applier = MapNodeApplier(rootStyleNode),
                            parent = recomposer,
                        )

                    try {
                        composition.setContent {
                            CompositionLocalProvider(
                                LocalGraphicsContext provides graphicsContext,
                                LocalDensity provides density,
                                LocalLayoutDirection provides layoutDirection,
                                LocalViewport provides viewport,
                            ) {
                                StyleContent(
                                    rootNode = rootStyleNode,
                                    content = content,
                                )
                            }
                        }

                        // Drive snapshot notifications and frames until a complete snapshot arrives.
                        while (!snapshotReady.isCompleted) {
                            // Pushes pending state writes to the recomposer so that changed state
                            // schedules recomposition.
                            Snapshot.sendApplyNotifications()

                            if (frameClock.hasAwaiters) {
                                // Frame time 0 is passed, so frame-time-driven values see no
                                // elapsed time.
                                frameClock.sendFrame(0)
                            } else {
                                // With no frame requested, other coroutines in this scope get a
                                // turn to run.
                                yield()
                            }
                        }
                        snapshotReady.await()
                    } finally {
                        // Teardown runs in this order on success, failure or cancellation; join
                        // waits for the recompose loop to end after close.
                        rootStyleNode.close()
                        composition.dispose()
                        recomposer.close()
                        recomposerJob.join()
                    }
                }
            }
        }
    }
}
