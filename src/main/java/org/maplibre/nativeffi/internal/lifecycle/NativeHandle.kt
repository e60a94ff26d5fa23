/*
 * Common base for the typed Long handles; sealed, so implementers share this module and package.
 */
package org.maplibre.nativeffi.internal.lifecycle

@Suppress("unused")
internal sealed interface NativeHandle {
    val raw: Long

    /**
     * True exactly when raw equals 0L.
     */
    val isNull: Boolean
        get() = raw == 0L
}
