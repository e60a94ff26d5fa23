/*
 * Paces renders to an optional frame-rate cap: rendered records when the last frame began, and
 * remaining reports how long to wait before the next one, or zero when there is no cap or no
 * earlier frame.
 */
package org.maplibre.compose.map

import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.toDuration

public class MapFramePacer(
    private val followsFrameClock: Boolean = false,
) {
    private var lastRender: TimeMark? = null

    public fun remaining(maximumFps: Int?): Duration {
        val lastRender = lastRender ?: return Duration.ZERO
        val desired = maximumFps?.takeIf { it > 0 } ?: return Duration.ZERO
        // The interval is shortened by 10% when frames follow the frame clock.
        val effectiveRate = if (followsFrameClock) 0.9 else 1.0
        // For example, a cap of 60 gives about 16.7 ms, or 15 ms when following the frame clock.
        val target = (effectiveRate / desired).toDuration(DurationUnit.SECONDS)
        return (target - lastRender.elapsedNow()).coerceAtLeast(Duration.ZERO)
    }

    public fun rendered(start: TimeMark) {
        lastRender = start
    }
}
