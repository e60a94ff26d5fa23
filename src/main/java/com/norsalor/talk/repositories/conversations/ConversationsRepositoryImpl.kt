/*
 * Turns each conversation change into one request with the account's credentials. Toggles go
 * through flag, which picks setConversationFlag or clearConversationFlag. The rest go through
 * send, which appends a sub-path to the room URL, picks the update, post or delete call by method
 * and passes string fields. clearHistory alone calls deleteFromConversation on the chat URL
 * directly. Failures are not caught here, so they reach the caller of the suspend function.
 */
package com.norsalor.talk.repositories.conversations

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.ApiUtils

class ConversationsRepositoryImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationsRepository {
    /**
     * For favorite=true the flag is set on the room URL plus "/favorite"; false clears it.
     */
    override suspend fun setFavorite(user: User, roomToken: String, favorite: Boolean) =
        flag(user, ApiUtils.getUrlForRoom(ROOM_API_VERSION, user.baseUrl, roomToken) + "/favorite", favorite)

    override suspend fun setArchived(user: User, roomToken: String, archived: Boolean) =
        flag(user, ApiUtils.getUrlForRoom(ROOM_API_VERSION, user.baseUrl, roomToken) + "/archive", archived)

    /**
     * Unlike the other flags, this targets the chat read-marker URL built with CHAT_API_VERSION.
     */
    override suspend fun setRead(user: User, roomToken: String, read: Boolean) =
        flag(user, ApiUtils.getUrlForChatReadMarker(CHAT_API_VERSION, user.baseUrl, roomToken), read)

    override suspend fun setNotificationLevel(user: User, roomToken: String, level: Int) =
        send(user, roomToken, "/notify", POST, mapOf("level" to "$level"))

    /**
     * Example: on=true with timer=0 sends state "1" and timer "0".
     */
    override suspend fun setLobby(user: User, roomToken: String, on: Boolean, timer: Long) =
        send(user, roomToken, "/webinar/lobby", PUT, mapOf("state" to if (on) "1" else "0", "timer" to "$timer"))

    /**
     * No fields are sent: only the HTTP method carries the choice.
     */
    override suspend fun setAllowGuests(user: User, roomToken: String, allow: Boolean) =
        send(user, roomToken, "/public", if (allow) POST else DELETE)

    override suspend fun setPassword(user: User, roomToken: String, password: String) =
        send(user, roomToken, "/password", PUT, mapOf("password" to password))

    override suspend fun setRecordingConsent(user: User, roomToken: String, required: Boolean) =
        send(user, roomToken, "/recording-consent", PUT, mapOf("recordingConsent" to if (required) "1" else "0"))

    override suspend fun setMessageExpiration(user: User, roomToken: String, seconds: Int) =
        send(user, roomToken, "/message-expiration", POST, mapOf("seconds" to "$seconds"))

    override suspend fun setReadOnly(user: User, roomToken: String, readOnly: Boolean) =
        send(user, roomToken, "/read-only", PUT, mapOf("state" to if (readOnly) "1" else "0"))

    /**
     * An empty sub-path makes the target the conversation's own room URL.
     */
    override suspend fun renameConversation(user: User, roomToken: String, name: String) =
        send(user, roomToken, "", PUT, mapOf("roomName" to name))

    /**
     * An empty field map is passed, and the target is the chat URL rather than the room URL.
     */
    override suspend fun clearHistory(user: User, roomToken: String) =
        ncApiCoroutines.deleteFromConversation(credentials(user), ApiUtils.getUrlForChat(CHAT_API_VERSION, user.baseUrl, roomToken), emptyMap())

    override suspend fun setModerator(user: User, roomToken: String, attendeeId: Long, moderator: Boolean) =
        send(user, roomToken, "/moderators", if (moderator) POST else DELETE, mapOf("attendeeId" to "$attendeeId"))

    override suspend fun setOwner(user: User, roomToken: String, attendeeId: Long, owner: Boolean) =
        send(user, roomToken, "/owners", if (owner) POST else DELETE, mapOf("attendeeId" to "$attendeeId"))

    override suspend fun removeAttendee(user: User, roomToken: String, attendeeId: Long) =
        send(user, roomToken, "/attendees", DELETE, mapOf("attendeeId" to "$attendeeId"))

    /** Sends [fields] to [path] under the conversation's URL with [method]. */
    private suspend fun send(user: User, roomToken: String, path: String, method: String, fields: Map<String, String> = emptyMap()) {
        // path is appended as it is, so it must start with "/" or be empty.
        val url = ApiUtils.getUrlForRoom(ROOM_API_VERSION, user.baseUrl, roomToken) + path
        // Any method other than PUT or POST falls to the delete call, so DELETE needs no branch of
        // its own.
        when (method) {
            PUT -> ncApiCoroutines.updateConversation(credentials(user), url, fields)
            POST -> ncApiCoroutines.postToConversation(credentials(user), url, fields)
            else -> ncApiCoroutines.deleteFromConversation(credentials(user), url, fields)
        }
    }

    /**
     * !! makes a null from getCredentials throw a NullPointerException before any request is sent.
     */
    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)!!

    /**
     * flag sends no fields; on chooses between setting and clearing.
     */
    private suspend fun flag(user: User, url: String, on: Boolean) =
        if (on) ncApiCoroutines.setConversationFlag(credentials(user), url) else ncApiCoroutines.clearConversationFlag(credentials(user), url)

    companion object {
        // Version numbers passed to ApiUtils to build the room and chat URLs.
        private const val ROOM_API_VERSION = 4
        private const val CHAT_API_VERSION = 1
        private const val PUT = "PUT"
        private const val POST = "POST"
        private const val DELETE = "DELETE"
    }
}
