/*
 * Turns the creation form's values into the option map the rooms endpoint expects, asks the
 * repository to create the room, and folds the outcome into a Result. Success carries the new
 * token. Failure carries an IOException with the server's message, logged first.
 */
package com.norsalor.talk.conversationcreation

import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.generic.ocsMessage
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class ConversationCreator @Inject constructor(
    private val repository: ConversationCreationRepository,
    private val logger: Logger
) {
    /**
     * Creates a conversation of [roomType] (2 group, 3 public) with [name], [description], the [password] of a public
     * one and the defaults of [preset]. Gives its token, or the server's message on a refusal.
     */
    suspend fun createConversation(
        user: User,
        roomType: Int,
        name: String,
        description: String,
        password: String,
        preset: String
    ): Result<String> {
        // The password is added only when it is non-empty, so a group room, or a public one
        // without a password, sends four keys; "secret" adds a fifth.
        val options = mapOf("roomType" to "$roomType", "roomName" to name, "description" to description, "preset" to preset) +
            listOfNotNull(password.takeIf { it.isNotEmpty() }?.let { "password" to it })
        return try {
            Result.success(repository.createRoom(user, options).token!!)
        } catch (e: HttpException) {
            // Prefers the message in the response's OCS body and falls back to the HTTP status
            // text, so callers see one failure type either way.
            val message = e.ocsMessage() ?: e.message()
            logger.e(TAG, "Creating the conversation failed: $message")
            Result.failure(IOException(message))
        } catch (e: IOException) {
            logger.e(TAG, "Creating the conversation failed: ${e.message}")
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "ConversationCreator"
    }
}
