/*
 * Shows chips for the unread, mentioned and archived flags of the conversation list's filter and
 * writes every change straight back into that filter, which lives in the
 * ConversationsListActivity's view model. The fragment must be shown by that activity, or the
 * casts fail. Each flag is wired through one local helper, and a further button closes the dialog
 * and opens tag management in the activity.
 */
package com.norsalor.talk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.chip.Chip
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.conversationlist.ConversationsListActivity
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel.ListFilter
import com.norsalor.talk.databinding.DialogFilterConversationBinding
import com.norsalor.talk.ui.theme.ViewThemeUtils
import javax.inject.Inject

/** The filters of the conversation list (unread, mentioned, archived); each change narrows the list at once. */
class FilterConversationFragment : DialogFragment() {

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFilterConversationBinding.inflate(inflater, container, false)
        val filter = (requireActivity() as ConversationsListActivity).conversationsListViewModel.filter
        // Sets the chip's checked state from the current filter before attaching its listener, so
        // the initial state does not write back. A change copies the current filter with one flag
        // replaced and keeps the others: with unread=true and archived=false, checking archived
        // gives unread=true and archived=true.
        fun bind(chip: Chip, text: Int, isOn: (ListFilter) -> Boolean, set: (ListFilter, Boolean) -> ListFilter) {
            chip.setText(text)
            chip.isCheckable = true
            chip.isChecked = isOn(filter.value)
            chip.setOnCheckedChangeListener { _, checked -> filter.value = set(filter.value, checked) }
        }
        bind(binding.unreadFilterChip, R.string.conversations_unread, { it.unread }) { f, on -> f.copy(unread = on) }
        bind(binding.mentionedFilterChip, R.string.conversations_mentioned, { it.mentioned }) { f, on -> f.copy(mentioned = on) }
        bind(binding.archivedFilterChip, R.string.conversations_archived, { it.archived }) { f, on -> f.copy(archived = on) }
        // requireViewById throws if the layout has no manage_tags_button.
        binding.root.requireViewById<View>(R.id.manage_tags_button).setOnClickListener {
            dismiss()
            (requireActivity() as ConversationsListActivity).showManageTags()
        }
        binding.buttonClose.setText(R.string.close)
        binding.buttonClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
