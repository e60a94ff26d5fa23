// Stand-in for the global entry points of the native MapLibre core, which no registry serves. It keeps the log callback
// and the network status it is handed; the stand-in core writes no log records.
package org.maplibre.nativeffi

import org.maplibre.nativeffi.log.LogRecord
import org.maplibre.nativeffi.runtime.NetworkStatus

public object Maplibre {
    @Volatile
    internal var logCallback: ((LogRecord) -> Boolean)? = null
        private set

    @Volatile
    public var networkStatus: NetworkStatus = NetworkStatus.ONLINE
        private set

    /** The callback returns true when it has handled the record. */
    public fun setLogCallback(callback: (LogRecord) -> Boolean) {
        logCallback = callback
    }

    /**
     * Only stored here; MapLibre's core pauses online requests while offline.
     */
    public fun setNetworkStatus(status: NetworkStatus) {
        networkStatus = status
    }
}
