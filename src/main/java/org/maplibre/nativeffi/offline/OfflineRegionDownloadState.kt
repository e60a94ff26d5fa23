/*
 * Wraps a native int without validating it. fromNative keeps any value, and isKnown is true only
 * for INACTIVE (0) and ACTIVE (1).
 */
package org.maplibre.nativeffi.offline

@JvmInline
public value class OfflineRegionDownloadState private constructor(public val nativeValue: Int) {
    internal fun isKnown(): Boolean = this == INACTIVE || this == ACTIVE

    public companion object {
        public val INACTIVE: OfflineRegionDownloadState = OfflineRegionDownloadState(0)
        public val ACTIVE: OfflineRegionDownloadState = OfflineRegionDownloadState(1)

        internal fun fromNative(nativeValue: Int): OfflineRegionDownloadState = OfflineRegionDownloadState(nativeValue)
    }
}
