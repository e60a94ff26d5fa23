/*
 * Declares the four poll calls: create, read, vote and close. Each is keyed by the conversation's
 * room token and, after creation, by the poll's id.
 */
package com.norsalor.talk.polls.repositories

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.polls.model.Poll

/** The polls of a conversation on the server of [User]; each call gives the poll as the server then has it. */
interface PollRepository {
    suspend fun createPoll(user: User, roomToken: String, question: String, options: List<String>, resultMode: Int, maxVotes: Int): Poll

    suspend fun getPoll(user: User, roomToken: String, pollId: Int): Poll

    suspend fun vote(user: User, roomToken: String, pollId: Int, optionIds: List<Int>): Poll

    suspend fun closePoll(user: User, roomToken: String, pollId: Int): Poll
}
