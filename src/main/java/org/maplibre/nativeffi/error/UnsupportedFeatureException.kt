/*
 * Exception fixed to UNSUPPORTED status, carrying the raw native code and an optional diagnostic.
 */
package org.maplibre.nativeffi.error

public class UnsupportedFeatureException(
    nativeStatusCode: Int,
    diagnostic: String = "",
) : MaplibreException(
        status = MaplibreStatus.UNSUPPORTED,
        nativeStatusCode = nativeStatusCode,
        diagnostic = diagnostic,
    )
