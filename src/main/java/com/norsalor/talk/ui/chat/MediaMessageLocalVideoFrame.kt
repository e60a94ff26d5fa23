package com.norsalor.talk.ui.chat

import android.content.Context
import android.graphics.Bitmap
import com.norsalor.talk.attachmentpreview.describeFile
import com.norsalor.talk.utils.VideoThumbnailCache

/**
 * Resolves the first frame of a video, preferring [VideoThumbnailCache] and
 * falling back to the local [localPreviewUri], caching the extracted frame
 * under [refId] when one is given.
 */
suspend fun loadMediaMessageLocalVideoFrame(refId: String?, localPreviewUri: String?, context: Context): Bitmap? {
    if (refId != null) {
        // Checked before the local URI, so a cached frame is served even when no local file
        // exists.
        VideoThumbnailCache.get(context, refId)?.let { return it }
    }
    localPreviewUri ?: return null
    val bitmap = describeFile(context, localPreviewUri, false).videoThumbnail ?: return null
    // Stored only when refId is non-null; otherwise the frame is extracted again on every call.
    refId?.let { VideoThumbnailCache.put(context, it, bitmap) }
    return bitmap
}
