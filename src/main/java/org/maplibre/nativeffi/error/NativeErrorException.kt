/*
 * Open exception fixed to NATIVE_ERROR status, extended by AbiVersionMismatchException for version
 * mismatches.
 */
package org.maplibre.nativeffi.error

public open class NativeErrorException(
    nativeStatusCode: Int,
    diagnostic: String = "",
) : MaplibreException(
        status = MaplibreStatus.NATIVE_ERROR,
        nativeStatusCode = nativeStatusCode,
        diagnostic = diagnostic,
    )
