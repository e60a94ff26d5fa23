/*
 * Declares how the shared items screen gets its data: first which types a conversation has, then
 * the items of one type. Both calls suspend and take the user and room token.
 */
package com.norsalor.talk.shareditems.repositories

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.shareditems.model.SharedItem
import com.norsalor.talk.shareditems.model.SharedItemType

interface SharedItemsRepository {
    /** The types the conversation has shared items of, in the order of [SharedItemType]. */
    suspend fun availableTypes(user: User, roomToken: String): List<SharedItemType>

    /** The conversation's shared items of [type], newest first. */
    suspend fun items(user: User, roomToken: String, type: SharedItemType): List<SharedItem>
}
