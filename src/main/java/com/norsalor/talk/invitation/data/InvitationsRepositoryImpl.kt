/*
 * Makes one request per call with the account's username and token. Each URL is built from the
 * account's base URL, plus the invitation's id for a single invitation.
 */
package com.norsalor.talk.invitation.data

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.invitation.Invitation
import com.norsalor.talk.utils.ApiUtils

class InvitationsRepositoryImpl(
    private val ncApi: NcApi,
    private val ncApiCoroutines: NcApiCoroutines
) : InvitationsRepository {
    override suspend fun fetchInvitations(user: User): List<Invitation> =
        ncApiCoroutines.getInvitations(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForInvitations(user.baseUrl)
        ).ocs.data.filter { it.state == PENDING }

    override suspend fun acceptInvitation(user: User, invitation: Invitation) {
        ncApiCoroutines.acceptInvitation(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForInvitation(user.baseUrl, invitation.id)
        )
    }

    override suspend fun rejectInvitation(user: User, invitation: Invitation) {
        ncApiCoroutines.rejectInvitation(
            ApiUtils.getCredentials(user.username, user.token)!!,
            ApiUtils.getUrlForInvitation(user.baseUrl, invitation.id)
        )
    }

    private companion object {
        const val PENDING = 0
    }
}
