/*
 * Holds the state of the conversation creation screen as Compose state: presets loaded from the
 * repository, the chosen preset, name, description, guest access, password and participants.
 * Password input is checked against the server policy, and only the latest keystroke's check can
 * finish. createRoom reads the current field values once and hands them to ConversationCreator,
 * then publishes either the new token or an error message.
 */
package com.norsalor.talk.conversationcreation.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.conversationcreation.ConversationCreator
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.passwordpolicy.PasswordValidationState
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConversationCreationViewModel @AssistedInject constructor(
    private val repository: ConversationCreationRepository,
    private val conversationCreator: ConversationCreator,
    private val passwordPolicyRepository: PasswordPolicyRepository,
    @Assisted private val currentUser: User
) : ViewModel() {

    /**
     * Private mutable state exposed below as read-only State, so only loadPresets can move it
     * between Loading, Success and Error.
     */
    private val presetsState = mutableStateOf<PresetsUiState>(PresetsUiState.Loading)
    val presets: State<PresetsUiState> = presetsState

    /**
     * Starts at DEFAULT_PRESET and changes only through updateConversationPreset; createRoom sends
     * whatever it holds.
     */
    private val presetState = mutableStateOf(DEFAULT_PRESET)
    val conversationPreset: State<String> = presetState

    val roomName = mutableStateOf("")
    val description = mutableStateOf("")

    /** A public conversation, which guests join by its link and which may have a password. */
    val allowGuests = mutableStateOf(false)
    val password = mutableStateOf("")
    val passwordValidation = mutableStateOf<PasswordValidationState>(PasswordValidationState.None)
    val participants = mutableStateListOf<AutocompleteUserDto>()

    /** The token of the created conversation. */
    val createdRoomToken = MutableStateFlow<String?>(null)
    /**
     * Set to the failure's message when creation fails, while createdRoomToken stays null until a
     * creation succeeds.
     */
    val creationError = mutableStateOf<String?>(null)

    /**
     * The running validation, kept so a newer keystroke can cancel it.
     */
    private var passwordJob: Job? = null

    /**
     * Resets to Loading before each fetch, so a retry after Error shows progress again.
     */
    fun loadPresets() {
        presetsState.value = PresetsUiState.Loading
        viewModelScope.launch {
            presetsState.value = try {
                PresetsUiState.Success(repository.getConversationPresets(currentUser))
            } catch (e: HttpException) {
                PresetsUiState.Error
            } catch (e: IOException) {
                PresetsUiState.Error
            }
        }
    }

    fun updateConversationPreset(identifier: String) {
        presetState.value = identifier
    }

    /** Checks [value] against the server's password policy as it is typed. */
    fun updatePassword(value: String) {
        password.value = value
        // Cancelling first keeps an older, slower check from overwriting the result for newer
        // text.
        passwordJob?.cancel()
        if (value.isEmpty()) {
            passwordValidation.value = PasswordValidationState.None
            return
        }
        passwordJob = viewModelScope.launch {
            passwordValidation.value = try {
                PasswordValidationState.Success(passwordPolicyRepository.validatePassword(currentUser, value))
            } catch (e: HttpException) {
                // A 404 is read as the server having no password policy, so it yields NoPolicy
                // rather than an error.
                if (e.code() == HTTP_NOT_FOUND) PasswordValidationState.NoPolicy else PasswordValidationState.Error(e.message())
            } catch (e: IOException) {
                PasswordValidationState.Error(e.message)
            }
        }
    }

    fun createRoom() {
        viewModelScope.launch {
            // Guest access decides both type and password. When it is on, the room is public (3)
            // and gets the typed password. When it is off, the room is a group (2) and any typed
            // password is sent as empty.
            val public = allowGuests.value
            conversationCreator.createConversation(
                currentUser,
                if (public) ROOM_TYPE_PUBLIC else ROOM_TYPE_GROUP,
                roomName.value.trim(),
                description.value,
                if (public) password.value else "",
                presetState.value
            ).onSuccess { createdRoomToken.value = it }.onFailure { creationError.value = it.message }
        }
    }

    @AssistedFactory
    interface Factory {
        fun build(user: User): ConversationCreationViewModel
    }

    companion object {
        const val DEFAULT_PRESET = "default"
        const val ROOM_TYPE_GROUP = 2
        const val ROOM_TYPE_PUBLIC = 3
        private const val HTTP_NOT_FOUND = 404
    }
}
