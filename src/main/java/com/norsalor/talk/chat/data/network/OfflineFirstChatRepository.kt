/*
 * Serves one chat offline first: the screen reads messages from a database flow, while server
 * calls write their results back into it. setData fixes the account, room and thread, along with
 * the credentials and chat URL every later call uses. Sending stores a temporary PENDING message,
 * then posts it at once or, offline, leaves it to one unique send job per conversation; failures
 * mark it FAILED. Server calls go through online, which turns offline state and IO or HTTP errors
 * into null.
 */
package com.norsalor.talk.chat.data.network

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.mappers.asEntity
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.jobs.ReadMarkerSyncWorker
import com.norsalor.talk.jobs.SendMessageWorker
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.chat.ChatMessageDto
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import retrofit2.HttpException

class OfflineFirstChatRepository @Inject constructor(
    private val logger: Logger,
    private val chatDao: ChatMessagesDao,
    private val chatBlocksDao: ChatBlocksDao,
    private val network: ChatNetworkDataSource,
    private val networkMonitor: NetworkMonitor,
    private val syncer: ChatMessageSyncer,
    private val conversationListUpdater: ConversationListUpdater
) : ChatMessageRepository {

    /**
     * Set by setData; calling anything else first fails on these uninitialized properties.
     */
    private lateinit var user: User
    private lateinit var roomToken: String
    private var threadId: Long? = null
    private lateinit var credentials: String
    private lateinit var urlForChat: String
    /**
     * Database key of the conversation, such as "3@abc" for account 3 and room abc; it also names
     * the send job and prefixes temporary ids.
     */
    private val internalConversationId get() = "${user.id}@$roomToken"

    override fun setData(user: User, roomToken: String, threadId: Long?) {
        this.user = user
        this.roomToken = roomToken
        this.threadId = threadId
        credentials = ApiUtils.getCredentials(user.username, user.token)!!
        urlForChat = ApiUtils.getUrlForChat(CHAT_API_VERSION, user.baseUrl, roomToken)
    }

    /**
     * Reads the stored messages of the chosen thread from id 0 on, so rows stored by any call
     * reach the screen.
     */
    override val messageFlow get() = chatDao.getMessagesEqualOrNewerThan(internalConversationId, threadId, 0)

    override suspend fun loadConversation(): ConversationEntity? = online("load the conversation") {
        // Also pushes the conversation into the conversation list.
        network.getRoom(credentials, user.baseUrl!!, roomToken).asEntity(user.id!!).also {
            conversationListUpdater.updateConversation(it)
        }
    }

    /**
     * Pulls backwards from 0 to get the newest messages; any non-null result, even an empty one,
     * counts as success and schedules a read-marker sync.
     */
    override suspend fun loadInitialMessages() = (online("load the newest messages") { pull(false, 0) } != null).also {
        if (it) schedule(ReadMarkerSyncWorker::class.java, Constraints.NONE)
    }

    override suspend fun loadMoreMessages(): Boolean {
        // The flow is oldest first, so the first non-temporary message is the oldest; temporary
        // ones are skipped because their id is 0, and an empty chat returns false.
        val oldest = chatDao.messageFlow().firstOrNull { !it.isTemporary }?.id ?: return false
        // True only when older messages came back; offline, a failure or an empty page all give
        // false.
        return online("load older messages") { pull(false, oldest) }?.isNotEmpty() == true
    }

    override suspend fun pollNewMessages() {
        while (coroutineContext.isActive) {
            // The room's newest message, in a thread too: the server answers anything newer at once.
            val newest = chatDao.getMessagesEqualOrNewerThan(internalConversationId, null, 0).first().lastOrNull { !it.isTemporary }?.id ?: 0
            // The pull long-polls, so an empty result has already waited and the loop repeats at
            // once; null means offline or a failed call, which waits 2 s before the next try.
            val received = online("poll new messages") { pull(true, newest) }
            if (received == null) {
                delay(RETRY_DELAY_MS)
            } else if (received.isNotEmpty()) {
                schedule(ReadMarkerSyncWorker::class.java, Constraints.NONE)
            }
        }
    }

    override suspend fun sendChatMessage(text: String, displayName: String?, replyTo: Long?) {
        // A random UUID without dashes, 32 hex characters, identifies the message both locally and
        // to the server.
        val referenceId = UUID.randomUUID().toString().replace("-", "")
        // Id 0 marks it as not yet from the server; the timestamp is in seconds, milliseconds
        // divided by 1000.
        val temp = ChatMessageEntity(
            internalId = "$internalConversationId@$referenceId",
            accountId = user.id!!,
            token = roomToken,
            id = 0,
            internalConversationId = internalConversationId,
            threadId = threadId,
            actorDisplayName = displayName.orEmpty(),
            message = text,
            actorId = user.userId.orEmpty(),
            actorType = "users",
            isTemporary = true,
            parentMessageId = replyTo,
            referenceId = referenceId,
            sendStatus = SendStatus.PENDING,
            timestamp = System.currentTimeMillis() / MILLIS
        )
        // Posts only when the upsert returns true.
        if (chatDao.upsertTempChatMessageUnlessServerCopyExists(temp)) post(temp)
    }

    override suspend fun resendChatMessage(referenceId: String) {
        // Nothing happens when no temporary message with this reference is stored in the current
        // thread.
        val temp = chatDao.getTempMessageForConversation(internalConversationId, referenceId, threadId).first() ?: return
        // A failed upload is uploaded and shared again (as a new temporary message), with its caption.
        temp.messageParameters["file"]?.get(UploadAndShareFilesWorker.LOCAL_URI)?.let { uri ->
            chatDao.deleteTempChatMessages(internalConversationId, listOf(referenceId))
            // A message of just "{file}" had no caption, so none is passed on.
            UploadAndShareFilesWorker.upload(NextcloudTalkApplication.sharedApplication!!, listOf(uri), roomToken, temp.message.takeIf { it != "{file}" })
            return
        }
        // Marked PENDING again before posting, so a second failure sets it back to FAILED.
        chatDao.updateTempMessageSendStatus(internalConversationId, referenceId, SendStatus.PENDING)
        post(temp)
    }

    override suspend fun cancelUpload(referenceId: String) {
        UploadAndShareFilesWorker.cancelledUploads += referenceId
        chatDao.deleteTempChatMessages(internalConversationId, listOf(referenceId))
    }

    override suspend fun editChatMessage(message: ChatMessageEntity, text: String) {
        // Not wrapped in online, so offline or failing calls throw to the caller; the returned
        // message is upserted.
        store(listOf(network.editChatMessage(credentials, urlForChat, message.id, text)))
    }

    override suspend fun deleteChatMessage(message: ChatMessageEntity) {
        store(listOf(network.deleteChatMessage(credentials, urlForChat, message.id)))
    }

    override suspend fun getMessage(messageId: Long) = chatDao.getChatMessageOnce(internalConversationId, messageId)

    /**
     * Runs [worker] for this chat's conversation and account once [constraints] hold; with a [uniqueName], after
     * the work of that name still queued.
     */
    private fun schedule(worker: Class<out ListenableWorker>, constraints: Constraints, uniqueName: String? = null) {
        val data = workDataOf(BundleKeys.KEY_ROOM_TOKEN to roomToken, BundleKeys.KEY_INTERNAL_USER_ID to user.id)
        val request = OneTimeWorkRequest.Builder(worker).setInputData(data).setConstraints(constraints).build()
        val workManager = WorkManager.getInstance(NextcloudTalkApplication.sharedApplication!!)
        // APPEND_OR_REPLACE queues this after pending work of the same name, or starts a new chain
        // when that work failed or was cancelled.
        if (uniqueName == null) workManager.enqueue(request) else workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    /**
     * Posts [temp]; offline, [SendMessageWorker] posts it once the device is online again: one worker a
     * conversation at a time, since each posts all of its pending messages.
     */
    private suspend fun post(temp: ChatMessageEntity) {
        // Offline, the message stays PENDING and only the worker is queued, to run once a network
        // connection exists.
        if (!networkMonitor.isOnline) {
            val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            schedule(SendMessageWorker::class.java, online, "send-$internalConversationId")
            return
        }
        val sent = online("send a message") {
            network.sendChatMessage(
                credentials,
                urlForChat,
                temp.message,
                temp.actorDisplayName,
                temp.parentMessageId?.toInt(),
                temp.referenceId,
                temp.threadId
            )
        }
        // A null result, from being offline or from a failed call, marks the message FAILED;
        // resendChatMessage can post it again.
        if (sent == null) {
            chatDao.updateTempMessageSendStatus(internalConversationId, temp.referenceId!!, SendStatus.FAILED)
        } else {
            // The server's copy is stored through the same path as pulled messages.
            store(listOf(sent))
        }
    }

    private suspend fun pull(lookIntoFuture: Boolean, lastKnown: Long): List<ChatMessageDto> =
        network.pullChatMessages(credentials, urlForChat, lookIntoFuture, lastKnown, MESSAGE_LIMIT).also { store(it) }

    /** Stores messages, with the ones that system messages (an edit, a deletion, a reaction) changed. */
    private suspend fun store(messages: List<ChatMessageDto>) {
        // Adds each message's parent, sorts by id and keeps one entry per id. The sort is stable
        // and parents come after the list, so the parent copy of a message that is also in the
        // list wins. The map keeps ascending id order.
        val entities = (messages + messages.mapNotNull { it.parentMessage }).sortedBy { it.id }
            .associateBy { it.id }.values.map { it.asEntity(user.id!!, roomToken) }
        if (entities.isNotEmpty()) chatDao.upsertChatMessagesAndDeleteTemp(internalConversationId, entities)
    }

    /**
     * One snapshot of the current chat's stored messages.
     */
    private suspend fun ChatMessagesDao.messageFlow() = getMessagesEqualOrNewerThan(internalConversationId, threadId, 0).first()

    /** Runs a server call; null (logged) when offline or when it fails. */
    private suspend fun <T> online(what: String, call: suspend () -> T): T? {
        if (!networkMonitor.isOnline) return null
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            logger.e(TAG, "Could not $what: $e")
            null
        } catch (e: HttpException) {
            logger.e(TAG, "Could not $what: $e")
            null
        }
    }

    companion object {
        private const val TAG = "OfflineFirstChatRepository"
        private const val CHAT_API_VERSION = 1
        private const val MESSAGE_LIMIT = 100
        private const val RETRY_DELAY_MS = 2000L
        private const val MILLIS = 1000
    }
}
