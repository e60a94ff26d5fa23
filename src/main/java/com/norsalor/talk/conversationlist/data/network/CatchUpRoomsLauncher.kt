/*
 * Starts one coroutine per room in the receiver scope. Each coroutine builds a chat sync target
 * from the user and credentials, then asks the repository's chat message syncer to catch the room
 * up from its last read message and unread count. A semaphore created on each call caps how many
 * catch-ups run at once, and cancellation passes through instead of being logged.
 */
package com.norsalor.talk.conversationlist.data.network

import android.util.Log
import com.norsalor.talk.chat.data.network.ChatMessageSyncer
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.CancellationException

/**
 * With five rooms, three catch-ups run together and the other two wait until a permit is released.
 */
private const val MAX_CONCURRENT_CATCH_UPS = 3

/**
 * Launches one message catch-up per room; a failed catch-up is logged and does not
 * affect the other rooms.
 */
internal fun CoroutineScope.launchCatchUpRooms(
    cappedRooms: List<ConversationEntity>,
    user: User,
    credentials: String,
    repository: OfflineFirstConversationsRepository
) {
    // Limits how many catch-ups run at the same time.
    val semaphore = Semaphore(MAX_CONCURRENT_CATCH_UPS)
    // Each launch returns at once, so this function returns before any catch-up finishes; waiting
    // for them is left to the scope.
    cappedRooms.forEach { room ->
        launch {
            semaphore.withPermit {
                val chatSyncTarget = ChatMessageSyncer.SyncTarget(
                    user = user,
                    roomToken = room.token,
                    threadId = null,
                    credential = credentials,
                    urlTemplate = ApiUtils.getUrlForChat(
                        version = 1,
                        baseUrl = user.baseUrl!!,
                        roomToken = room.token
                    )
                )
                runCatching {
                    repository.chatMessageSyncer.catchUpRoom(
                        target = chatSyncTarget,
                        lastReadMessage = room.lastReadMessage,
                        unreadCount = room.unreadMessages
                    )
                }.onFailure { e ->
                    if (e is CancellationException) {
                        // runCatching also captures cancellation, so rethrowing it keeps the
                        // coroutine cancellable rather than logging it as a failure.
                        throw e
                    }
                    Log.e(
                        OfflineFirstConversationsRepository.TAG,
                        "Message catch-up failed for room ${room.token}",
                        e
                    )
                }
            }
        }
    }
}
