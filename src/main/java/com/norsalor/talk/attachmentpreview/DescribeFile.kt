/*
 * Works out, off the main thread, how a picked local file will look before it is sent: a video's
 * first frame, and an aspect ratio computed as width divided by height. The MIME type comes from
 * the content resolver, or from the URI's extension when the resolver has none. Videos go through
 * MediaMetadataRetriever, and anything else is treated as an image whose size is read without
 * decoding pixels. Any exception is logged and gives a description with both values null.
 */
package com.norsalor.talk.attachmentpreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What a local file to send shows before it is uploaded: a video's first frame, and its width/height ratio. */
data class FileDescription(val videoThumbnail: Bitmap?, val aspectRatio: Float?)

/**
 * Reads the local file at [uri]: an image's bounds, or a video's first frame. A [isRemote] file has
 * nothing to read here, and an unreadable one gives an empty description.
 */
suspend fun describeFile(context: Context, uri: String, isRemote: Boolean): FileDescription = withContext(Dispatchers.IO) {
    if (isRemote) return@withContext FileDescription(null, null)
    val parsed = Uri.parse(uri)
    val mimeType = context.contentResolver.getType(parsed)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri))
    try {
        // A null MIME type falls through to the image branch.
        if (mimeType?.startsWith("video/") == true) {
            val frame = MediaMetadataRetriever().run {
                try {
                    setDataSource(context, parsed)
                    // getFrameAtTime can return null; both fields are then null.
                    getFrameAtTime(0)
                } finally {
                    release()
                }
            }
            // Example: a 1920x1080 frame gives 1920/1080 ≈ 1.78. A zero height yields a null ratio
            // instead of a division by zero.
            FileDescription(frame, frame?.takeIf { it.height > 0 }?.let { it.width.toFloat() / it.height })
        } else {
            // With inJustDecodeBounds, decodeStream fills only outWidth and outHeight and returns
            // no bitmap. A null stream or a file that is not an image leaves them non-positive,
            // and the ratio is then null.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            FileDescription(null, bounds.takeIf { it.outWidth > 0 && it.outHeight > 0 }?.let { it.outWidth.toFloat() / it.outHeight })
        }
    } catch (e: Exception) {
        Log.w("describeFile", "Could not read $uri", e)
        FileDescription(null, null)
    }
}
