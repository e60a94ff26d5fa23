/*
 * Binds each invitation to a row showing its room name and a line with the inviter's display name.
 * It wires the row's two buttons to the callbacks given at construction. ListAdapter compares each
 * submitted list with the previous one through Diff, so only changed rows are rebound.
 */
package com.norsalor.talk.invitation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.RvItemInvitationBinding
import com.norsalor.talk.models.json.invitation.Invitation
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** Rows of invitations, each with its conversation, who invited and the accept and reject buttons. */
class InvitationsAdapter(
    private val onAccept: (Invitation) -> Unit,
    private val onReject: (Invitation) -> Unit
) : ListAdapter<Invitation, InvitationsAdapter.Holder>(Diff) {

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    init {
        // The adapter injects its own fields from the application component when it is
        // constructed, so viewThemeUtils is set before any row is bound.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    class Holder(val binding: RvItemInvitationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RvItemInvitationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val invitation = getItem(position)
        with(holder.binding) {
            title.text = invitation.roomName
            subject.text = root.context.getString(R.string.nc_invitation_from, invitation.inviterDisplayName)
            // Listeners are set again on every bind, so a recycled row acts on the invitation it
            // now shows.
            acceptInvitation.setOnClickListener { onAccept(invitation) }
            rejectInvitation.setOnClickListener { onReject(invitation) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Invitation>() {
        /**
         * Two invitations count as the same row when their ids match, even if other fields
         * changed.
         */
        override fun areItemsTheSame(oldItem: Invitation, newItem: Invitation) = oldItem.id == newItem.id

        /**
         * Contents are compared with equals, so a row is rebound whenever equals reports a
         * difference.
         */
        override fun areContentsTheSame(oldItem: Invitation, newItem: Invitation) = oldItem == newItem
    }
}
