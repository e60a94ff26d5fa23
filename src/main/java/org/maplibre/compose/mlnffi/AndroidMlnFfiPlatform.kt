/*
 * Keeps one process-wide Android context that later code reads; reading it before install has run
 * throws.
 */
package org.maplibre.compose.mlnffi

import android.content.Context

/** The application context the map library reads assets, the cache directory and connectivity from; set at start. */
internal object AndroidMlnFfiPlatform {
    lateinit var applicationContext: Context
        private set

    fun install(context: Context) {
        // Prefers the application context, which lives as long as the process, and keeps the given
        // context when that is null.
        applicationContext = context.applicationContext ?: context
    }
}
