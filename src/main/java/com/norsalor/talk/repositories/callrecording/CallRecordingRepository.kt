/*
 * Both calls suspend and take the account, whose server and credentials are used, and the
 * conversation's room token.
 */
package com.norsalor.talk.repositories.callrecording

import com.norsalor.talk.data.user.model.User

/** Starts and stops the recording of a conversation's call on the server. */
interface CallRecordingRepository {
    suspend fun startRecording(user: User, roomToken: String)

    suspend fun stopRecording(user: User, roomToken: String)
}
