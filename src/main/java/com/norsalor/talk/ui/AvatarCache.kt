/*
 * Copies a loaded avatar into coil's caches under a second key: synchronously into memory, then on
 * Dispatchers.IO on disk.
 */
package com.norsalor.talk.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.compose.AsyncImagePainter
import coil.memory.MemoryCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Stores the avatar just loaded from [avatarUrl] in coil's memory and disk caches under [otherAvatarUrl] too. */
fun copyAvatarToOtherThemeCache(
    success: AsyncImagePainter.State.Success,
    context: Context,
    otherAvatarUrl: String,
    avatarUrl: String,
    scope: CoroutineScope
) {
    val imageLoader = Coil.imageLoader(context)
    (success.result.drawable as? BitmapDrawable)?.let {
        imageLoader.memoryCache?.set(MemoryCache.Key(otherAvatarUrl), MemoryCache.Value(it.bitmap))
    }
    scope.launch(Dispatchers.IO) {
        val diskCache = imageLoader.diskCache ?: return@launch
        // No cached file for avatarUrl means nothing to copy; use closes the snapshot afterwards.
        diskCache.openSnapshot(avatarUrl)?.use { snapshot ->
            val editor = diskCache.openEditor(otherAvatarUrl) ?: return@use
            try {
                diskCache.fileSystem.copy(snapshot.metadata, editor.metadata)
                diskCache.fileSystem.copy(snapshot.data, editor.data)
                editor.commit()
            } catch (e: java.io.IOException) {
                // Abort discards the partial entry, so a half-copied file is never committed.
                editor.abort()
            }
        }
    }
}
