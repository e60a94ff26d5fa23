/*
 * Fetches a conversation's shared items through NcApi and turns the JSON into SharedItemType and
 * SharedItem values. availableTypes reads the keys of the overview response. items maps each
 * message of one type to a SharedItem and sorts them. Data that is not a JSON object yields an
 * empty list, while a failed request throws out of await to the caller.
 */
package com.norsalor.talk.shareditems.repositories

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.shareditems.model.SharedItem
import com.norsalor.talk.shareditems.model.SharedItemType
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.DateUtils
import javax.inject.Inject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import retrofit2.await

class SharedItemsRepositoryImpl @Inject constructor(
    private val ncApi: NcApi,
    private val dateUtils: DateUtils
) : SharedItemsRepository {

    override suspend fun availableTypes(user: User, roomToken: String): List<SharedItemType> {
        val overview = ncApi.getSharedItemsOverview(credentials(user), ApiUtils.getUrlForChatSharedItems(user.baseUrl, roomToken) + "/overview", 1)
            .await().ocs.data as? JsonObject ?: return emptyList()
        // Filtering the enum entries, rather than mapping the keys, drops unknown keys and keeps
        // enum order: keys {file, media} give [MEDIA, FILE].
        return SharedItemType.entries.filter { overview.containsKey(it.objectType) }
    }

    override suspend fun items(user: User, roomToken: String, type: SharedItemType): List<SharedItem> {
        // At most LIMIT messages are requested for the type.
        val messages = ncApi.getSharedItems(credentials(user), ApiUtils.getUrlForChatSharedItems(user.baseUrl, roomToken), type.objectType, LIMIT)
            .await().ocs.data as? JsonObject ?: return emptyList()
        // The data is an object whose values are messages. Sorting by messageId, highest first,
        // gives newest first whatever the key order. A message without id or timestamp makes
        // getValue throw, which fails the whole call.
        return messages.values.map { it.toSharedItem() }.sortedByDescending { it.messageId }
    }

    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)

    private fun JsonElement.toSharedItem(): SharedItem {
        val message = jsonObject
        val parameters = message["messageParameters"] as? JsonObject
        val file = parameters?.get("file")?.jsonObject
        // The text lambda reads a key's primitive content, or null when the object or the key is
        // absent.
        val text = { key: String, from: JsonObject? -> from?.get(key)?.jsonPrimitive?.content }
        return SharedItem(
            messageId = message.getValue("id").jsonPrimitive.long,
            name = text("name", file) ?: text("name", parameters?.get("object")?.jsonObject) ?: text("message", message).orEmpty(),
            actorName = text("actorDisplayName", message).orEmpty(),
            timestamp = message.getValue("timestamp").jsonPrimitive.long,
            fileId = text("id", file),
            path = text("path", file),
            mimeType = text("mimetype", file),
            size = text("size", file)?.toLongOrNull()
        )
    }

    companion object {
        private const val LIMIT = 28
    }
}
