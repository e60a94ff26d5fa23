/*
 * Lets the user browse the account's server files and pick some to return to the caller. The view
 * model owns the listing, the current path and the selection; the activity forwards clicks to it
 * and redraws from a combined flow of those three states. Loading starts once per view model, and
 * picks go back with RESULT_OK as an ArrayList of paths under KEY_FILE_PATHS. Back first steps up
 * a folder and leaves only when the view model declines.
 */
package com.norsalor.talk.remotefilebrowser.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils.getRelativeTimeSpanString
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.databinding.ActivityRemoteFileBrowserBinding
import com.norsalor.talk.databinding.RvItemBrowserFileBinding
import com.norsalor.talk.remotefilebrowser.model.RemoteFileBrowserItem
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel
import com.norsalor.talk.remotefilebrowser.viewmodels.RemoteFileBrowserItemsViewModel.ViewState
import com.norsalor.talk.ui.dialog.SortingOrderDialogFragment
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The account's files on the server: a click enters a folder or selects a file; "Select" hands the chosen paths back;
 * the sort button chooses the order of the list.
 */
class RemoteFileBrowserActivity : BaseActivity() {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var viewModelFactory: RemoteFileBrowserItemsViewModel.Factory

    lateinit var binding: ActivityRemoteFileBrowserBinding
    private lateinit var viewModel: RemoteFileBrowserItemsViewModel
    private lateinit var selectItem: MenuItem
    /**
     * Created with the activity but bound only after the collector below calls show. That happens
     * after onCreate assigns viewModel, which the row click handlers reach through this inner
     * class.
     */
    private val adapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        val user = userManager.currentUser!!
        // The anonymous factory builds the view model for the user current at first creation.
        // ViewModelProvider calls it only when no instance is stored for this activity, so a
        // rotation keeps the same view model and its state.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.build(user) as T
            }
        )[RemoteFileBrowserItemsViewModel::class.java]
        binding = ActivityRemoteFileBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.remoteFileBrowserItemsToolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.pathNavigationBackButton.setOnClickListener { viewModel.navigateUp() }
        binding.swipeRefreshList.setOnRefreshListener { viewModel.loadItems() }
        binding.sortButton.setOnClickListener { SortingOrderDialogFragment().show(supportFragmentManager, SortingOrderDialogFragment.TAG) }
        // The dialog's result bundle is ignored; its arrival only tells the view model to reapply
        // the sort order. With this activity as owner, the listener is removed when the activity
        // is destroyed.
        supportFragmentManager.setFragmentResultListener(SortingOrderDialogFragment.TAG, this) { _, _ -> viewModel.applySortOrder() }
        binding.emptyContainer.emptyListViewHeadline.setText(R.string.nc_empty_folder)
        // The Select item is added in code and stays hidden until something is selected. Pressing
        // it copies the current selection into an ArrayList, the type the Intent extra takes, and
        // closes the browser.
        selectItem = binding.remoteFileBrowserItemsToolbar.menu.add(R.string.nc_select).setOnMenuItemClickListener {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(BundleKeys.KEY_FILE_PATHS, ArrayList(viewModel.selectedPaths.value)))
            finish()
            true
        }.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        lifecycleScope.launch {
            // combine emits once each flow has produced a value, and again on every later change
            // to any of them. Each redraw therefore sees the three states together.
            combine(viewModel.viewState, viewModel.currentPath, viewModel.selectedPaths) { state, path, selected ->
                Triple(state, path, selected)
            }.collect { (state, path, selected) ->
                binding.swipeRefreshList.isRefreshing = state == ViewState.Loading
                binding.pathNavigationBackButton.text = path
                // The path label doubles as the up button and is hidden at ROOT, where there is no
                // parent.
                binding.pathNavigationBackButton.visibility = if (path == RemoteFileBrowserItemsViewModel.ROOT) View.GONE else View.VISIBLE
                selectItem.isVisible = selected.isNotEmpty()
                // Only a Loaded state carries items; in every other state the list is drawn empty.
                val items = (state as? ViewState.Loaded)?.items.orEmpty()
                // The empty-folder message needs a Loaded state, so an empty list during a load
                // shows no message.
                binding.emptyContainer.root.visibility = if (state is ViewState.Loaded && items.isEmpty()) View.VISIBLE else View.GONE
                adapter.show(items, selected)
            }
        }
        // lastNonConfigurationInstance is null on a fresh start and set after a configuration
        // change. The listing is therefore requested only when the view model is new.
        if (lastNonConfigurationInstance == null) viewModel.loadItems()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // navigateUp runs first; only when it returns false does back fall through to the default
        // and close the activity.
        @Suppress("DEPRECATION")
        if (!viewModel.navigateUp()) super.onBackPressed()
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Holder>() {
        private var items = emptyList<RemoteFileBrowserItem>()
        private var selected = emptySet<String>()

        /**
         * Replaces both the list and the selection and redraws every row, so even a single
         * selection change rebinds all rows.
         */
        fun show(items: List<RemoteFileBrowserItem>, selected: Set<String>) {
            this.items = items
            this.selected = selected
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        inner class Holder(val binding: RvItemBrowserFileBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RvItemBrowserFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.filenameTextView.text = item.displayName
            // Files show their size and relative change time; folders show only the time.
            holder.binding.fileModifiedInfo.text = if (item.isFile) {
                "${Formatter.formatShortFileSize(holder.itemView.context, item.size)} · ${getRelativeTimeSpanString(item.modifiedTimestamp)}"
            } else {
                getRelativeTimeSpanString(item.modifiedTimestamp)
            }
            holder.binding.fileFavoriteImageView.visibility = if (item.isFavorite) View.VISIBLE else View.GONE
            holder.binding.fileEncryptedImageView.visibility = View.GONE
            // Only files can be selected. Folders get no checkbox, and clicking a folder row opens
            // it instead.
            holder.binding.selectFileCheckbox.visibility = if (item.isFile) View.VISIBLE else View.GONE
            // The checked state is read from the selection set on each bind. After toggleSelection
            // emits, the rebind shows the view model's selection rather than the checkbox's own
            // toggle.
            holder.binding.selectFileCheckbox.isChecked = item.path in selected
            holder.binding.selectFileCheckbox.setOnClickListener { viewModel.toggleSelection(item.path) }
            holder.itemView.setOnClickListener { if (item.isFile) viewModel.toggleSelection(item.path) else viewModel.changePath(item.path) }
        }
    }
}
