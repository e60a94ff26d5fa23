/*
 * Handles the share action of a recording-available notification. It reads the account, room token
 * and file path from the intent and asks the server to share that path into the room. finishAsync
 * then removes the notification once the share exists.
 */
package com.norsalor.talk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** Shares the call recording of a recording-available notification into its conversation, then removes the notification. */
class ShareRecordingToChatReceiver : BroadcastReceiver() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun onReceive(context: Context, intent: Intent) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.getUserWithId(intent.getLongExtra(BundleKeys.KEY_INTERNAL_USER_ID, -1)) ?: return
        val token = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN) ?: return
        // All three extras are required; if any is missing, nothing is sent and the notification
        // stays.
        val path = intent.getStringExtra(BundleKeys.KEY_FILE_PATH) ?: return
        // The share goes to the room named by the token, with the share type ROOM_SHARE from
        // UploadAndShareFilesWorker. The trailing null leaves the last option unset.
        val call = ncApi.createRemoteShare(
            ApiUtils.getCredentials(user.username, user.token),
            ApiUtils.getUrlForSharing(user.baseUrl),
            path,
            token,
            UploadAndShareFilesWorker.ROOM_SHARE,
            null
        )
        finishAsync(context, intent, call)
    }
}
