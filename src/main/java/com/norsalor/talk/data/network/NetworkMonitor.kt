/*
 * Checks connectivity afresh on every access, with no caching or callbacks, and returns true only
 * when the system reports an active, connected network.
 */
package com.norsalor.talk.data.network

import android.content.Context
import android.net.ConnectivityManager

/** The device's connectivity, as the screens and the sync code ask for it. */
class NetworkMonitor(private val context: Context) {
    @Suppress("DEPRECATION")
    val isOnline: Boolean
        get() = context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
