package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.chat.data.model.FileParameters
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.mediaviewer.model.MediaViewerItem
import com.norsalor.talk.utils.MimetypeUtils
import com.norsalor.talk.utils.message.groupHashOf

/**
 * Only image and video media become viewer items. A missing file id also yields null instead of an
 * item without one.
 */
private fun ChatMessageUi.toMediaViewerItem(): MediaViewerItem? {
    val media = content as? MessageTypeContent.Media ?: return null
    if (!media.mimeType.startsWith("image/") && !media.mimeType.startsWith("video/")) return null
    val parameters = FileParameters(HashMap(messageParameters.mapValues { HashMap(it.value) }))
    return MediaViewerItem(
        messageId = id,
        referenceId = referenceId,
        fileId = parameters.id ?: return null,
        fileName = parameters.name.orEmpty(),
        mimeType = media.mimeType,
        path = parameters.path.orEmpty(),
        link = parameters.link.orEmpty(),
        size = parameters.size ?: 0L,
        previewUrl = media.previewUrl,
        actorDisplayName = actorDisplayName,
        timestamp = timestamp
    )
}

/**
 * Consecutive messages sharing deletion state, parent and group hash form one unit. An empty input
 * gives an empty list.
 */
fun combineFileShareGroups(uiMessages: List<ChatMessageUi>): List<CombinedUnit> {
    val units = mutableListOf<CombinedUnit>()
    var current = mutableListOf<ChatMessageUi>()

    fun flush() {
        if (current.isNotEmpty()) {
            units += when {
                current.size == 1 -> CombinedUnit.Single(current[0])
                // canCombineFileShares requires equal deletion state, so the first message decides
                // Collapsed versus Group for the whole run.
                current[0].isDeleted -> CombinedUnit.Collapsed(current.toList())
                else -> CombinedUnit.Group(current.toList())
            }
            current = mutableListOf()
        }
    }

    for (message in uiMessages) {
        // Deleted messages enter the batching even when they are not file shares, so runs of
        // deleted messages can collapse together.
        if (!message.isDeleted && !isCombinableFileShare(message)) {
            flush()
            units += CombinedUnit.Single(message)
            continue
        }
        if (current.isNotEmpty() && !canCombineFileShares(current.last(), message)) {
            flush()
        }
        current += message
        // A non-deleted caption ({file} plus a real message) breaks the batch.
        if (!message.isDeleted && message.plainMessage != FILE_PLACEHOLDER_MESSAGE) {
            flush()
        }
    }
    // Emits the trailing run, which no later message would flush.
    flush()
    return units
}

fun isCombinableFileShare(message: ChatMessageUi): Boolean {
    val mimeType = when (val content = message.content) {
        is MessageTypeContent.Media -> content.mimeType
        is MessageTypeContent.UploadingMedia -> content.mimeType.orEmpty()
        else -> return false
    }
    return !message.isDeleted &&
        message.statusIcon != MessageStatusIcon.FAILED &&
        mimeType != VCARD_MIMETYPE &&
        !MimetypeUtils.isAudioOnly(mimeType)
}

fun canCombineFileShares(group: ChatMessageUi, message: ChatMessageUi): Boolean {
    // A message without a group hash never combines, not even with another one lacking it.
    val groupId = groupHash(group.referenceId)
    return group.isDeleted == message.isDeleted &&
        group.parentMessage?.id == message.parentMessage?.id &&
        groupId != null &&
        groupId == groupHash(message.referenceId)
}

fun groupHash(referenceId: String?): String? = groupHashOf(referenceId)

private const val VCARD_MIMETYPE = "text/vcard"
private const val FILE_PLACEHOLDER_MESSAGE = "{file}"
