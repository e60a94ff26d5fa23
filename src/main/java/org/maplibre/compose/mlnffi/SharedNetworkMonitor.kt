/*
 * Reference-counts users of the connectivity watch. The first acquire starts the watcher and
 * closing the last handle stops it. Every mode change, new holder and reachability change
 * publishes a status through setStatus. A forced mode overrides the watched value. All state is
 * guarded by the monitor's own lock, which the synchronized methods and the handle's synchronized
 * block share. startNativeNetworkMonitor is the Android watcher built on the default-network
 * callback.
 */
package org.maplibre.compose.mlnffi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.maplibre.compose.resource.ConnectivityMode
import org.maplibre.nativeffi.runtime.NetworkStatus

/**
 * Watches the device's connectivity while anyone holds it ([acquire]) and reports the status to the native
 * runtime, or the status that [mode] forces.
 */
internal class SharedNetworkMonitor(
    private val start: (onChange: (Boolean) -> Unit) -> AutoCloseable,
    private val setStatus: (NetworkStatus) -> Unit,
) {
    /**
     * The number of handles not yet closed.
     */
    private var holders = 0
    private var watcher: AutoCloseable? = null
    /**
     * The last reported reachability. It starts as true, so Automatic publishes ONLINE until a
     * watcher reports, and it is kept after the watcher stops.
     */
    private var online = true

    var mode: ConnectivityMode = ConnectivityMode.Automatic
        private set

    @Synchronized
    fun setMode(mode: ConnectivityMode) {
        this.mode = mode
        publish()
    }

    @Synchronized
    fun acquire(): AutoCloseable {
        // The start function may call back at once, as startNativeNetworkMonitor does. The lock is
        // reentrant, so changed runs inside this call without blocking.
        if (holders == 0) watcher = start { isOnline -> changed(isOnline) }
        holders++
        publish()
        // Makes a double close count once: with two holders, one handle closed twice takes holders
        // from 2 to 1, not to 0.
        var released = false
        return AutoCloseable {
            // `this` here is the monitor, so the release takes the same lock as the synchronized
            // methods.
            synchronized(this) {
                if (released) return@AutoCloseable
                released = true
                // Releasing publishes nothing; the last status reported to the runtime stays in
                // place.
                if (--holders == 0) watcher?.close().also { watcher = null }
            }
        }
    }

    @Synchronized
    private fun changed(isOnline: Boolean) {
        online = isOnline
        publish()
    }

    /**
     * Called only from synchronized methods, so calls to setStatus never overlap.
     */
    private fun publish() {
        val status =
            when (mode) {
                ConnectivityMode.ForceOffline -> NetworkStatus.OFFLINE
                ConnectivityMode.ForceOnline -> NetworkStatus.ONLINE
                else -> if (online) NetworkStatus.ONLINE else NetworkStatus.OFFLINE
            }
        setStatus(status)
    }
}

/** Reports the default network's reachability now and on each change, until closed. */
internal fun startNativeNetworkMonitor(onChange: (Boolean) -> Unit): AutoCloseable {
    val manager = AndroidMlnFfiPlatform.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback =
        object : ConnectivityManager.NetworkCallback() {
            // Online means the default network reports the internet capability.
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
                onChange(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

            override fun onLost(network: Network) = onChange(false)
        }
    // The first report counts any active network as online without checking its capabilities; the
    // callback then refines it.
    onChange(manager.activeNetwork != null)
    manager.registerDefaultNetworkCallback(callback)
    // Closing the handle unregisters the callback, and no further changes are reported.
    return AutoCloseable { manager.unregisterNetworkCallback(callback) }
}

internal fun currentMlnFfiThreadName(): String = Thread.currentThread().name
