/*
 * Two-level bitmap cache: get tries the in-memory LRU first, then a PNG file, and puts a file hit
 * back into memory; put writes to both.
 */
package com.norsalor.talk.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File

/** First frames of videos being sent, by their message's reference id: in memory, and in the app's cache across restarts. */
object VideoThumbnailCache {
    private const val MAX_IN_MEMORY = 32
    /**
     * LruCache counts entries here because sizeOf is not overridden, so at most 32 bitmaps stay in
     * memory.
     */
    private val memory = LruCache<String, Bitmap>(MAX_IN_MEMORY)

    /**
     * The file name is the key's hashCode, so two keys with equal hash codes share one file.
     */
    private fun file(context: Context, key: String) = File(File(context.cacheDir, "video_thumbnails"), "${key.hashCode()}.png")

    fun get(context: Context, key: String): Bitmap? =
        memory.get(key) ?: file(context, key).takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }?.also { memory.put(key, it) }

    fun put(context: Context, key: String, bitmap: Bitmap) {
        memory.put(key, bitmap)
        file(context, key).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
