/*
 * Shows a conversation's shared items as one tab per type over a single list. onCreate injects
 * dependencies, gets a SharedItemsViewModel and renders every ViewState it emits. Each tab carries
 * its SharedItemType as its tag, so selecting a tab asks the view model for that type.
 * ItemsAdapter draws the items, and tapping a row opens the file when the item has a path.
 */
package com.norsalor.talk.shareditems.activities

import android.os.Bundle
import android.text.format.DateUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.viewmodels.ChatViewModel
import com.norsalor.talk.databinding.ActivitySharedItemsBinding
import com.norsalor.talk.databinding.SharedItemListBinding
import com.norsalor.talk.mediaviewer.openSharedFile
import com.norsalor.talk.shareditems.model.SharedItem
import com.norsalor.talk.shareditems.model.SharedItemType
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The shared items of the conversation whose token the intent holds, a tab for each type it has. */
class SharedItemsActivity : BaseActivity() {

    @Inject
    lateinit var chatViewModelFactory: ChatViewModel.ChatViewModelFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivitySharedItemsBinding
    private val adapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before viewModelFactory is read below; without it the lateinit field
        // would throw.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // The !! makes a missing token fail at start rather than later.
        val roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        // The view model is scoped to this activity, so the same instance and its state return
        // after a configuration change.
        val viewModel = ViewModelProvider(this, viewModelFactory)[SharedItemsViewModel::class.java]
        binding = ActivitySharedItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sharedItemsToolbar.setTitle(R.string.nc_shared_items)
        binding.sharedItemsToolbar.setNavigationOnClickListener { finish() }
        binding.emptyContainer.emptyListViewHeadline.setText(R.string.nc_shared_items_empty)
        binding.imageRecycler.layoutManager = LinearLayoutManager(this)
        binding.imageRecycler.adapter = adapter
        binding.sharedItemsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.selectType(tab.tag as SharedItemType)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                if (binding.sharedItemsTabs.tabCount != state.types.size) {
                    binding.sharedItemsTabs.removeAllTabs()
                    state.types.forEach { binding.sharedItemsTabs.addTab(binding.sharedItemsTabs.newTab().setText(it.title).setTag(it)) }
                }
                // A null items value means loading, so the empty view shows only for a loaded
                // empty list. While loading, orEmpty clears the rows.
                binding.emptyContainer.root.visibility = if (state.items?.isEmpty() == true) View.VISIBLE else View.GONE
                adapter.show(state.items.orEmpty())
            }
        }
        // A screen recreated for a configuration change keeps its view model; a new one, also after the process died, loads.
        if (lastNonConfigurationInstance == null) viewModel.initialize(userManager.currentUser!!, roomToken)
    }

    /**
     * The adapter holds the whole list, and show replaces it and redraws every row.
     */
    private inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Holder>() {
        private var items = emptyList<SharedItem>()

        fun show(items: List<SharedItem>) {
            this.items = items
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        inner class Holder(val binding: SharedItemListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SharedItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.fileName.text = item.name
            holder.binding.actor.text = item.actorName
            // The timestamp is in seconds and is scaled to milliseconds, e.g. 90 becomes 90000,
            // then shown relative to now.
            holder.binding.fileDate.text = DateUtils.getRelativeTimeSpanString(item.timestamp * DateUtils.SECOND_IN_MILLIS)
            // A null size gives empty text; otherwise the byte count, e.g. 2048, is formatted as a
            // short size.
            holder.binding.fileSize.text = item.size?.let { Formatter.formatShortFileSize(holder.itemView.context, it) }.orEmpty()
            holder.binding.progressBar.visibility = View.GONE
            holder.binding.fileItem.setOnClickListener {
                // Only items with a file path open; items named from an object parameter or
                // message text ignore the tap. The token is read from the intent again at click
                // time.
                if (item.path != null) openSharedFile(this@SharedItemsActivity, item, intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!)
            }
        }
    }
}
