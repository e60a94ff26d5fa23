/*
 * Maps each tag operation onto one NcApiCoroutines request against the account's tags URL, sends
 * the account's credentials, and unwraps the tag list from the OCS envelope of the reply. Renaming
 * and moving share the update request, each passing null for the field it does not change.
 */
package com.norsalor.talk.conversationtags.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.tags.ConversationTagDto
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject

class ConversationTagsRepositoryImpl @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : ConversationTagsRepository {
    override suspend fun getTags(user: User): List<ConversationTagDto> =
        ncApiCoroutines.getConversationTags(credentials(user), ApiUtils.getUrlForConversationTags(user.baseUrl)).ocs.data

    override suspend fun createTag(user: User, name: String): List<ConversationTagDto> =
        ncApiCoroutines.createConversationTag(credentials(user), ApiUtils.getUrlForConversationTags(user.baseUrl), name).ocs.data

    override suspend fun renameTag(user: User, tagId: String, name: String): List<ConversationTagDto> =
        ncApiCoroutines.updateConversationTag(credentials(user), url(user, tagId), name, null).ocs.data

    override suspend fun moveTag(user: User, tagId: String, position: Int): List<ConversationTagDto> =
        ncApiCoroutines.updateConversationTag(credentials(user), url(user, tagId), null, position).ocs.data

    override suspend fun deleteTag(user: User, tagId: String): List<ConversationTagDto> =
        ncApiCoroutines.deleteConversationTag(credentials(user), url(user, tagId)).ocs.data

    /**
     * The tag id is appended as one more path segment, so id 7 gives the tags URL plus "/7".
     */
    private fun url(user: User, tagId: String) = ApiUtils.getUrlForConversationTags(user.baseUrl) + "/$tagId"

    /**
     * The !! throws NullPointerException before any request if getCredentials answers null.
     */
    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)!!
}
