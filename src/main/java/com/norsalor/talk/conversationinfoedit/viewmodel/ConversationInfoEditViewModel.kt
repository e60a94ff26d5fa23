/*
 * Holds the conversation being edited and runs its changes. Every method goes through the private
 * run, which launches in viewModelScope and turns any exception into a log line and saved = false.
 * Avatar changes refetch the conversation afterwards, so conversation carries the new avatar
 * state. save only sets saved.
 */
package com.norsalor.talk.conversationinfoedit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.conversations.ConversationDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The conversation being edited, changing its avatar, and saving its name and description: [saved] is true once
 * done, false if a change was refused.
 */
class ConversationInfoEditViewModel @Inject constructor(
    private val conversationInfoEditRepository: ConversationInfoEditRepository,
    private val logger: Logger
) : ViewModel() {

    val conversation = MutableStateFlow<ConversationDto?>(null)
    val saved = MutableStateFlow<Boolean?>(null)

    fun load(user: User, roomToken: String) = run { conversation.value = conversationInfoEditRepository.getConversation(user, roomToken) }

    fun save(user: User, roomToken: String, name: String, description: String) = run {
        val old = conversation.value
        // Only changed fields are sent. With nothing changed, no request goes out and saved turns
        // true at once. With no conversation loaded, both fields are sent. A failed rename stops
        // before the description is sent.
        if (old?.name != name) conversationInfoEditRepository.renameConversation(user, roomToken, name)
        if (old?.description != description) conversationInfoEditRepository.setConversationDescription(user, roomToken, description)
        saved.value = true
    }

    fun uploadAvatar(user: User, roomToken: String, image: ByteArray) = run {
        conversationInfoEditRepository.uploadConversationAvatar(user, roomToken, image)
        conversation.value = conversationInfoEditRepository.getConversation(user, roomToken)
    }

    fun deleteAvatar(user: User, roomToken: String) = run {
        conversationInfoEditRepository.deleteConversationAvatar(user, roomToken)
        conversation.value = conversationInfoEditRepository.getConversation(user, roomToken)
    }

    /**
     * Calls to run in this class pick this member over the standard library's run, so each action
     * is launched and its failures are caught.
     */
    private fun run(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (e: Exception) {
                logger.e(TAG, "conversation edit: ${e.message}")
                saved.value = false
            }
        }
    }

    companion object {
        private const val TAG = "ConversationInfoEditViewModel"
    }
}
