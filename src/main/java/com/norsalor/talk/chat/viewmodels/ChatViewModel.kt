package com.norsalor.talk.chat.viewmodels

import androidx.lifecycle.ViewModel
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager
import com.norsalor.talk.chat.data.io.MediaRecorderManager
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.repositories.reactions.ReactionsRepository
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The chat of one room (and thread, if any) for one account. */
@Suppress("LongParameterList")
class ChatViewModel @AssistedInject constructor(
    private val logger: Logger,
    private val appPreferences: AppPreferences,
    private val chatNetworkDataSource: ChatNetworkDataSource,
    private val chatRepository: ChatMessageRepository,
    private val threadsRepository: ThreadsRepository,
    private val conversationRepository: OfflineConversationsRepository,
    private val reactionsRepository: ReactionsRepository,
    private val unifiedSearchRepository: UnifiedSearchRepository,
    private val mediaRecorderManager: MediaRecorderManager,
    private val audioFocusRequestManager: AudioFocusRequestManager,
    private val userManager: UserManager,
    private val appScope: CoroutineScope,
    @Assisted private val user: User,
    @Assisted private val roomToken: String,
    @Assisted private val conversationThreadId: Long?
) : ViewModel() {

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @AssistedFactory
    interface ChatViewModelFactory {
        fun build(user: User, roomToken: String, conversationThreadId: Long?): ChatViewModel
    }
}
