/*
 * Backs the tag management sheet for one account. Every action runs through change, which calls
 * the repository, replaces tags with the list the server sends back, and records the outcome in
 * tagActionState. A server refusal carries an error key parsed from the response body, while a
 * network failure leaves the key empty. Reordering needs tags to already hold the current list,
 * because the target position is computed from it.
 */
package com.norsalor.talk.conversationtags.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.tags.ConversationTagDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

class ConversationTagsViewModel @AssistedInject constructor(
    private val conversationTagsRepository: ConversationTagsRepository,
    private val repository: OfflineConversationsRepository,
    private val conversationListUpdater: ConversationListUpdater,
    private val logger: Logger,
    @Assisted private val user: User
) : ViewModel() {

    /** What the last tag change came to: the sheet clears its inputs on Success and shows the Error's text. */
    sealed interface TagActionUiState {
        /**
         * The state before any change, and the one a successful loadTags leaves, so a plain load
         * never clears the sheet's inputs the way Success does.
         */
        data object Idle : TagActionUiState

        /**
         * Set by clearError once an error has been shown.
         */
        data object None : TagActionUiState

        data object Success : TagActionUiState

        /** [errorType] is the server's error key: "name", "limit", or anything else for the generic text. */
        data class Error(val errorType: String) : TagActionUiState
    }

    val tags = MutableStateFlow<List<ConversationTagDto>>(emptyList())
    val tagActionState = MutableStateFlow<TagActionUiState>(TagActionUiState.Idle)

    fun loadTags() = change(TagActionUiState.Idle) { conversationTagsRepository.getTags(user) }

    /**
     * Surrounding spaces are stripped first, so "  Work " is sent as "Work".
     */
    fun createTag(name: String) = change { conversationTagsRepository.createTag(user, name.trim()) }

    fun renameTag(tagId: String, name: String) = change { conversationTagsRepository.renameTag(user, tagId, name.trim()) }

    fun deleteTag(tagId: String) = change { conversationTagsRepository.deleteTag(user, tagId) }

    /** Moves the tag [tagId] by [delta] places (-1 up, +1 down). */
    fun moveTag(tagId: String, delta: Int) = change {
        // The position is the tag's current index plus delta: in [a, b, c], moving c by -1 sends
        // 1. An id missing from tags gives index -1, so the position becomes delta - 1.
        conversationTagsRepository.moveTag(user, tagId, tags.value.indexOfFirst { it.id == tagId } + delta)
    }

    fun clearError() {
        tagActionState.value = TagActionUiState.None
    }

    /**
     * Only HttpException and IOException are caught here. tags is written before the state, so an
     * observer reacting to the new state already sees the new list.
     */
    private fun change(done: TagActionUiState = TagActionUiState.Success, call: suspend () -> List<ConversationTagDto>) {
        viewModelScope.launch {
            tagActionState.value = try {
                tags.value = call()
                done
            } catch (e: HttpException) {
                logger.e(TAG, "Tag change refused: ${e.code()}")
                TagActionUiState.Error(errorType(e))
            } catch (e: IOException) {
                logger.e(TAG, "Tag change failed: ${e.message}")
                // An empty key selects the generic error text.
                TagActionUiState.Error("")
            }
        }
    }

    /** The "error" key of the OCS data that the server refused with. */
    private fun errorType(e: HttpException): String = runCatching {
        // Any missing part, whether a null response, a null body or an absent key, throws inside
        // runCatching and yields "". A body of {"ocs":{"data":{"error":"limit"}}} yields "limit".
        val body = Json.parseToJsonElement(e.response()!!.errorBody()!!.string()).jsonObject
        body["ocs"]!!.jsonObject["data"]!!.jsonObject["error"]!!.jsonPrimitive.content
    }.getOrDefault("")

    @AssistedFactory
    interface Factory {
        fun build(user: User): ConversationTagsViewModel
    }

    companion object {
        private const val TAG = "ConversationTagsViewModel"
    }
}
