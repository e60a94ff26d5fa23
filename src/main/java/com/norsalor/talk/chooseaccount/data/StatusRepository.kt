/*
 * Declares the suspending calls that read and change a user's presence on their server: the online
 * status type, the status message, and the messages the server offers. Every call takes the User
 * whose server and credentials it uses, so one instance serves any account.
 */
package com.norsalor.talk.chooseaccount.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.models.json.status.predefined.PredefinedStatusDto

interface StatusRepository {
    /** The user's online status and status message on their server. */
    suspend fun getStatus(user: User): StatusDto

    /** Sets the user's online status ([statusType]: online, away, busy, dnd, invisible). */
    suspend fun setStatusType(user: User, statusType: String)

    /** The status messages the server offers. */
    suspend fun getPredefinedStatuses(user: User): List<PredefinedStatusDto>

    /** Sets the predefined message [messageId], or else [icon] and [message] of the user's own; cleared at [clearAt] (null: never). */
    suspend fun setStatusMessage(user: User, messageId: String?, icon: String?, message: String, clearAt: Long?)

    /**
     * Removes the user's current status message on their server.
     */
    suspend fun clearStatusMessage(user: User)
}
