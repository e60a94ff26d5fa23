/*
 * Handles the mark-as-read action of a message notification. It takes the account and room token
 * from the intent and sends the read-marker request. finishAsync then removes the notification
 * once the server accepts.
 */
package com.norsalor.talk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** Sets the read marker of a message notification's conversation to its last message, then removes the notification. */
class MarkAsReadReceiver : BroadcastReceiver() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun onReceive(context: Context, intent: Intent) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.getUserWithId(intent.getLongExtra(BundleKeys.KEY_INTERNAL_USER_ID, -1)) ?: return
        // A missing account or room token ends the receiver without a request, and the
        // notification stays shown.
        val token = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN) ?: return
        val call = ncApi.setChatReadMarker(
            ApiUtils.getCredentials(user.username, user.token),
            ApiUtils.getUrlForChatReadMarker(1, user.baseUrl, token),
            null
        )
        finishAsync(context, intent, call)
    }
}
