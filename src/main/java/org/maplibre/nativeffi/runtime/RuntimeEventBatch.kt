/*
 * Groups runtime events with a Long remainingCount; the data class compares by value.
 */
package org.maplibre.nativeffi.runtime

data class RuntimeEventBatch(
    val events: List<RuntimeEvent>,
    val remainingCount: Long,
)
