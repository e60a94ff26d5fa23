package org.maplibre.compose.resource

import org.maplibre.compose.mlnffi.SharedNetworkMonitor
import org.maplibre.compose.mlnffi.startNativeNetworkMonitor
import org.maplibre.nativeffi.Maplibre

/**
 * Process-wide connectivity override. Affects every map in the process,
 * since the native network status is shared.
 */
public object MapConnectivity {
    /**
     * One monitor serves the whole process, so every map shares its mode and the reported network
     * status.
     */
    private val monitor = SharedNetworkMonitor(
        ::startNativeNetworkMonitor,
        Maplibre::setNetworkStatus,
    )

    public var mode: ConnectivityMode
        get() = monitor.mode
        set(value) {
            monitor.setMode(value)
        }

    /**
     * Each call returns a handle that callers should close.
     */
    internal fun acquireMonitor(): AutoCloseable =
        monitor.acquire()
}
