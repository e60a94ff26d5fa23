/*
 * Writes messages to the Android log. Instances log under their tag. The companion writes records
 * from other sources under "MapLibre/" plus the source name, such as "MapLibre/NativeEngine", with
 * the category in brackets before the message. The priority comes from the level's Android
 * constant.
 */
package org.maplibre.compose.logging

import android.util.Log

/**
 * Writes the map library's messages to the Android log under [tag]; messages are built only when
 * written. The companion writes records of the native engine and other sources.
 */
public class MapLog(public val tag: String = "MapLibre") {
    public fun w(error: Throwable? = null, message: () -> String) {
        Log.w(tag, message(), error)
    }

    public fun e(message: () -> String) {
        Log.e(tag, message())
    }

    public fun i(message: () -> String) {
        Log.i(tag, message())
    }

    public companion object {
        public fun log(level: MapLogLevel, source: MapLogSource, category: String, message: () -> String) {
            Log.println(level.priority, "MapLibre/${source.name}", "[$category] ${message()}")
        }
    }
}

public enum class MapLogLevel(internal val priority: Int) {
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warning(Log.WARN),
    Error(Log.ERROR),
}

public enum class MapLogSource {
    NativeEngine,
}
