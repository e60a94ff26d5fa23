/*
 * Shows the current account's conversations and is the way into chats. onCreate builds
 * ConversationsListViewModel for the current user and binds its flows to a RecyclerView, the empty
 * view, the refresh spinner, the offline banner and the invitations hint. A Compose top bar holds
 * the search, filter and account actions. The search bar sits in an app bar that hides and reveals
 * as the list scrolls, through PullRevealNestedScrollConnection fed by a LazyListState that
 * mirrors the RecyclerView. When started by a share or forward intent, the list acts as a picker:
 * tapping a conversation hands the intent to the chat and closes this screen. A long press opens a
 * sheet of actions on that conversation.
 */
package com.norsalor.talk.conversationlist

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.account.SwitchAccountActivity
import com.norsalor.talk.activities.MainActivity
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.showChatAudioPlayer
import com.norsalor.talk.chat.audio.ChatAudioSpeeds
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.chooseaccount.ChooseAccountDialogCompose
import com.norsalor.talk.contacts.ContactsActivity
import com.norsalor.talk.contacts.ContactsViewModel
import com.norsalor.talk.conversation.RenameConversationDialogFragment
import com.norsalor.talk.conversationlist.ui.ConversationListTopBar
import com.norsalor.talk.conversationlist.ui.ConversationListTopBarActions
import com.norsalor.talk.conversationlist.ui.ConversationListTopBarState
import com.norsalor.talk.conversationlist.ui.EmptyConversationsView
import com.norsalor.talk.conversationlist.ui.ManageConversationTagsCallbacks
import com.norsalor.talk.conversationlist.ui.ManageConversationTagsSheetContent
import com.norsalor.talk.conversationlist.ui.NoArchivedConversationsView
import com.norsalor.talk.conversationlist.ui.PullRevealBehavior
import com.norsalor.talk.conversationlist.ui.PullRevealNestedScrollConnection
import com.norsalor.talk.conversationlist.ui.SearchNoResultsView
import com.norsalor.talk.conversationlist.ui.TopBarMode
import com.norsalor.talk.conversationlist.viewmodels.ConversationsListViewModel
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.databinding.ActivityConversationsBinding
import com.norsalor.talk.databinding.DialogConversationOperationsBinding
import com.norsalor.talk.databinding.RvItemConversationWithLastMessageBinding
import com.norsalor.talk.invitation.InvitationsActivity
import com.norsalor.talk.jobs.ConversationActionScheduler.Action
import com.norsalor.talk.jobs.DeleteConversationWorker
import com.norsalor.talk.jobs.LeaveConversationWorker
import com.norsalor.talk.models.domain.ConversationModel
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.settings.SettingsActivity
import com.norsalor.talk.threadsoverview.ThreadsOverviewActivity
import com.norsalor.talk.ui.chooseaccount.ChooseAccountShareToDialogFragment
import com.norsalor.talk.ui.dialog.FilterConversationFragment
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.RemoteWipeHandler
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The conversations of the account in use: the app's home once an account is stored. */
class ConversationsListActivity : BaseActivity() {

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var conversationsListViewModelFactory: ConversationsListViewModel.Factory

    @Inject
    lateinit var conversationTagsViewModelFactory: ConversationTagsViewModel.Factory

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var contactsViewModelFactory: ContactsViewModel.Factory

    @Inject
    lateinit var remoteWipeHandler: RemoteWipeHandler

    @Inject
    lateinit var chatAudioStore: ChatAudioStore

    @Inject
    lateinit var chatAudioSpeeds: ChatAudioSpeeds

    private lateinit var binding: ActivityConversationsBinding
    lateinit var conversationsListViewModel: ConversationsListViewModel
    /**
     * Read when the top bar composes and once by hostPullReveal. It is changed by the share and
     * forward setup and by the search actions.
     */
    private val topBarMode = mutableStateOf<TopBarMode>(TopBarMode.SearchBarIdle)
    /**
     * Counts onResume calls; TopBar keys on this count to rebuild itself.
     */
    private val resumes = mutableIntStateOf(0)

