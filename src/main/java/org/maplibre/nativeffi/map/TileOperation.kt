/*
 * Wraps the native integer code of a tile operation, with named constants for 0 to 8. fromNative
 * does not check the value, so a code outside that range still gives an instance that equals none
 * of the constants.
 */
package org.maplibre.nativeffi.map

@JvmInline
internal value class TileOperation private constructor(
    val nativeValue: Int,
) {
    companion object {
        val REQUESTED_FROM_CACHE = TileOperation(0)

        val REQUESTED_FROM_NETWORK = TileOperation(1)

        val LOAD_FROM_NETWORK = TileOperation(2)

        val LOAD_FROM_CACHE = TileOperation(3)

        val START_PARSE = TileOperation(4)

        val END_PARSE = TileOperation(5)

        val ERROR = TileOperation(6)

        val CANCELLED = TileOperation(7)

        val NULL_OP = TileOperation(8)

        /**
         * The UInt overload reinterprets the bits with toInt before wrapping them.
         */
        internal fun fromNative(nativeValue: UInt): TileOperation = fromNative(nativeValue.toInt())

        internal fun fromNative(nativeValue: Int): TileOperation = TileOperation(nativeValue)
    }
}
