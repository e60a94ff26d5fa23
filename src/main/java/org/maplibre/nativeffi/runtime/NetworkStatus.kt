/*
 * Native network status integer, where ONLINE is 1 and OFFLINE is 2; fromNative wraps any value
 * without checking it.
 */
package org.maplibre.nativeffi.runtime

import kotlin.jvm.JvmInline

@JvmInline
public value class NetworkStatus private constructor(public val nativeValue: Int) {
    internal fun isKnown(): Boolean = this == ONLINE || this == OFFLINE

    public companion object {
        public val ONLINE: NetworkStatus = NetworkStatus(1)
        public val OFFLINE: NetworkStatus = NetworkStatus(2)

        /**
         * toInt keeps the bits, so 4294967295u becomes -1, and isKnown then reports false.
         */
        internal fun fromNative(nativeValue: UInt): NetworkStatus = fromNative(nativeValue.toInt())

        internal fun fromNative(nativeValue: Int): NetworkStatus = NetworkStatus(nativeValue)
    }
}
