/*
 * Hosts one conversation's chat screen. onCreate reads the room token, current user and optional
 * thread id from the intent, builds ChatViewModel for them and hands it to the Compose views
 * inside the inflated layout. Every view reads its state from that view model, and onResume asks
 * it to load the chat with the current online flag. Typing state is polled from the conversation's
 * internal signaling while the activity is started and kept in a snapshot map that the indicator
 * recomposes from. Mention clicks arrive over EventBus only between onStart and onStop and open a
 * one-to-one chat in a new ChatActivity.
 */
package com.norsalor.talk.chat

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norsalor.android.common.ui.color.ColorUtil
import com.norsalor.talk.R
import com.norsalor.talk.activities.BaseActivity
import com.norsalor.talk.activities.CallActivity
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.attachmentpreview.previewSharedFiles
import com.norsalor.talk.chat.audio.ChatAudioSpeeds
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.chat.ui.ChatEmptyState
import com.norsalor.talk.chat.ui.TypingIndicator
import com.norsalor.talk.chat.ui.TypingStrings
import com.norsalor.talk.chat.viewmodels.ChatViewModel
import com.norsalor.talk.conversationinfo.ConversationInfoActivity
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.conversationinfo.ui.dateTimeText
import com.norsalor.talk.databinding.ActivityChatBinding
import com.norsalor.talk.databinding.UpcomingEventViewMultiLineBinding
import com.norsalor.talk.contacts.ContactsRepositoryImpl
import com.norsalor.talk.events.UserMentionClickEvent
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto
import com.norsalor.talk.signaling.InternalSignalingMessageSender
import com.norsalor.talk.ui.chat.LocalChatAudioBubbles
import com.norsalor.talk.ui.chat.LocalCurrentUserId
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The chat of the conversation whose token the intent holds, for the current account. */
class ChatActivity : BaseActivity() {

    @Inject
    lateinit var chatAudioSpeeds: ChatAudioSpeeds

    @Inject
    lateinit var chatAudioStore: ChatAudioStore

    @Inject
    lateinit var chatViewModelFactory: ChatViewModel.ChatViewModelFactory

    @Inject
    lateinit var colorUtil: ColorUtil

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var permissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityChatBinding
    lateinit var chatViewModel: ChatViewModel

    /** The internal signaling of the conversation: typing messages go out through it and come in from it. */
    lateinit var signaling: InternalSignalingMessageSender

