/*
 * Shows who reacted to a message with which emoji. A tab is built for each key of the reactions
 * map and tagged with its emoji. A selected tab puts a new VoterAdapter on the list, and that
 * adapter looks up the emoji's voters in the same map.
 */
package com.norsalor.talk.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.norsalor.talk.databinding.DialogMessageReactionsBinding
import com.norsalor.talk.databinding.ItemReactionsTabBinding
import com.norsalor.talk.databinding.ReactionItemBinding
import com.norsalor.talk.models.json.reactions.ReactionVoter

/** Who reacted to a message: a tab for each emoji with its count, listing the people of the chosen one. */
class ShowReactionsDialog(context: Context, private val reactions: Map<String, List<ReactionVoter>>) :
    BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogMessageReactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reactionsList.layoutManager = LinearLayoutManager(context)
        val tabs = binding.emojiReactionsTabs
        // Tabs appear in the map's iteration order, each showing its emoji and voter count.
        reactions.forEach { (emoji, voters) ->
            val tab = ItemReactionsTabBinding.inflate(layoutInflater)
            tab.reactionIcon.text = emoji
            tab.reactionCount.text = voters.size.toString()
            tabs.addTab(tabs.newTab().setCustomView(tab.root).setTag(emoji))
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.reactionsList.adapter = VoterAdapter(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // TabLayout selects the first tab added, and that happens before the listener exists, so
        // no callback fires for it; the first key's voters are set here instead. An empty map adds
        // no tabs and no adapter.
        reactions.keys.firstOrNull()?.let { binding.reactionsList.adapter = VoterAdapter(it) }
    }

    private inner class VoterAdapter(private val emoji: String) : RecyclerView.Adapter<VoterAdapter.Holder>() {
        /**
         * An emoji missing from the map gives an empty list.
         */
        private val voters = reactions[emoji].orEmpty()

        inner class Holder(val binding: ReactionItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ReactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = voters.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.name.text = voters[position].actorDisplayName
            // Each row shows the voter's name next to the tab's emoji.
            holder.binding.reaction.text = emoji
        }
    }
}
