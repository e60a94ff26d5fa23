/*
 * Finds the account from the input id and calls setChatReadMarker through ChatNetworkDataSource
 * inside runBlocking. It then turns the returned room into an entity for that account and passes
 * it to ConversationListUpdater. Errors are split by type, so a connection problem leads to
 * another attempt and an error answer from the server does not.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.database.mappers.asEntity
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

/**
 * Marks the conversation KEY_ROOM_TOKEN read up to its newest message for the account
 * KEY_INTERNAL_USER_ID, and stores the conversation as the server then gives it; tried again later
 * when the server cannot be reached.
 */
class ReadMarkerSyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var chatNetworkDataSource: ChatNetworkDataSource

    @Inject
    lateinit var conversationListUpdater: ConversationListUpdater

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // A missing id reads as -1, and if no account matches the job fails for good.
        val user = userManager.getUserWithId(inputData.getLong(BundleKeys.KEY_INTERNAL_USER_ID, -1))
            ?: return Result.failure()
        // A missing token is not checked here; it goes to the URL builder as null.
        val token = inputData.getString(BundleKeys.KEY_ROOM_TOKEN)
        val room = try {
            runBlocking {
                chatNetworkDataSource.setChatReadMarker(
                    ApiUtils.getCredentials(user.username, user.token)!!,
                    ApiUtils.getUrlForChat(CHAT_API_VERSION, user.baseUrl, token),
                    null
                )
            }
        } catch (e: IOException) {
            // IOException covers network errors such as no connection, and Result.retry() runs the
            // job again under the request's backoff.
            return Result.retry()
        } catch (e: HttpException) {
            // An HTTP error answer is final: the job fails without retry and the stored
            // conversation is left as it was.
            return Result.failure()
        }
        // This is reached only when the request succeeded, and asEntity ties the returned room to
        // this account's id.
        conversationListUpdater.updateConversation(room.asEntity(user.id!!))
        return Result.success()
    }

    private companion object {
        /**
         * API version passed to getUrlForChat to build the chat URL.
         */
        const val CHAT_API_VERSION = 1
    }
}
