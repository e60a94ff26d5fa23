/*
 * Tells whether a snapshot engine was retained or released after cancelling an active capture.
 */
package org.maplibre.compose.map

internal enum class SnapshotterEngineDisposition {
    Retained,
    Released,
}
