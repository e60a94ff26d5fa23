/*
 * Looks up every account, or only the one whose id is given, and fetches each account's signaling
 * settings in turn inside runBlocking. It stores each account's external signaling server and
 * ticket through UserManager, with empty strings saved as null. When the loop ends it always
 * enqueues WebsocketConnectionsWorker, so that job runs even if every fetch failed.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.models.ExternalSignalingServer
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

class SignalingSettingsWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    /**
     * Fetches the signaling settings of each account (or of the one in [KEY_INTERNAL_USER_ID]) and
     * stores its external signaling server; then the websocket connections follow them.
     */
    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // -1 means no id was given, and then every account is processed.
        val id = inputData.getLong(KEY_INTERNAL_USER_ID, -1)
        runBlocking {
            // For example, id 5 keeps only the account with id 5; if no account matches, the loop
            // does nothing and the websocket job is still enqueued.
            for (user in userManager.users.filter { id == -1L || it.id == id }) {
                val response = runCatching {
                    ncApi.getSignalingSettings(
                        ApiUtils.getCredentials(user.username, user.token),
                        ApiUtils.getUrlForSignalingSettings(user.baseUrl!!)
                    ).execute()
                }.getOrNull()
                // A thrown error, an error answer or missing data skips that account and leaves
                // its stored server unchanged.
                val settings = response?.body()?.ocs?.data ?: continue
                // Empty server or ticket strings become null, so an empty field is stored as no
                // value.
                val server = ExternalSignalingServer(settings.server?.ifEmpty { null }, settings.ticket?.ifEmpty { null })
                userManager.updateExternalSignalingServer(user.id!!, server)
            }
        }
        WorkManager.getInstance(applicationContext).enqueue(OneTimeWorkRequest.from(WebsocketConnectionsWorker::class.java))
        // The job always succeeds, so a fetch that failed is not retried by WorkManager.
        return Result.success()
    }

    companion object {
        /**
         * Input key holding the id of the single account to process.
         */
        const val KEY_INTERNAL_USER_ID = "KEY_INTERNAL_USER_ID"
    }
}
