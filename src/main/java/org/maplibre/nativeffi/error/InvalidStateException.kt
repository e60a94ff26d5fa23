/*
 * Exception fixed to INVALID_STATE status, carrying the raw native code and an optional
 * diagnostic.
 */
package org.maplibre.nativeffi.error

public class InvalidStateException(
    nativeStatusCode: Int,
    diagnostic: String = "",
) : MaplibreException(
        status = MaplibreStatus.INVALID_STATE,
        nativeStatusCode = nativeStatusCode,
        diagnostic = diagnostic,
    )
