/*
 * Implements contact search and room creation over NcApiCoroutines, building URLs from the user's
 * base URL with ApiUtils and sending the user's credentials.
 */
package com.norsalor.talk.contacts

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject

class ContactsRepositoryImpl @Inject constructor(private val ncApiCoroutines: NcApiCoroutines) : ContactsRepository {

    override suspend fun getContacts(user: User, searchQuery: String): List<AutocompleteUserDto> =
        ncApiCoroutines.getContactsWithSearchParam(credentials(user), ApiUtils.getUrlForAutocomplete(user.baseUrl), searchQuery)
            .ocs.data

    override suspend fun createRoom(user: User, contact: AutocompleteUserDto): ConversationDto {
        // Only the "users" source gives a one-to-one room that invites that id. Any other source,
        // such as a group, gives a group room that invites the id with its source and is named
        // after the label. A missing id, source or label is sent as "".
        val options = if (contact.source == SOURCE_USERS) {
            mapOf("roomType" to "$ROOM_TYPE_ONE_TO_ONE", "invite" to contact.id.orEmpty())
        } else {
            mapOf(
                "roomType" to "$ROOM_TYPE_GROUP",
                "invite" to contact.id.orEmpty(),
                "source" to contact.source.orEmpty(),
                "roomName" to contact.label.orEmpty()
            )
        }
        val url = ApiUtils.getUrlForRooms(ROOM_API_VERSION, user.baseUrl)
        // Throws if the response lacks its ocs wrapper or its data.
        return ncApiCoroutines.createRoom(credentials(user), url, options).ocs!!.data!!
    }

    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)!!

    companion object {
        /**
         * SOURCE_USERS is compared with each contact's source; the room types are sent as strings
         * in the options, and ROOM_API_VERSION goes into the rooms URL.
         */
        const val SOURCE_USERS = "users"
        const val ROOM_TYPE_ONE_TO_ONE = 1
        const val ROOM_TYPE_GROUP = 2
        const val ROOM_API_VERSION = 4
    }
}
