/*
 * Holds what every map made from one runtime shares: the platform context, logger, dispatcher,
 * offline and snapshot factories, and resource settings. createMapState builds states until the
 * runtime is closed. close runs the closer once. UnconfinedMain is a dispatcher that runs work at
 * once on the main thread and posts it to the main looper from other threads.
 */
package org.maplibre.compose.map

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.offline.RuntimeBoundOfflineStorage
import org.maplibre.compose.resource.MapResourceConfig
import org.maplibre.compose.style.BaseStyle

/** Owns what the maps made from it share; [close] releases it. */
public class MapRuntime internal constructor(
    internal val platformContext: Any?,
    private val closer: () -> Unit,
    internal val logger: MapLog?,
    internal val compositionDispatcher: CoroutineDispatcher,
    internal val offlineFactory: ((CoroutineScope) -> RuntimeBoundOfflineStorage)? = null,
    internal val snapshotterFactory: () -> SnapshotterAdapter = { unsupportedSnapshots() },
    internal val resourceConfig: MapResourceConfig = MapResourceConfig(),
) {
    // Every runtime uses the default evaluator.
    internal val styleEvaluator: StyleCompositionEvaluator = DefaultStyleCompositionEvaluator

    private var closed = false

    public fun createMapState(
        style: BaseStyle,
        initialCameraPosition: CameraPosition,
        content: @Composable () -> Unit,
    ): MapState {
        // Throws IllegalStateException once close has been called.
        check(!closed) { "The map runtime is closed" }
        return MapState(this, style, initialCameraPosition, content)
    }

    public fun close() {
        // The flag is read and set under the lock, so concurrent closes run the closer once; the
        // closer itself runs outside the lock.
        synchronized(this) {
            if (closed) return
            closed = true
        }
        closer()
    }
}

/** Runs inline on the main thread and posts to the main looper from any other thread. */
internal object UnconfinedMain : CoroutineDispatcher() {
    /**
     * Created on first dispatch, which happens only off the main thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * False on the main thread, so work there runs inline without a post.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
