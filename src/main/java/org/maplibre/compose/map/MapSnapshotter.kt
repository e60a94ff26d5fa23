package org.maplibre.compose.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Dp
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.maplibre.compose.style.BaseStyle

/** Physical viewport required by this request, each logical dimension rounded to at least one pixel. */
public fun MapSnapshotRequest.extent(): MapExtent =
    MapExtent.fromLogical(
        widthPixels = size.width.wholeLogicalPixels(),
        heightPixels = size.height.wholeLogicalPixels(),
        density = density.density,
    )

// Half a logical pixel rounds upward.
private fun Dp.wholeLogicalPixels(): Int = value.roundToInt().coerceAtLeast(1)

/**
 * A provider's CancellationException becomes an IllegalStateException with it as cause, so it is
 * not taken for coroutine cancellation.
 */
public fun Throwable.asProviderFailure(): Throwable =
    when (this) {
        is CancellationException -> IllegalStateException(message, this)
        else -> this
    }

/** Throws the failure for map runtimes that do not render snapshots. */
public fun unsupportedSnapshots(): Nothing {
    throw MapSnapshotException("This map runtime does not render snapshots")
}

public fun snapshotterClosedCancellation(): CancellationException =
    CancellationException("The map snapshotter closed during capture")

/**
 * Argument errors keep their type, so invalid requests stay distinguishable.
 */
internal fun Throwable.toSnapshotRequestFailure(): Throwable =
    when (this) {
        is IllegalArgumentException -> this
        else -> toSnapshotFailure()
    }

/**
 * Cancellations, Errors and MapSnapshotException pass unchanged; others are wrapped, the message
 * falling back to the class name.
 */
internal fun Throwable.toSnapshotFailure(): Throwable =
    when (this) {
        is CancellationException,
        is Error,
        is MapSnapshotException -> this
        else -> MapSnapshotException("Snapshot capture failed: ${message ?: this::class.simpleName ?: ""}", this)
    }

/**
 * Makes images of [baseStyle] with [content] composed on top of it, without showing a map: each [capture] renders
 * the style at its request's size and density in the runtime's snapshotter.
 */
public class MapSnapshotter(
    runtime: MapRuntime = DefaultMapRuntime.instance,
    baseStyle: BaseStyle = BaseStyle.demo,
    content: @Composable () -> Unit = {},
) {
    private val implementation = MapSnapshotterImplementation(runtime, baseStyle, content)

    /** An image of the style for [request], or a [MapSnapshotException]; cancelling the caller cancels the capture. */
    public suspend fun capture(request: MapSnapshotRequest): ImageBitmap {
        val platform =
            try {
                implementation.platform()
            } catch (failure: Throwable) {
                throw failure.toSnapshotFailure()
            }
        val capture = MapSnapshotterImplementation.Capture(request)
        try {
            CaptureOperation(platform, capture, implementation).execute()
            return capture.result.await()
        } catch (cancelled: CancellationException) {
            // The style claim is settled before the cancellation goes on.
            withContext(NonCancellable) { ActiveCancellation(CompletableDeferred(), implementation).execute() }
            throw cancelled
        }
    }

    /** Releases the snapshotter's native map; clean-up failures are thrown here. */
    public suspend fun close(): Unit = implementation.close()
}
