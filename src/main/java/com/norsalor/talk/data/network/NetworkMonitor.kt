package com.norsalor.talk.data.network

import android.content.Context

/** The device's connectivity, as the screens and the sync code ask for it. */
class NetworkMonitor(private val context: Context)
