package com.norsalor.talk.chat.viewmodels

import android.net.Uri
import android.util.Log

/**
 * Falls back to the last path segment, no mime type and a size of 0 when the file info
 * can't be resolved.
 */
internal fun ChatViewModel.resolveFileInfoOrFallback(fileUri: String): Triple<String, String?, Long> =
    try {
        // Only IllegalArgumentException and SecurityException fall back below. Any other exception
        // reaches the caller.
        resolveFileInfo(fileUri)
    } catch (e: IllegalArgumentException) {
        Log.w(ChatViewModel.TAG, "Could not resolve file info of the file to send", e)
        val uri = Uri.parse(fileUri)
        // A URI without path segments yields an empty name.
        Triple(uri.lastPathSegment.orEmpty(), null, 0L)
    } catch (e: SecurityException) {
        Log.w(ChatViewModel.TAG, "No access to the file info of the file to send", e)
        val uri = Uri.parse(fileUri)
        Triple(uri.lastPathSegment.orEmpty(), null, 0L)
    }
