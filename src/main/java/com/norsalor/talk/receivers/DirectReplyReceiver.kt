/*
 * Handles a message notification's reply action and holds finishAsync, which the other receivers
 * share. onReceive reads the reply, the account and the room token from the intent, and builds the
 * chat post that finishAsync then runs.
 */
package com.norsalor.talk.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** Posts the reply typed in a message notification to its conversation, then removes the notification. */
class DirectReplyReceiver : BroadcastReceiver() {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun onReceive(context: Context, intent: Intent) {
        // The system creates receivers itself, so the injected fields are filled here before any
        // use.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // With no reply text, no matching account or no room token, the receiver returns without
        // sending, and the notification stays.
        val reply = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(BundleKeys.KEY_DIRECT_REPLY) ?: return
        val user = userManager.getUserWithId(intent.getLongExtra(BundleKeys.KEY_INTERNAL_USER_ID, -1)) ?: return
        val token = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN) ?: return
        val call = ncApi.sendChatMessage(
            ApiUtils.getCredentials(user.username, user.token),
            ApiUtils.getUrlForChat(1, user.baseUrl, token),
            reply,
            user.displayName
        )
        finishAsync(context, intent, call)
    }
}

/** Runs [call] off the main thread, then removes the notification the action came from if it succeeded. */
internal fun BroadcastReceiver.finishAsync(context: Context, intent: Intent, call: retrofit2.Call<*>) {
    // goAsync keeps the broadcast alive after onReceive returns. finish in the finally block ends
    // it whether the call succeeded, failed or threw.
    val pending = goAsync()
    Thread {
        try {
            // A thrown exception counts as failure. The notification id defaults to 0 when the
            // extra is missing.
            if (runCatching { call.execute().isSuccessful }.getOrDefault(false)) {
                NotificationManagerCompat.from(context).cancel(intent.getIntExtra(BundleKeys.KEY_SYSTEM_NOTIFICATION_ID, 0))
            }
        } finally {
            pending?.finish()
        }
    }.start()
}
