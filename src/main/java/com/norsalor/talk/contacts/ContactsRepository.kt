/*
 * Declares the two server calls the contacts screen needs: searching for users, groups and
 * circles, and getting the conversation for the one chosen. Both take the User whose server and
 * credentials to use.
 */
package com.norsalor.talk.contacts

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.models.json.conversations.ConversationDto

interface ContactsRepository {
    /** The users, groups and circles of [user]'s server that match [searchQuery]. */
    suspend fun getContacts(user: User, searchQuery: String): List<AutocompleteUserDto>

    /** Opens (or creates) the conversation with [contact]: one-to-one with a user, a group conversation with a group or circle. */
    suspend fun createRoom(user: User, contact: AutocompleteUserDto): ConversationDto
}
