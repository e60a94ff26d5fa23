/*
 * Defines the kinds of shared item and the record of one item shown by the shared items screen. A
 * type's objectType is both the key looked up in the server's overview and the value sent to fetch
 * items. The enum's order becomes the tab order.
 */
package com.norsalor.talk.shareditems.model

import androidx.annotation.StringRes
import com.norsalor.talk.R

/** The kinds of items a conversation's shared items are listed by, with the server's object type. */
enum class SharedItemType(val objectType: String, @StringRes val title: Int) {
    MEDIA("media", R.string.nc_shared_items_media),
    FILE("file", R.string.nc_shared_items_file),
    AUDIO("audio", R.string.nc_shared_items_audio),
    VOICE("voice", R.string.nc_shared_items_voice),
    LOCATION("location", R.string.nc_shared_items_location),
    POLL("poll", R.string.nc_shared_items_poll),
    OTHER("other", R.string.nc_shared_items_other)
}

/** A shared item: the message that shares it and, for files, the file's id, path, type and size. */
data class SharedItem(
    val messageId: Long,
    val name: String,
    val actorName: String,
    val timestamp: Long,
    val fileId: String? = null,
    val path: String? = null,
    val mimeType: String? = null,
    val size: Long? = null
)
