package com.norsalor.talk.ui.chat

import android.content.Context
import com.norsalor.talk.attachmentpreview.describeFile
import com.norsalor.talk.chat.ui.model.MessageTypeContent

/**
 * Reads the width/height ratio of a still-uploading image from its local file.
 */
suspend fun uploadingImageAspectRatio(context: Context, typeContent: MessageTypeContent.UploadingMedia): Float? =
    describeFile(context, typeContent.localFileUri, false).aspectRatio
