package org.maplibre.compose.map

import androidx.compose.ui.unit.Dp
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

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
