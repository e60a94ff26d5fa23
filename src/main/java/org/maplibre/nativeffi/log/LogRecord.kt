/*
 * Carries native log messages into Kotlin. Severity and event are value classes over the native
 * ints, so values beyond the named constants still fit.
 */
package org.maplibre.nativeffi.log

/** One message of the native core's log. A negative [code] means none. */
public class LogRecord(
    public val severity: LogSeverity,
    public val event: LogEvent,
    public val code: Long,
    public val message: String,
)

@JvmInline
public value class LogSeverity(public val nativeValue: Int) {
    public companion object {
        /**
         * Severities rise from DEBUG at 0 to ERROR at 3.
         */
        public val DEBUG: LogSeverity = LogSeverity(0)
        public val INFO: LogSeverity = LogSeverity(1)
        public val WARNING: LogSeverity = LogSeverity(2)
        public val ERROR: LogSeverity = LogSeverity(3)
    }
}

/** The subsystem a log record comes from, numbered as [NAMES] lists them. */
@JvmInline
public value class LogEvent(public val nativeValue: Int) {
    public companion object {
        /**
         * The native value indexes this list, so 4 names ParseTile.
         */
        internal val NAMES: List<String> =
            listOf("General", "Setup", "Shader", "ParseStyle", "ParseTile", "Render", "Style", "Database", "HttpRequest", "Sprite", "Image", "OpenGL")
    }
}
