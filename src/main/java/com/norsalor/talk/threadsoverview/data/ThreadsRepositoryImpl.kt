/*
 * Fetches a user's recent threads from the server with that user's credentials and base URL.
 */
package com.norsalor.talk.threadsoverview.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.threads.ThreadInfo
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject

class ThreadsRepositoryImpl @Inject constructor(private val ncApiCoroutines: NcApiCoroutines) : ThreadsRepository {
    /**
     * A response without ocs or data gives an empty list; getCredentials must return non-null or
     * the !! throws.
     */
    override suspend fun getRecentThreads(user: User): List<ThreadInfo> =
        ncApiCoroutines.getThreads(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForRecentThreads(user.baseUrl)
        ).ocs?.data.orEmpty()
}
