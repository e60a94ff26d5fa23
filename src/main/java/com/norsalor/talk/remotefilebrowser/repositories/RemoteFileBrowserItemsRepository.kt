/*
 * One non-suspending listing call; RemoteFileBrowserItemsViewModel runs it on Dispatchers.IO and
 * casts data to a list of items.
 */
package com.norsalor.talk.remotefilebrowser.repositories

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.filebrowser.models.DavResponse

interface RemoteFileBrowserItemsRepository {
    /** The folder at [path] of [user]'s files and its children; `data` holds the children as RemoteFileBrowserItems. */
    fun listFolder(user: User, path: String): DavResponse
}
