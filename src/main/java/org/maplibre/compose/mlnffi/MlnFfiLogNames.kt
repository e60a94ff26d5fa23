/*
 * Translates native log severities and event categories into the names and levels of the map's own
 * logging.
 */
package org.maplibre.compose.mlnffi

import org.maplibre.compose.logging.MapLogLevel
import org.maplibre.nativeffi.log.LogEvent
import org.maplibre.nativeffi.log.LogSeverity

/**
 * Only DEBUG, WARNING and ERROR have their own level; every other severity falls back to Info.
 */
internal fun LogSeverity.toMapLogLevel(): MapLogLevel =
    when (this) {
        LogSeverity.DEBUG -> MapLogLevel.Debug
        LogSeverity.WARNING -> MapLogLevel.Warning
        LogSeverity.ERROR -> MapLogLevel.Error
        else -> MapLogLevel.Info
    }

/**
 * A category without an entry in NAMES gets a made-up name, so value 7 becomes "Event7".
 */
internal fun LogEvent.categoryName(): String = LogEvent.NAMES.getOrElse(nativeValue) { "Event$nativeValue" }
