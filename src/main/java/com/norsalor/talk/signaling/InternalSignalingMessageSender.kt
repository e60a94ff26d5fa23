/*
 * Sends signaling messages through the server's signaling endpoint and pulls the messages waiting
 * for the user. send only queues a message into an unlimited channel. A single coroutine, started
 * in init within the caller's scope, drains the channel and posts one message per request, so
 * messages leave in send order. A failed post is swallowed, and the next message follows.
 */
package com.norsalor.talk.signaling

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.signaling.NCSignalingMessageDto
import com.norsalor.talk.utils.ApiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import retrofit2.await

/**
 * The server's internal signaling for the call in [roomToken]: sends each message, in order, to the
 * server, which relays it to the other participants, and receives the messages waiting for [user].
 * The chat's signaling ([signalingScope] "chat": typing) is kept apart from the call's.
 */
class InternalSignalingMessageSender(
    private val ncApi: NcApi,
    private val user: User,
    private val roomToken: String,
    scope: CoroutineScope,
    signalingScope: String? = null
) : SignalingMessageSender {
    /**
     * Because the channel is unlimited, trySend never fails for lack of room, and no code here
     * closes it.
     */
    private val outgoing = Channel<NCSignalingMessageDto>(Channel.UNLIMITED)
    private val credentials = ApiUtils.getCredentials(user.username, user.token)
    /**
     * With signalingScope "chat" the URL ends in ?scope=chat; with null it gets no query.
     */
    private val url = ApiUtils.getUrlForSignaling(user.baseUrl, roomToken) + signalingScope?.let { "?scope=$it" }.orEmpty()

    init {
        scope.launch {
            for (message in outgoing) {
                runCatching { ncApi.sendSignalingMessages(credentials, url, Json.encodeToString(listOf(message))).await() }
            }
        }
    }

    override fun send(ncSignalingMessageDto: NCSignalingMessageDto) {
        outgoing.trySend(ncSignalingMessageDto)
    }

    /**
     * Unlike send, receive suspends until the response arrives and throws on failure.
     */
    suspend fun receive(): List<NCSignalingMessageDto> = ncApi.pullSignalingMessages(credentials, url).await().ocs.data
}
