/*
 * Declares the invitation operations that InvitationsViewModel calls, each acting for the account
 * passed in.
 */
package com.norsalor.talk.invitation.data

import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.models.json.invitation.Invitation

/** The invitations of an account to conversations on other servers. */
interface InvitationsRepository {
    /** The invitations still to be accepted or rejected. */
    suspend fun fetchInvitations(user: User): List<Invitation>

    /** Accepting joins the invitation's conversation. */
    suspend fun acceptInvitation(user: User, invitation: Invitation)

    /**
     * Returns nothing; InvitationsViewModel fetches the list again afterwards to show the change.
     */
    suspend fun rejectInvitation(user: User, invitation: Invitation)
}
