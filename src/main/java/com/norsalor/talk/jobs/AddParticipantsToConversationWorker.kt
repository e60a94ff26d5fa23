/*
 * Adds participants to one conversation on the server as a single stored account, reading
 * everything it needs from the work input. The account is looked up by its internal id, and its
 * credentials and base URL build one participants URL. Each selected id is then sent in its own
 * blocking request: users first, then groups, then circles, because mapOf keeps insertion order.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Adds the users, groups and circles KEY_SELECTED_USERS/GROUPS/CIRCLES to the conversation KEY_ROOM_TOKEN as the
 * account KEY_INTERNAL_USER_ID.
 */
class AddParticipantsToConversationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.getUserWithId(inputData.getLong(BundleKeys.KEY_INTERNAL_USER_ID, -1))
            ?: return Result.failure()
        val credentials = ApiUtils.getCredentials(user.username, user.token)
        val url = ApiUtils.getUrlForParticipants(ROOM_API_VERSION, user.baseUrl, inputData.getString(BundleKeys.KEY_ROOM_TOKEN))
        // Pairs each input key with the source name sent alongside every id from that key. A key
        // absent from the input yields null, which orEmpty turns into no requests, so an input
        // with no selections succeeds without calling the server.
        val sources = mapOf(
            BundleKeys.KEY_SELECTED_USERS to "users",
            BundleKeys.KEY_SELECTED_GROUPS to "groups",
            BundleKeys.KEY_SELECTED_CIRCLES to "circles"
        )
        for ((key, source) in sources) {
            for (id in inputData.getStringArray(key).orEmpty()) {
                // A thrown exception and a non-2xx response both end the run as failure at the
                // first bad id, and ids already added stay on the server.
                val response = runCatching { ncApi.addParticipant(credentials, url, id, source).execute() }
                if (response.getOrNull()?.isSuccessful != true) return Result.failure()
            }
        }
        return Result.success()
    }

    companion object {
        const val ROOM_API_VERSION = 4
    }
}
