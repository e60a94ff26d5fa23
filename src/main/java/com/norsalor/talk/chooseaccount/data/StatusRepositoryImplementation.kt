/*
 * Implements the status calls over NcApiCoroutines. Each call builds the status endpoint from the
 * user's base URL with ApiUtils, adds a path for the action and passes the user's credentials. A
 * user without a base URL or credentials fails with a NullPointerException before any request is
 * sent.
 */
package com.norsalor.talk.chooseaccount.data

import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.status.StatusDto
import com.norsalor.talk.models.json.status.predefined.PredefinedStatusDto
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject

class StatusRepositoryImplementation @Inject constructor(
    private val ncApiCoroutines: NcApiCoroutines
) : StatusRepository {
    /**
     * Returns the data inside the response's ocs wrapper.
     */
    override suspend fun getStatus(user: User): StatusDto =
        ncApiCoroutines.status(credentials(user), ApiUtils.getUrlForStatus(user.baseUrl!!)).ocs.data

    override suspend fun setStatusType(user: User, statusType: String) {
        ncApiCoroutines.setStatusType(credentials(user), ApiUtils.getUrlForStatus(user.baseUrl!!) + "/status", statusType)
    }

    /**
     * A response without an ocs wrapper or without data gives an empty list rather than an error.
     */
    override suspend fun getPredefinedStatuses(user: User): List<PredefinedStatusDto> =
        ncApiCoroutines.getPredefinedStatuses(credentials(user), ApiUtils.getUrlForPredefinedStatuses(user.baseUrl!!))
            .ocs?.data.orEmpty()

    override suspend fun setStatusMessage(user: User, messageId: String?, icon: String?, message: String, clearAt: Long?) {
        val url = ApiUtils.getUrlForStatus(user.baseUrl!!) + "/message"
        // A non-null messageId takes precedence, and icon and message are then not sent. So a
        // predefined message always goes to the status URL plus /message/predefined, and the
        // user's own message goes to /message/custom.
        if (messageId != null) {
            ncApiCoroutines.setPredefinedStatusMessage(credentials(user), "$url/predefined", messageId, clearAt)
        } else {
            ncApiCoroutines.setCustomStatusMessage(credentials(user), "$url/custom", icon, message, clearAt)
        }
    }

    override suspend fun clearStatusMessage(user: User) {
        ncApiCoroutines.clearStatusMessage(credentials(user), ApiUtils.getUrlForStatus(user.baseUrl!!) + "/message")
    }

    /**
     * Throws if ApiUtils returns null for the user's name and token, so every call above fails
     * before any request is sent.
     */
    private fun credentials(user: User) = ApiUtils.getCredentials(user.username, user.token)!!
}