    /** The display names of the participants typing, by user id. */
    private val typing = mutableStateMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field, including the base
        // class's, is already set when any onCreate code reads it.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        super.onCreate(savedInstanceState)
        // Both !! fail fast: an intent without a room token, or no current user, throws here
        // before any view exists.
        val roomToken = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)!!
        val user = userManager.currentUser!!
        // A missing extra reads as 0, so a missing, 0 or negative id gives null, while 42 stays
        // 42.
        val threadId = intent.getLongExtra(BundleKeys.KEY_THREAD_ID, 0).takeIf { it > 0 }
        // After a configuration change, ViewModelProvider returns the ChatViewModel already in
        // this activity's store. So the factory runs only on first creation, and the user, token
        // and thread id it captured then stay in use.
        chatViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    chatViewModelFactory.build(user, roomToken, threadId) as T
            }
        )[ChatViewModel::class.java]
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.chatToolbarComposeView.setContent { MaterialTheme { ChatTopBar() } }
        // Built once, outside setContent, so every recomposition provides the same
        // ChatAudioBubbles instance.
        val audioBubbles = chatAudioBubbles(user, roomToken)
        binding.messagesListViewCompose.setContent {
            MaterialTheme {
                CompositionLocalProvider(LocalChatAudioBubbles provides audioBubbles, LocalCurrentUserId provides user.userId) {
                    ChatMessageList(chatViewModel)
                }
            }
        }
        showChatAudioPlayer(this, binding.audioPlayerBarComposeView, chatAudioStore, chatAudioSpeeds)
        binding.chatEmptyStateComposeView.setContent {
            val type by chatViewModel.emptyState.collectAsState()
            MaterialTheme { type?.let { ChatEmptyState(type = it) } }
        }
        binding.upcomingEventComposeView.setContent {
            val event by chatViewModel.upcomingEvent.collectAsState()
            // The factory inflates the layout once. The update block rebinds summary and time for
            // each new event, and a null event takes the view out of composition.
            event?.let { shown ->
                AndroidView({ UpcomingEventViewMultiLineBinding.inflate(layoutInflater).root }) { view ->
                    UpcomingEventViewMultiLineBinding.bind(view).run {
                        upcomingEventSummary.text = shown.summary
                        upcomingEventTime.text = dateTimeText(shown.start)
                    }
                }
            }
        }
        signaling = InternalSignalingMessageSender(ncApi, user, roomToken, lifecycleScope, "chat")
        // Resolved once per onCreate, so a locale change shows only after the activity is
        // recreated.
        val typingStrings = TypingStrings(
            getString(R.string.typing_is_typing),
            getString(R.string.typing_are_typing),
            getString(R.string.nc_common_and),
            getString(R.string.typing_1_other),
            getString(R.string.typing_x_others)
        )
        // The snapshot map is read inside composition, so every put or remove in pollTyping
        // recomposes the indicator.
        binding.typingIndicatorComposeView.setContent { MaterialTheme { TypingIndicator(typing.values.toList(), typingStrings) } }
        // repeatOnLifecycle cancels pollTyping when the activity stops and starts it again on the
        // next start. The typing map is not cleared in between.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { pollTyping() } }
        // Only on first creation: after recreation the fragment manager restores the input
        // fragment itself, and shared files are not previewed a second time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_activity_chat, MessageInputFragment())
                .commit()
            previewSharedFiles(roomToken)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, with the connectivity seen at that moment.
        chatViewModel.loadChat(networkMonitor.isOnline)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so mention events are delivered only while the activity is started.
        // EventBus throws if the same subscriber registers twice.
        eventBus.register(this)
    }

    override fun onStop() {
        eventBus.unregister(this)
        super.onStop()
    }

    /** A click on a user's mention opens the one-to-one conversation with them (the server creates it if need be). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserMentionClickEvent) = openOneToOne(event.userId)

    /** Opens the one-to-one conversation with [userId] (the server creates it if need be), with [text] in its input. */
    fun openOneToOne(userId: String, text: String? = null) {
        // The user is read before the coroutine starts, so the room is created for the account
        // that was current at the click.
        val user = userManager.currentUser!!
        lifecycleScope.launch {
            val contact = AutocompleteUserDto(id = userId, source = ContactsRepositoryImpl.SOURCE_USERS)
            // Any exception or a null room ends the coroutine quietly: nothing opens and no error
            // is shown.
            val room = runCatching { ContactsRepositoryImpl(ncApiCoroutines).createRoom(user, contact) }.getOrNull() ?: return@launch
            // A new ChatActivity is pushed on top of this one, and a null text is put as a null
            // extra.
            startActivity(Intent(this@ChatActivity, ChatActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, room.token).putExtra(Intent.EXTRA_TEXT, text))
        }
    }

    /**
     * Loops until its coroutine is cancelled; delay is where cancellation lands between polls. A
     * failed receive is swallowed and retried one interval later. Entries with no sender are
     * skipped, a repeated typing message overwrites the same key, and other types are ignored.
     * Example: typing from u1 with no name payload stores u1 → "u1", and a later stopTyping from
     * u1 removes it.
     */
    private suspend fun pollTyping() {
        while (true) {
            runCatching { signaling.receive() }.getOrNull()?.forEach {
                val from = it.from ?: return@forEach
                when (it.type) {
                    "typing" -> typing[from] = it.payload["name"] ?: from
                    "stopTyping" -> typing.remove(from)
                }
            }
            delay(TYPING_POLL_INTERVAL_MS)
        }
    }

    /**
     * Both values are collected as state, so the title and the in-call line follow the view model.
     * The title stays empty until a conversation arrives.
     */
    @androidx.compose.runtime.Composable
    private fun ChatTopBar() {
        val conversation by chatViewModel.conversation.collectAsState()
        val hasCall by chatViewModel.hasCall.collectAsState()
        // Forwards all of this activity's extras, token and thread id included, to the info
        // screen.
        val info = { startActivity(Intent(this, ConversationInfoActivity::class.java).putExtras(intent)) }
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f).clickable(onClick = info)) {
                Text(conversation?.displayName.orEmpty(), style = MaterialTheme.typography.titleLarge)
                if (hasCall) Text(stringResource(R.string.nc_in_call))
            }
            TextButton(onClick = {
                val token = intent.getStringExtra(BundleKeys.KEY_ROOM_TOKEN)
                startActivity(Intent(this@ChatActivity, CallActivity::class.java).putExtra(BundleKeys.KEY_ROOM_TOKEN, token))
            }) { Text(stringResource(R.string.nc_call)) }
        }
    }

    companion object {
        /**
         * Pause between polls, so one cycle takes this plus however long receive takes.
         */
        private const val TYPING_POLL_INTERVAL_MS = 1000L
    }
}
