package com.norsalor.talk.conversationlist.data.network

import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.user.model.User

/**
 * Catches message history up for rooms the room sync saw new messages in.
 */
internal suspend fun catchUpNewMessageRooms(
    repository: OfflineFirstConversationsRepository,
    user: User,
    roomsWithNewMessages: List<ConversationEntity>
) {
    // Forwards the list as given; this function adds no filtering, ordering or limit.
    repository.catchUpRooms(user, roomsWithNewMessages)
}
