/*
 * Exception fixed to WRONG_THREAD status, carrying the raw native code and an optional diagnostic.
 */
package org.maplibre.nativeffi.error

public class WrongThreadException(
    nativeStatusCode: Int,
    diagnostic: String = "",
) : MaplibreException(
        status = MaplibreStatus.WRONG_THREAD,
        nativeStatusCode = nativeStatusCode,
        diagnostic = diagnostic,
    )
