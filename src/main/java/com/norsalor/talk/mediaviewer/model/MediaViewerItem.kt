package com.norsalor.talk.mediaviewer.model

/** An image or video of the chat as the media viewer pages through them. */
data class MediaViewerItem(
    val messageId: Long,
    val referenceId: String?,
    val fileId: String,
    val fileName: String,
    val mimeType: String,
    val path: String,
    val link: String,
    val size: Long,
    val previewUrl: String?,
    val actorDisplayName: String,
    val timestamp: Long
)
