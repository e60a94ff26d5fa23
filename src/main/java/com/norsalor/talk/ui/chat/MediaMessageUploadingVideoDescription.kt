package com.norsalor.talk.ui.chat

import android.content.Context
import com.norsalor.talk.attachmentpreview.describeFile
import com.norsalor.talk.attachmentpreview.FileDescription
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.utils.VideoThumbnailCache

/**
 * Describes a still-uploading video from its local file. Also caches the
 * extracted frame under [referenceId] when one is given.
 */
suspend fun uploadingVideoDescription(
    context: Context,
    typeContent: MessageTypeContent.UploadingMedia,
    referenceId: String?
): FileDescription {
    val description = describeFile(context, typeContent.localFileUri, false)
    // Caching under the same id lets loadMediaMessageLocalVideoFrame find this frame without
    // reading the file again.
    description.videoThumbnail?.let { frame ->
        referenceId?.let { VideoThumbnailCache.put(context, it, frame) }
    }
    // Returned whether or not a frame was found or cached.
    return description
}
