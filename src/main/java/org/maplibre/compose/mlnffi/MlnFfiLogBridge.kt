/*
 * Installs one native log callback that forwards each engine record to MapLog under the native
 * engine source, with the record's severity and category mapped.
 */
package org.maplibre.compose.mlnffi

import org.maplibre.compose.logging.MapLog
import org.maplibre.compose.logging.MapLogSource
import org.maplibre.nativeffi.Maplibre
import org.maplibre.nativeffi.log.LogRecord

internal object MlnFfiLogBridge {
    private var installed = false
    private val lock = MlnFfiLock()

    fun ensureInstalled() {
        lock.lock()
        try {
            // The early return still runs the finally block, so the lock is released.
            if (installed) return
            Maplibre.setLogCallback { record -> forward(record) }
            // Set only after the callback is registered, so a failed registration can be retried.
            installed = true
        } finally {
            lock.unlock()
        }
    }

    private fun forward(record: LogRecord): Boolean {
        MapLog.log(
            level = record.severity.toMapLogLevel(),
            source = MapLogSource.NativeEngine,
            category = record.event.categoryName(),
        ) {
            // Only non-negative codes are appended, so code 3 gives "msg (code 3)".
            if (record.code >= 0L) "${record.message} (code ${record.code})" else record.message
        }
        return true
    }
}
