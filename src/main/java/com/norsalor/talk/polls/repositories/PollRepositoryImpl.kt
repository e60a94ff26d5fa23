/*
 * Implements PollRepository over NcApi's call objects. It suspends on each call with Retrofit's
 * await and unwraps ocs.data from the reply. All four calls build their URL with getUrlForPoll;
 * creation passes no poll id.
 */
package com.norsalor.talk.polls.repositories

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.polls.model.Poll
import com.norsalor.talk.utils.ApiUtils
import retrofit2.await

class PollRepositoryImpl(private val ncApi: NcApi) : PollRepository {

    override suspend fun createPoll(user: User, roomToken: String, question: String, options: List<String>, resultMode: Int, maxVotes: Int): Poll =
        ncApi.createPoll(credentials(user), ApiUtils.getUrlForPoll(user.baseUrl, roomToken), question, options, resultMode, maxVotes)
            .await().ocs.data

    override suspend fun getPoll(user: User, roomToken: String, pollId: Int): Poll =
        ncApi.getPoll(credentials(user), ApiUtils.getUrlForPoll(user.baseUrl, roomToken, pollId)).await().ocs.data

    override suspend fun vote(user: User, roomToken: String, pollId: Int, optionIds: List<Int>): Poll =
        ncApi.votePoll(credentials(user), ApiUtils.getUrlForPoll(user.baseUrl, roomToken, pollId), optionIds).await().ocs.data

    override suspend fun closePoll(user: User, roomToken: String, pollId: Int): Poll =
        ncApi.closePoll(credentials(user), ApiUtils.getUrlForPoll(user.baseUrl, roomToken, pollId)).await().ocs.data

    /**
     * The credentials are rebuilt for every call from the user's name and token.
     */
    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)
}
