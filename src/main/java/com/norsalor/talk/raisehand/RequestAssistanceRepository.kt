/*
 * Declares the two suspending server calls behind raising and lowering a hand in a breakout room.
 */
package com.norsalor.talk.raisehand

import com.norsalor.talk.data.user.model.User

/** Asks the moderators of a breakout room for help, and takes the request back. */
interface RequestAssistanceRepository {
    suspend fun requestAssistance(user: User, roomToken: String)

    suspend fun withdrawRequestAssistance(user: User, roomToken: String)
}
