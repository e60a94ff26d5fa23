/*
 * Lets view models read and change an account's conversation tags with one suspend call each;
 * because every call returns a whole list, callers replace their copy instead of patching it.
 */
package com.norsalor.talk.conversationtags.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.tags.ConversationTagDto

/** The conversation tags of an account on the server; each change answers the tags as they are then. */
interface ConversationTagsRepository {
    suspend fun getTags(user: User): List<ConversationTagDto>

    suspend fun createTag(user: User, name: String): List<ConversationTagDto>

    suspend fun renameTag(user: User, tagId: String, name: String): List<ConversationTagDto>

    /** Moves the tag [tagId] to [position] in the list. */
    suspend fun moveTag(user: User, tagId: String, position: Int): List<ConversationTagDto>

    suspend fun deleteTag(user: User, tagId: String): List<ConversationTagDto>
}
