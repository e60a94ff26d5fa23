/*
 * Exception fixed to INVALID_ARGUMENT status, carrying the raw native code and an optional
 * diagnostic.
 */
package org.maplibre.nativeffi.error

public class InvalidArgumentException(
    nativeStatusCode: Int,
    diagnostic: String = "",
) : MaplibreException(
        status = MaplibreStatus.INVALID_ARGUMENT,
        nativeStatusCode = nativeStatusCode,
        diagnostic = diagnostic,
    )
