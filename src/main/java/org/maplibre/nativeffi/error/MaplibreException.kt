/*
 * Defines the base runtime exception for failed native calls and a factory that maps a status to
 * its specific subclass. The constructor builds its message from the status, native code and
 * diagnostic using the private helpers below. Every subclass therefore shares one message format.
 */
package org.maplibre.nativeffi.error

public open class MaplibreException(
    public val status: MaplibreStatus,
    public val nativeStatusCode: Int,
    public val diagnostic: String = "",
) : RuntimeException(
        message(
            status = status,
            nativeStatusCode = nativeStatusCode,
            diagnostic = diagnostic,
        ),
    ) {
    public companion object {
        /**
         * Chooses the subclass by status. Statuses without a dedicated subclass, including OK and
         * unrecognised codes, produce a plain MaplibreException.
         */
        public fun forStatus(
            status: MaplibreStatus,
            nativeStatusCode: Int,
            diagnostic: String = "",
        ): MaplibreException =
            when (status) {
                MaplibreStatus.INVALID_ARGUMENT -> {
                    InvalidArgumentException(
                        nativeStatusCode = nativeStatusCode,
                        diagnostic = diagnostic,
                    )
                }

                MaplibreStatus.INVALID_STATE -> {
                    InvalidStateException(
                        nativeStatusCode = nativeStatusCode,
                        diagnostic = diagnostic,
                    )
                }

                MaplibreStatus.WRONG_THREAD -> {
                    WrongThreadException(
                        nativeStatusCode = nativeStatusCode,
                        diagnostic = diagnostic,
                    )
                }

                MaplibreStatus.UNSUPPORTED -> {
                    UnsupportedFeatureException(
                        nativeStatusCode = nativeStatusCode,
                        diagnostic = diagnostic,
                    )
                }

                MaplibreStatus.NATIVE_ERROR -> {
                    NativeErrorException(
                        nativeStatusCode = nativeStatusCode,
                        diagnostic = diagnostic,
                    )
                }

                else -> {
                    MaplibreException(
                        status = status,
                        nativeStatusCode = nativeStatusCode,
                        diagnostic = diagnostic,
                    )
                }
            }
    }
}

/**
 * Top-level because it is evaluated inside the superclass constructor call, before any instance
 * exists, and it reads only its parameters.
 */
private fun message(
    status: MaplibreStatus,
    nativeStatusCode: Int,
    diagnostic: String,
): String {
    // A blank or whitespace-only diagnostic is replaced, so the message never ends with an empty
    // detail.
    val detail = if (diagnostic.isBlank()) "No native diagnostic available." else diagnostic
    // For example, INVALID_STATE with code -2 and an empty diagnostic gives "INVALID_STATE (-2):
    // No native diagnostic available."
    return "${statusLabel(status)} ($nativeStatusCode): $detail"
}

/**
 * Known statuses map to their constant names. Any other code renders with its number, for example
 * code -9 gives "MaplibreStatus(-9)".
 */
private fun statusLabel(status: MaplibreStatus): String =
    when (status) {
        MaplibreStatus.OK -> {
            "OK"
        }

        MaplibreStatus.INVALID_ARGUMENT -> {
            "INVALID_ARGUMENT"
        }

        MaplibreStatus.INVALID_STATE -> {
            "INVALID_STATE"
        }

        MaplibreStatus.WRONG_THREAD -> {
            "WRONG_THREAD"
        }

        MaplibreStatus.UNSUPPORTED -> {
            "UNSUPPORTED"
        }

        MaplibreStatus.NATIVE_ERROR -> {
            "NATIVE_ERROR"
        }

        else -> {
            "MaplibreStatus(${status.nativeCode})"
        }
    }
