/*
 * Handles the dismiss action of a recording-available notification. It finds the account and asks
 * the server to delete the notification whose id matches the system notification id. finishAsync
 * then removes the local notification once the server accepts.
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

/** Dismisses a recording-available notification on the server, then removes it from the device. */
class DismissRecordingAvailableReceiver : BroadcastReceiver() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun onReceive(context: Context, intent: Intent) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // Without a matching account nothing is sent, and the notification stays.
        val user = userManager.getUserWithId(intent.getLongExtra(BundleKeys.KEY_INTERNAL_USER_ID, -1)) ?: return
        // The notification shows under the server notification's own id.
        val id = intent.getIntExtra(BundleKeys.KEY_SYSTEM_NOTIFICATION_ID, 0)
        val call = ncApi.deleteNotification(
            ApiUtils.getCredentials(user.username, user.token),
            ApiUtils.getUrlForNotificationWithId(user.baseUrl!!, id.toString())
        )
        finishAsync(context, intent, call)
    }
}
