package com.norsalor.talk.chat.viewmodels

import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.data.model.FileParameters
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.mediaviewer.openSharedFile
import com.norsalor.talk.utils.bundle.BundleKeys

/** Opens the file [message] shares: its media in the viewer, else the file as its type implies. */
fun openFileMessage(activity: ChatActivity, message: ChatMessageUi, viewModel: ChatViewModel) {
    val file = FileParameters(HashMap(message.messageParameters.mapValues { HashMap(it.value) }))
    openSharedFile(
        activity,
        activity.intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!,
        message.id,
        file.path ?: return,
        file.name.orEmpty(),
        (message.content as? MessageTypeContent.Media)?.mimeType,
        viewModel.mediaViewerItem(message) != null
    )
}
