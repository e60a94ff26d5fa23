/*
 * Actions on messages that share a file: openFileMessage hands the file's path, name and MIME type
 * to openSharedFile, saveFileMessage offers a dialog to save the file, and withFilePreview fills
 * in the Media preview address. Each returns early, doing nothing, when a parameter it needs is
 * missing.
 */
package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.data.model.FileParameters
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.mediaviewer.openSharedFile
import com.norsalor.talk.ui.dialog.SaveToStorageDialogFragment
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys

/** Opens the file [message] shares, if any: its media in the viewer, else the file as its type implies. */
fun openFileMessage(activity: ChatActivity, message: ChatMessageUi, viewModel: ChatViewModel) {
    // Content other than Media returns before anything is opened.
    val media = message.content as? MessageTypeContent.Media ?: return
    // Copies the outer map and each inner map into fresh HashMaps, the type FileParameters takes;
    // the message's own map is not handed over.
    val file = FileParameters(HashMap(message.messageParameters.mapValues { HashMap(it.value) }))
    // The last argument is true only when the view model finds a media viewer item for this
    // message.
    openSharedFile(
        activity,
        activity.intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!,
        message.id,
        file.path ?: return,
        file.name.orEmpty(),
        media.mimeType,
        viewModel.mediaViewerItem(message) != null
    )
}

/** Asks to save the file [message] shares to the device's storage. */
fun saveFileMessage(activity: ChatActivity, message: ChatMessageUi, media: MessageTypeContent.Media) {
    // Without a file path in the parameters, no dialog is shown.
    val path = message.messageParameters["file"]?.get("path") ?: return
    SaveToStorageDialogFragment.newInstance(path, media.fileName).show(activity.supportFragmentManager, SaveToStorageDialogFragment.TAG)
}

/** Gives a shared file's message the address of its preview, where the server has one. */
internal fun ChatMessageUi.withFilePreview(baseUrl: String?): ChatMessageUi {
    val media = content as? MessageTypeContent.Media ?: return this
    // A preview is used only when preview-available is exactly "yes"; any other value, or none,
    // returns the message unchanged.
    val file = messageParameters["file"]?.takeIf { it["preview-available"] == "yes" } ?: return this
    // A missing id also returns the message unchanged; copy keeps every other field as it was.
    return copy(content = media.copy(previewUrl = ApiUtils.getUrlForFilePreviewWithFileId(baseUrl, file["id"] ?: return this, PREVIEW_SIZE)))
}

/**
 * The size passed to the preview URL builder.
 */
private const val PREVIEW_SIZE = 480
