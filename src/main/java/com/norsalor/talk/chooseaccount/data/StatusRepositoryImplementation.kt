package com.norsalor.talk.chooseaccount.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject

class StatusRepositoryImplementation @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : StatusRepository {
    override suspend fun getStatus(user: User): StatusDto =
        ncApiCoroutines.status(ApiUtils.getCredentials(user.username, user.token)!!, ApiUtils.getUrlForStatus(user.baseUrl!!))
            .ocs.data
}
