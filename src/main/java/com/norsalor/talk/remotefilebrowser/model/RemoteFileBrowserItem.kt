package com.norsalor.talk.remotefilebrowser.model

/** A file or folder of the account's files, as a PROPFIND answers it; [path] is relative to the user's root. */
data class RemoteFileBrowserItem(
    val path: String,
    val displayName: String,
    val mimeType: String?,
    val modifiedTimestamp: Long,
    val size: Long,
    val isFile: Boolean,
    val isFavorite: Boolean
)
