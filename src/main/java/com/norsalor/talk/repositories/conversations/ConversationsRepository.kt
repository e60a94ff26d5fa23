/*
 * Every call suspends and names the account and the conversation's room token; the calls on
 * attendees also take an attendeeId.
 */
package com.norsalor.talk.repositories.conversations

import com.norsalor.talk.data.user.model.User

/** Changes to a conversation of an account on the server. */
interface ConversationsRepository {
    suspend fun setFavorite(user: User, roomToken: String, favorite: Boolean)

    suspend fun setArchived(user: User, roomToken: String, archived: Boolean)

    /** Moves the read marker to the newest message ([read]) or back before it. */
    suspend fun setRead(user: User, roomToken: String, read: Boolean)

    suspend fun setNotificationLevel(user: User, roomToken: String, level: Int)

    /** Turns the lobby on or off; [timer] is when it opens (seconds, 0 for no time). */
    suspend fun setLobby(user: User, roomToken: String, on: Boolean, timer: Long)

    /**
     * true sends POST to the conversation's /public endpoint, false sends DELETE.
     */
    suspend fun setAllowGuests(user: User, roomToken: String, allow: Boolean)

    /** Sets the guests' password; an empty one removes it. */
    suspend fun setPassword(user: User, roomToken: String, password: String)

    suspend fun setRecordingConsent(user: User, roomToken: String, required: Boolean)

    /**
     * seconds is sent as given, as a decimal string.
     */
    suspend fun setMessageExpiration(user: User, roomToken: String, seconds: Int)

    suspend fun setReadOnly(user: User, roomToken: String, readOnly: Boolean)

    /**
     * name goes as roomName to the conversation's own URL.
     */
    suspend fun renameConversation(user: User, roomToken: String, name: String)

    /** Deletes every message of the conversation. */
    suspend fun clearHistory(user: User, roomToken: String)

    /**
     * true sends POST to /moderators, false DELETE, with attendeeId as the only field.
     */
    suspend fun setModerator(user: User, roomToken: String, attendeeId: Long, moderator: Boolean)

    /**
     * Works like setModerator, against /owners.
     */
    suspend fun setOwner(user: User, roomToken: String, attendeeId: Long, owner: Boolean)

    suspend fun removeAttendee(user: User, roomToken: String, attendeeId: Long)
}
