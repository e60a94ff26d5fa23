/*
 * Lists a conversation's bans in a dialog and lifts one on request. The fragment gets the
 * activity-scoped ConversationInfoViewModel, so it shares that instance with its host. It collects
 * the model's bans flow into an ArrayAdapter, asks the model to load them, and each row's unban
 * button hands its ban back to the same model. The dialog changes no rows itself: the list changes
 * only through what the bans flow sends next.
 */
package com.norsalor.talk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel
import com.norsalor.talk.databinding.BanItemListBinding
import com.norsalor.talk.databinding.FragmentDialogBanListBinding
import com.norsalor.talk.models.json.participants.TalkBanDto
import com.norsalor.talk.ui.theme.ViewThemeUtils
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The banned actors of the conversation its host's info view model holds, each with an unban button. */
class DialogBanListFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewThemeUtils: ViewThemeUtils

    lateinit var binding: FragmentDialogBanListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory and theme utils are set before any
        // later callback reads them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ConversationInfoViewModel::class.java]
        binding = FragmentDialogBanListBinding.inflate(inflater, container, false)
        binding.closeBtn.setOnClickListener { dismiss() }
        val adapter = object : ArrayAdapter<TalkBanDto>(requireContext(), 0) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val ban = getItem(position)!!
                val item = BanItemListBinding.inflate(inflater, parent, false)
                // A ban without a display name shows its actor id instead.
                item.banActorName.text = ban.bannedDisplayName ?: ban.bannedActorId
                item.banReason.text = ban.internalNote
                // bannedTime is in seconds and Date wants milliseconds, so 90 becomes 90000.
                item.banTime.text = DateFormat.getDateTimeInstance().format(Date(ban.bannedTime * MILLIS))
                item.unbanBtn.setOnClickListener { viewModel.unban(ban) }
                return item.root
            }
        }
        binding.banListView.adapter = adapter
        // Each emission replaces the whole list: clear, then add all. The collector stops with the
        // view's lifecycle and is launched before loadBans is called.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bans.collect {
                adapter.clear()
                adapter.addAll(it)
            }
        }
        viewModel.loadBans()
        return binding.root
    }

    companion object {
        private const val MILLIS = 1000L
    }
}
