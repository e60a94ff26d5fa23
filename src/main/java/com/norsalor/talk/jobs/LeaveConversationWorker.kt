/*
 * Runs as a background job in a fixed order: it fills its injected fields, finds the account from
 * the input id, sends the leave request to the participants-self URL with that account's
 * credentials, and only after a successful answer reloads the account's conversations through
 * OfflineConversationsRepository.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** Leaves the conversation KEY_ROOM_TOKEN as the account KEY_INTERNAL_USER_ID, then brings the stored list up to date. */
class LeaveConversationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var conversationsRepository: OfflineConversationsRepository

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        // This call must come first, because the @Inject lateinit fields stay unset until it fills
        // them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // A missing id reads as -1, and if no account is found the job fails and is not retried.
        val user = userManager.getUserWithId(inputData.getLong(BundleKeys.KEY_INTERNAL_USER_ID, -1))
            ?: return Result.failure()
        val token = inputData.getString(BundleKeys.KEY_ROOM_TOKEN)
        val url = ApiUtils.getUrlForParticipantsSelf(ROOM_API_VERSION, user.baseUrl, token)
        // runCatching turns a thrown network error into a failed result, so both a thrown error
        // and a non-2xx answer reach the same check below.
        val response = runCatching { ncApi.removeSelfFromRoom(ApiUtils.getCredentials(user.username, user.token), url).execute() }
        if (response.getOrNull()?.isSuccessful != true) return Result.failure()
        // This runs only after the server has confirmed the leave, and runBlocking holds the
        // worker thread until getRooms returns.
        runBlocking { conversationsRepository.getRooms(user) }
        return Result.success()
    }

    companion object {
        /**
         * This API version is passed to getUrlForParticipantsSelf to build the leave URL.
         */
        const val ROOM_API_VERSION = 4
    }
}
