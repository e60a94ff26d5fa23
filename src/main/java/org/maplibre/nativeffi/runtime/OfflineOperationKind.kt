/*
 * Wraps integer codes for offline operations from the native layer in a typed value class. The
 * private constructor leaves the companion as the only place instances are built: the named
 * constants and fromNative. Two instances are equal exactly when their nativeValue matches.
 */
package org.maplibre.nativeffi.runtime

/**
 * Named offline operations.
 */
@JvmInline
value class OfflineOperationKind private constructor(val nativeValue: Int) {
    companion object {
        val AMBIENT_CACHE = OfflineOperationKind(1)
        val REGION_CREATE = OfflineOperationKind(2)
        val REGION_GET = OfflineOperationKind(3)
        val REGIONS_LIST = OfflineOperationKind(4)
        val REGIONS_MERGE_DATABASE = OfflineOperationKind(5)
        val REGION_UPDATE_METADATA = OfflineOperationKind(6)
        val REGION_GET_STATUS = OfflineOperationKind(7)
        val REGION_SET_OBSERVED = OfflineOperationKind(8)
        val REGION_SET_DOWNLOAD_STATE = OfflineOperationKind(9)
        val REGION_INVALIDATE = OfflineOperationKind(10)
        val REGION_DELETE = OfflineOperationKind(11)
        val SET_MAXIMUM_AMBIENT_CACHE_SIZE = OfflineOperationKind(12)

        /**
         * UInt.toInt keeps the bit pattern, so codes above Int.MAX_VALUE turn negative instead of
         * failing.
         */
        internal fun fromNative(nativeValue: UInt): OfflineOperationKind =
            fromNative(nativeValue.toInt())

        /**
         * The code is not checked, so an unlisted value still yields an instance that equals none
         * of the named constants.
         */
        internal fun fromNative(nativeValue: Int): OfflineOperationKind =
            OfflineOperationKind(nativeValue)
    }
}