    /** How much of the search bar shows (pulled down to reveal, swiped up to hide); negative: all of it. */
    private val revealPx = mutableFloatStateOf(-1f)
    /**
     * Set by revealed() on each measure, and 0 until the bar has been measured once.
     */
    private var searchBarHeightPx = 0f
    /**
     * Lazy, so the tags view model is built only when the tag sheet first opens, for the account
     * that is current at that moment.
     */
    private val tagsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory { initializer { conversationTagsViewModelFactory.build(userManager.currentUser!!) } }
        )[ConversationTagsViewModel::class.java]
    }

    /** Opened to share something into a conversation, or to forward a message: the list picks where to. */
    private val isSharing get() =
        intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE
    private val isForwarding get() = intent.getBooleanExtra(BundleKeys.KEY_FORWARD_MSG_FLAG, false)
    /**
     * In picker mode the account and new-conversation buttons and the notification warning are
     * hidden, and a tap on a conversation becomes a hand-off.
     */
    private val isPicking get() = isSharing || isForwarding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the injected fields are ready when the rest
        // of onCreate uses them.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityConversationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showChatAudioPlayer(this, binding.composeViewForBackgroundPlay, chatAudioStore, chatAudioSpeeds)
        val user = userManager.currentUser!!
        conversationsListViewModel = ViewModelProvider(
            this,
            viewModelFactory { initializer { conversationsListViewModelFactory.build(user) } }
        )[ConversationsListViewModel::class.java]
        lifecycleScope.launch {
            // Suspends until the view model first reports unauthorized, then checks once for a
            // remote wipe. If the handler confirms one, the app restarts at MainActivity and this
            // screen closes. Later reports are not watched.
            conversationsListViewModel.isUnauthorized.first { it }
            if (remoteWipeHandler.checkRemoteWipe(this@ConversationsListActivity, userManager, user)) {
                startActivity(Intent(this@ConversationsListActivity, MainActivity::class.java))
                finish()
            }
        }
        if (isSharing) {
            // Sharing gets a title bar whose second argument says whether more than one account
            // exists. Forwarding gets a title only.
            topBarMode.value = TopBarMode.TitleBar(getString(R.string.conversation_send_to), userManager.users.size > 1)
        } else if (isForwarding) {
            topBarMode.value = TopBarMode.TitleBar(getString(R.string.conversation_forward_to))
        }
        if (isPicking) {
            binding.switchAccountButton.visibility = View.GONE
            binding.floatingActionButton.visibility = View.GONE
        }
        // A tap opens the chat; a long press opens the operations sheet for that row.
        val adapter = ConversationsAdapter(::openConversation) { showOperations(user, it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh asks for the rooms again. The isLoading collector below turns the
        // spinner off when loading ends.
        binding.swipeRefreshLayoutView.setOnRefreshListener { conversationsListViewModel.getRooms() }
        binding.floatingActionButton.setOnClickListener { startActivity(Intent(this, ContactsActivity::class.java)) }
        binding.switchAccountButton.setOnClickListener { startActivity(Intent(this, SwitchAccountActivity::class.java)) }
        // The top bar sits in a Box clipped by revealed(), so only its revealed part takes space.
        binding.genericComposeView.setContent { MaterialTheme { Box(Modifier.revealed()) { TopBar(user) } } }
        // This must run after topBarMode is set above, because the connection reads the mode once
        // to decide whether pulling is enabled.
        hostPullReveal()
        binding.emptyLayout.addView(ComposeView(this).apply { setContent { MaterialTheme { EmptyState() } } })
        lifecycleScope.launch {
            conversationsListViewModel.roomsState.collect { rooms ->
                adapter.submitList(rooms)
                // A null list means no rooms have arrived yet and keeps the empty view hidden.
                // Only a loaded empty list shows it.
                binding.emptyLayout.visibility = if (rooms?.isEmpty() == true) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            conversationsListViewModel.isOnline.collect {
                binding.chatListConnectionLost.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
        lifecycleScope.launch {
            conversationsListViewModel.isLoading.collect { binding.swipeRefreshLayoutView.isRefreshing = it }
        }
        val hint = binding.conversationListHintInclude.root
        hint.setOnClickListener { startActivity(Intent(this, InvitationsActivity::class.java)) }
        lifecycleScope.launch {
            // The hint shows while invitations are pending, and tapping it opens the invitations
            // screen.
            conversationsListViewModel.hasPendingInvitations.collect { hint.visibility = if (it) View.VISIBLE else View.GONE }
        }
        val warning = binding.conversationListNotificationWarning
        // Shown only outside picker mode and when notifications may not be posted. "Not now" hides
        // it for this activity instance only.
        if (!isPicking && !platformPermissionUtil.isPostNotificationsPermissionGranted()) warning.root.visibility = View.VISIBLE
        warning.notNowButton.setOnClickListener { warning.root.visibility = View.GONE }
        warning.showSettingsButton.setOnClickListener { startActivity(Intent(this, SettingsActivity::class.java)) }
    }

    /** The list's nested scrolling hides and reveals the search bar on top of it (PullRevealNestedScrollConnection). */
    private fun hostPullReveal() {
        // This LazyListState backs no LazyColumn. It only carries the RecyclerView's position to
        // the connection, which takes a LazyListState.
        val listState = LazyListState()
        val rows = binding.recyclerView
        // Copies the first visible row and how far it is scrolled. Example: a first row at index 3
        // whose top sits at -40 px becomes requestScrollToItem(3, 40). An empty list reports -1,
        // which is lifted to 0 with an offset of 0.
        val sync = {
            val first = (rows.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().coerceAtLeast(0)
            listState.requestScrollToItem(first, -(rows.layoutManager!!.findViewByPosition(first)?.top ?: 0))
        }
        rows.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = sync()
        })
        // A new layout (the list growing as the bar hides) can move the rows with no scroll event.
        rows.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> sync() }
        // isEnabled is read once here, so in picker mode, where the title bar is up, pulling stays
        // off. A negative revealPx means fully shown, so the connection is given the measured
        // height instead. The refresh fraction is 1 while the swipe refresh spins and 0 otherwise.
        // The connection reaches the coordinator's nested scrolls through the behavior set on the
        // app bar's layout params.
        val connection = PullRevealNestedScrollConnection(
            isEnabled = topBarMode.value == TopBarMode.SearchBarIdle,
            listState = listState,
            revealPx = { if (revealPx.floatValue < 0) searchBarHeightPx else revealPx.floatValue },
            naturalHeightPx = { searchBarHeightPx },
            onRevealPxChanged = { revealPx.floatValue = it },
            coroutineScope = lifecycleScope,
            refreshDistanceFraction = { if (binding.swipeRefreshLayoutView.isRefreshing) 1f else 0f }
        )
        (binding.conversationListAppbar.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            PullRevealBehavior(connection, lifecycleScope)
    }

    /** Shows the bottom [revealPx] of the search bar. */
    private fun Modifier.revealed() = clipToBounds().layout { measurable, constraints ->
        val bar = measurable.measure(constraints)
        // Recorded on every measure, so the connection always has the bar's full height.
        searchBarHeightPx = bar.height.toFloat()
        // Example: a 120 px bar with revealPx 45.6 shows 46 px. A revealPx of 200 is capped at
        // 120, and a negative one shows all 120.
        val shown = if (revealPx.floatValue < 0) bar.height else revealPx.floatValue.roundToInt().coerceAtMost(bar.height)
        // Placing the bar at shown - height (-74 px in the 46 px case) moves it up, so its lower
        // part stays inside the clipped bounds.
        layout(bar.width, shown) { bar.place(0, shown - bar.height) }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen rebuilds the top bar and reloads the rooms.
        resumes.intValue++
        conversationsListViewModel.getRooms()
    }

    @androidx.compose.runtime.Composable
    private fun TopBar(user: User) {
        // Recomposes when the filter changes, so the filter button reflects whether a filter is
        // active.
        val filter by conversationsListViewModel.filter.collectAsState()
        // Built anew each time the list shows again, so that an avatar changed meanwhile is loaded.
        key(resumes.intValue) { TopBar(user, filter.isFiltering) }
    }

    @androidx.compose.runtime.Composable
    private fun TopBar(user: User, isFiltering: Boolean) {
        // The avatar URL follows the system dark theme, and missing credentials become an empty
        // string. The threads button shows only when the server's spreed features include
        // "threads". Activating search starts with an empty query. Closing search clears the query
        // before going idle, so the list is unfiltered again.
        ConversationListTopBar(
            ConversationListTopBarState(
                mode = topBarMode.value,
                showAvatarBadge = false,
                avatarUrl = ApiUtils.getUrlForAvatar(user.baseUrl, user.userId, true, isSystemInDarkTheme()),
                credentials = ApiUtils.getCredentials(user.username, user.token).orEmpty(),
                showFilterActive = isFiltering,
                showThreadsButton = user.capabilities?.spreedCapability?.features?.contains("threads") == true
            ),
            ConversationListTopBarActions(
                onSearchQueryChange = ::search,
                onSearchActivate = { topBarMode.value = TopBarMode.SearchActive("") },
                onSearchClose = {
                    search("")
                    topBarMode.value = TopBarMode.SearchBarIdle
                },
                onFilterClick = { FilterConversationFragment().show(supportFragmentManager, FilterConversationFragment::class.java.simpleName) },
                onThreadsClick = { startActivity(Intent(this, ThreadsOverviewActivity::class.java)) },
                onAvatarClick = { ChooseAccountDialogCompose().show(supportFragmentManager, ChooseAccountDialogCompose::class.java.simpleName) },
                onNavigateBack = { finish() },
                onAccountChooserClick = { ChooseAccountShareToDialogFragment().show(supportFragmentManager, ChooseAccountShareToDialogFragment::class.java.simpleName) }
            )
        )
    }

    private fun search(query: String) {
        // Keeps the bar in search mode with the typed text. The filter is copied with only the
        // query changed, so its other settings stay.
        topBarMode.value = TopBarMode.SearchActive(query)
        conversationsListViewModel.filter.value = conversationsListViewModel.filter.value.copy(query = query)
    }

    @androidx.compose.runtime.Composable
    private fun EmptyState() {
        val filter by conversationsListViewModel.filter.collectAsState()
        // The order matters: an active query wins, then the archived view, then the general empty
        // view, which is told whether a filter is on.
        when {
            filter.query.isNotEmpty() -> SearchNoResultsView()
            filter.archived -> NoArchivedConversationsView()
            else -> EmptyConversationsView(filter.isFiltering) {
                startActivity(Intent(this, ContactsActivity::class.java))
            }
        }
    }

    /** Opens the chat of [conversation], handing on what is shared or forwarded; the picker then closes, so back leads to where that came from. */
    private fun openConversation(conversation: ConversationModel) {
        // In picker mode the incoming extras and action are copied onto the chat intent. The room
        // token is put after them, so it overrides any token the extras carried.
        val chat = Intent(this, ChatActivity::class.java)
        if (isPicking) chat.putExtras(intent).setAction(intent.action)
        startActivity(chat.putExtra(BundleKeys.KEY_ROOM_TOKEN, conversation.token))
        if (isPicking) finish()
    }

    /** The sheet to create, rename, reorder and delete the conversation tags. */
    fun showManageTags() {
        // Loads the tags each time the sheet opens. The sheet then follows the view model's tag
        // list and action state until it is dismissed.
        val tags = tagsViewModel
        tags.loadTags()
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(
            ComposeView(this).apply {
                setContent {
                    MaterialTheme {
                        ManageConversationTagsSheetContent(
                            tags.tags.collectAsState().value,
                            tags.tagActionState.collectAsState().value,
                            ManageConversationTagsCallbacks(tags::createTag, tags::renameTag, tags::deleteTag, tags::moveTag, tags::clearError)
                        )
                    }
                }
            }
        )
        dialog.show()
    }

    /** The sheet of what can be done with [room]: mark it read or unread, favour, archive, share its link, rename, leave or delete it. */
    private fun showOperations(user: User, room: ConversationModel) {
        val dialog = BottomSheetDialog(this)
        val sheet = DialogConversationOperationsBinding.inflate(layoutInflater)
        sheet.conversationOperationHeader.text = room.displayName
        // Shows or hides each row by its condition. A tap runs the operation and then closes the
        // sheet.
        fun offer(row: View, visible: Boolean, operation: () -> Unit) {
            row.visibility = if (visible) View.VISIBLE else View.GONE
            row.setOnClickListener {
                operation()
                dialog.dismiss()
            }
        }
        // Leaving and deleting go to WorkManager as one-time requests carrying the room token and
        // the user's internal id, so they run independently of this screen.
        fun enqueue(worker: Class<out ListenableWorker>) {
            val data = workDataOf(BundleKeys.KEY_ROOM_TOKEN to room.token, BundleKeys.KEY_INTERNAL_USER_ID to user.id)
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(worker).setInputData(data).build())
        }
        val act = { action: Action -> conversationsListViewModel.runAction(room, action) }
        // Mark read needs unread messages. Mark unread needs none unread and a last message to
        // mark, so a room without messages offers neither.
        offer(sheet.conversationMarkAsRead, room.unreadMessages > 0) { act(Action.MARK_READ) }
        offer(sheet.conversationMarkAsUnread, room.unreadMessages == 0 && room.lastMessage != null) { act(Action.MARK_UNREAD) }
        offer(sheet.conversationAddToFavorites, !room.favorite) { act(Action.ADD_FAVORITE) }
        offer(sheet.conversationRemoveFromFavorites, room.favorite) { act(Action.REMOVE_FAVORITE) }
        // A single row toggles: archived rooms get the unarchive text and action, others get
        // archive.
        sheet.conversationArchiveText.setText(if (room.hasArchived) R.string.conversation_op_unarchive else R.string.conversation_op_archive)
        offer(sheet.conversationArchive, true) { act(if (room.hasArchived) Action.UNARCHIVE else Action.ARCHIVE) }
        offer(sheet.conversationLinkShare, true) {
            // The link joins the user's base URL and the room token. The chooser lets the user
            // pick where to send the resulting text.
            val link = "${user.baseUrl}/index.php/call/${room.token}"
            val text = getString(R.string.conversation_share_link, room.displayName, link)
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        // One-to-one conversations are not offered a rename.
        offer(sheet.conversationOperationRename, room.type != ConversationEnums.ConversationType.ROOM_TYPE_ONE_TO_ONE_CALL) {
            RenameConversationDialogFragment().apply { arguments = bundleOf(BundleKeys.KEY_ROOM_TOKEN to room.token) }
                .show(supportFragmentManager, RenameConversationDialogFragment::class.java.simpleName)
        }
        offer(sheet.conversationOperationLeave, room.canLeaveConversation) { enqueue(LeaveConversationWorker::class.java) }
        offer(sheet.conversationOperationDelete, room.canDeleteConversation) { enqueue(DeleteConversationWorker::class.java) }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /** The rows of the list: name, last message, unread count and time of the last activity. */
    private class ConversationsAdapter(
        private val onClick: (ConversationModel) -> Unit,
        private val onLongClick: (ConversationModel) -> Unit
    ) :
        ListAdapter<ConversationModel, ConversationsAdapter.Holder>(Diff) {

        class Holder(val binding: RvItemConversationWithLastMessageBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Inflated without attaching, because RecyclerView adds the row to the parent itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RvItemConversationWithLastMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val room = getItem(position)
            with(holder.binding) {
                dialogName.text = room.displayName
                dialogLastMessage.text = room.lastMessage.orEmpty()
                // lastActivity is in seconds, and multiplying by 1000 gives the milliseconds
                // DateUtils expects for a time relative to now.
                dialogDate.text = DateUtils.getRelativeTimeSpanString(room.lastActivity * MILLIS)
                dialogUnreadBubble.visibility = if (room.unreadMessages > 0) View.VISIBLE else View.GONE
                // The count is set even when the bubble is hidden.
                dialogUnreadBubble.text = room.unreadMessages.toString()
                favoriteConversationImageView.visibility = if (room.favorite) View.VISIBLE else View.GONE
                root.setOnClickListener { onClick(room) }
                // Returning true consumes the long press, so it does not also count as a click.
                root.setOnLongClickListener {
                    onLongClick(room)
                    true
                }
            }
        }

        object Diff : DiffUtil.ItemCallback<ConversationModel>() {
            /**
             * Rows are matched by internalId and redrawn when the two models differ under ==.
             */
            override fun areItemsTheSame(old: ConversationModel, new: ConversationModel) = old.internalId == new.internalId

            override fun areContentsTheSame(old: ConversationModel, new: ConversationModel) = old == new
        }
    }

    companion object {
        /**
         * Converts the server's seconds into milliseconds.
         */
        private const val MILLIS = 1000L
    }
}
