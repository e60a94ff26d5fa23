package com.norsalor.talk.repositories.conversations

import com.norsalor.talk.data.user.model.User

/** Changes to a conversation of an account on the server. */
interface ConversationsRepository {
    suspend fun setFavorite(user: User, roomToken: String, favorite: Boolean)

    suspend fun setArchived(user: User, roomToken: String, archived: Boolean)

    /** Moves the read marker to the newest message ([read]) or back before it. */
    suspend fun setRead(user: User, roomToken: String, read: Boolean)
}
