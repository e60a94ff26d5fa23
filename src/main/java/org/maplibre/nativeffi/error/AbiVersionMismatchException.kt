/*
 * Reports an unexpected C ABI version as a NATIVE_ERROR exception whose message names the actual
 * and expected versions.
 */
package org.maplibre.nativeffi.error

public class AbiVersionMismatchException(
    public val actualVersion: Long,
    public val expectedVersion: Long,
) : NativeErrorException(
        nativeStatusCode = MaplibreStatus.NATIVE_ERROR.nativeCode,
        diagnostic =
            "Unsupported Maplibre C ABI version " +
                "$actualVersion; expected $expectedVersion",
    )
