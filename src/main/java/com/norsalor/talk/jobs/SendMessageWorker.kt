/*
 * The whole job runs inside one runBlocking so the DAO flow and the suspend calls can be used from
 * the worker thread. It reads the account's temporary unsent messages for one conversation from
 * ChatMessagesDao and sends the pending ones one at a time through ChatNetworkDataSource. It then
 * stores the server's returned message in place of each temporary one. A network error stops the
 * loop and retries the job, while an HTTP error marks only that message and moves on.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.mappers.asEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

/**
 * Posts the messages that the account KEY_INTERNAL_USER_ID wrote in conversation KEY_ROOM_TOKEN
 * while offline, each replaced by the server's copy; one that the server refuses is marked failed.
 */
class SendMessageWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var chatDao: ChatMessagesDao

    @Inject
    lateinit var chatNetworkDataSource: ChatNetworkDataSource

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result = runBlocking {
        // this@SendMessageWorker is needed because inside runBlocking, this refers to the
        // coroutine scope.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this@SendMessageWorker)
        val user = userManager.getUserWithId(inputData.getLong(BundleKeys.KEY_INTERNAL_USER_ID, -1))
            ?: return@runBlocking Result.failure()
        // The token is required, and if it is missing the throw ends the job as a failure.
        val token = inputData.getString(BundleKeys.KEY_ROOM_TOKEN)!!
        // Messages are keyed by account id and token joined with @; for example, account 3 in room
        // abc gives "3@abc".
        val conversation = "${user.id}@$token"
        // first() takes the current list from the flow and then stops collecting.
        val pending = chatDao.getTempUnsentMessagesForConversation(conversation, null).first()
        // Oldest first, in the order they were written (the query gives the newest first).
        for (temp in pending.filter { it.sendStatus == SendStatus.PENDING }.sortedBy { it.timestamp }) {
            // Each send finishes before the next one starts, so the server receives the messages
            // in the sorted order.
            try {
                val sent = chatNetworkDataSource.sendChatMessage(
                    ApiUtils.getCredentials(user.username, user.token)!!,
                    ApiUtils.getUrlForChat(CHAT_API_VERSION, user.baseUrl, token),
                    temp.message,
                    temp.actorDisplayName,
                    temp.parentMessageId?.toInt(),
                    temp.referenceId,
                    temp.threadId
                )
                // In one DAO call the server copy is stored and the temporary message is removed,
                // keyed by the conversation.
                chatDao.upsertChatMessagesAndDeleteTemp(conversation, listOf(sent.asEntity(user.id!!, token)))
            } catch (e: IOException) {
                // This message and all later ones stay PENDING and are sent on retry. Earlier ones
                // were already replaced by their server copies, so they are not sent again.
                return@runBlocking Result.retry()
            } catch (e: HttpException) {
                // The referenceId must be present here. Marking the message FAILED keeps later
                // runs from sending it, and the loop goes on to the next message.
                chatDao.updateTempMessageSendStatus(conversation, temp.referenceId!!, SendStatus.FAILED)
            }
        }
        Result.success()
    }

    private companion object {
        const val CHAT_API_VERSION = 1
    }
}
