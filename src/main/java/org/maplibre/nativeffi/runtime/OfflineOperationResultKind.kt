/*
 * Wraps integer codes that say which kind of result an offline operation produced, built the same
 * way as OfflineOperationKind, with NONE at zero.
 */
package org.maplibre.nativeffi.runtime

/**
 * Result variants of offline operations.
 */
@JvmInline
value class OfflineOperationResultKind private constructor(val nativeValue: Int) {
    companion object {
        val NONE = OfflineOperationResultKind(0)
        val REGION = OfflineOperationResultKind(1)
        val OPTIONAL_REGION = OfflineOperationResultKind(2)
        val REGION_LIST = OfflineOperationResultKind(3)
        val REGION_STATUS = OfflineOperationResultKind(4)

        internal fun fromNative(nativeValue: UInt): OfflineOperationResultKind =
            fromNative(nativeValue.toInt())

        /**
         * Any integer is accepted without checking, so an unknown code gives a kind that matches
         * no named constant.
         */
        internal fun fromNative(nativeValue: Int): OfflineOperationResultKind =
            OfflineOperationResultKind(nativeValue)
    }
}
