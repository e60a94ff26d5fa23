/*
 * Opens the attachment preview for files another app shared through this activity's intent, for
 * the given room.
 */
package com.norsalor.talk.attachmentpreview

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import com.norsalor.talk.chat.ChatActivity

/** Files shared from another app (the conversation list's "Send to…" hands them on) are previewed for sending into this chat. */
fun ChatActivity.previewSharedFiles(roomToken: String) {
    // ACTION_SEND carries one stream URI and ACTION_SEND_MULTIPLE a list. Any other action, or a
    // missing extra, gives an empty list, and then nothing is shown.
    val uris = when (intent.action) {
        Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
        Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
        else -> emptyList()
    }
    if (uris.isNotEmpty()) {
        FileAttachmentPreviewFragment.newInstance(uris.map { it.toString() }, roomToken).show(supportFragmentManager, FileAttachmentPreviewFragment.TAG)
    }
}
