/*
 * Declares how one user's recent threads are fetched, as a suspend call returning ThreadInfo
 * items.
 */
package com.norsalor.talk.threadsoverview.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.threads.ThreadInfo

interface ThreadsRepository {
    /** The threads of every conversation [user] takes part in. */
    suspend fun getRecentThreads(user: User): List<ThreadInfo>
}
