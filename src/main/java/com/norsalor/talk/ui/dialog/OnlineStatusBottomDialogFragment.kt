/*
 * Maps the server's status codes to their names and lets the user pick one in a bottom sheet. The
 * sheet reads and sets the status through the parent ChooseAccountDialogCompose's status model, so
 * it must be shown as that fragment's child.
 */
package com.norsalor.talk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norsalor.talk.R
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose
import com.norsalor.talk.databinding.DialogSetOnlineStatusBinding

/** The online statuses a user sets, by their code on the server, with their names. */
enum class OnlineStatus(val code: String, val title: Int) {
    ONLINE("online", R.string.online_status_online),
    AWAY("away", R.string.online_status_away),
    BUSY("busy", R.string.online_status_busy),
    DND("dnd", R.string.online_status_dnd),
    INVISIBLE("invisible", R.string.online_status_invisible);

    companion object {
        /**
         * An unknown or null code gives null.
         */
        fun of(code: String?) = entries.firstOrNull { it.code == code }
    }
}

/** Sets the user's online status, opened from the account dialog, whose status view model it uses. */
class OnlineStatusBottomDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSetOnlineStatusBinding.inflate(inflater, container, false)
        val status = (requireParentFragment() as ChooseAccountDialogCompose).status
        val cards = listOf(binding.onlineStatus, binding.awayStatus, binding.busyStatus, binding.dndStatus, binding.invisibleStatus)
        // Cards pair with OnlineStatus.entries by position, so the layout's card order must match
        // the enum's; a card is checked when its code equals the current status.
        cards.zip(OnlineStatus.entries).forEach { (card, choice) ->
            card.isChecked = status.status.value == choice.code
            card.setOnClickListener {
                // Choosing a status sets it and closes the sheet at once.
                status.setStatus(choice.code)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        const val TAG = "OnlineStatusBottomDialogFragment"
    }
}
