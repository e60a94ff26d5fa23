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
suspend fun loadMediaGroupLocalVideoFrame(refId: String?, localPreviewUri: String?, context: Context): Bitmap? {
    // A cache hit returns straight away, so the local file is never read for a reference that is
    // already cached.
    if (refId != null) {
        VideoThumbnailCache.get(context, refId)?.let { return it }
    }
    localPreviewUri ?: return null
    val bitmap = describeFile(context, localPreviewUri, false).videoThumbnail ?: return null
    // Without a refId nothing is stored, so every call re-extracts the frame from the local file.
    refId?.let { VideoThumbnailCache.put(context, it, bitmap) }
    return bitmap
}
