/*
 * Turns native status codes into the library's typed exceptions. check throws for anything but the
 * OK code, and the two factories build exceptions that callers throw themselves.
 */
package org.maplibre.nativeffi.internal.status

import org.maplibre.nativeffi.error.InvalidArgumentException
import org.maplibre.nativeffi.error.InvalidStateException
import org.maplibre.nativeffi.error.MaplibreException
import org.maplibre.nativeffi.error.MaplibreStatus

internal object Status {
    /** Throws the typed exception for a failed native status; 0 is OK. */
    fun check(status: Int) {
        if (status != MaplibreStatus.OK.nativeCode) {
            // The raw status is passed alongside its mapped MaplibreStatus.
            throw MaplibreException.forStatus(MaplibreStatus.fromNative(status), status)
        }
    }

    fun invalidArgument(message: String): InvalidArgumentException =
        InvalidArgumentException(MaplibreStatus.INVALID_ARGUMENT.nativeCode, message)

    fun invalidState(message: String): InvalidStateException =
        InvalidStateException(MaplibreStatus.INVALID_STATE.nativeCode, message)
}
