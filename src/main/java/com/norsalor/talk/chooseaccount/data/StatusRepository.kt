package com.norsalor.talk.chooseaccount.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.status.StatusDto

interface StatusRepository {
    /** The user's online status and status message on their server. */
    suspend fun getStatus(user: User): StatusDto
}
