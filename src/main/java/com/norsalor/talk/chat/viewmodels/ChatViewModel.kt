package com.norsalor.talk.chat.viewmodels

import android.content.Context
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager
import com.norsalor.talk.chat.data.io.MediaRecorderManager
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.chat.data.model.FileParameters
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.chat.ui.ChatEmptyStateType
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.data.database.mappers.toUiModel
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.mediaviewer.model.MediaViewerItem
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.participants.Participant
import com.norsalor.talk.models.json.reactions.ReactionVoter
import com.norsalor.talk.models.json.upcomingEvents.UpcomingEventsDataDto
import com.norsalor.talk.repositories.reactions.ReactionsRepository
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import com.norsalor.talk.ui.chat.unfilledText
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.MimetypeUtils
import com.norsalor.talk.utils.message.groupHashOf
import com.norsalor.talk.utils.preferences.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The chat of one room (and thread, if any) for one account. */
@Suppress("LongParameterList", "TooManyFunctions")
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

    private val conversationState = MutableStateFlow<ConversationEntity?>(null)
    val conversation: StateFlow<ConversationEntity?> = conversationState

    /** Whether the stored conversation has a call going on. */
    val hasCall: StateFlow<Boolean> = BooleanMapFlow(ConversationNotNullFlow(conversationRepository.getRoomFlow(user, roomToken)))
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True once the first fetch ended, whether it brought messages or not. */
    private val loaded = MutableStateFlow(false)

    /** The conversation's next calendar event, fetched with the chat (null: none). */
    val upcomingEvent = MutableStateFlow<UpcomingEventsDataDto?>(null)
    private val online = MutableStateFlow(true)

    /** The message being answered or edited from the input, if any. */
    val replyTo = MutableStateFlow<ChatMessageUi?>(null)
    val editing = MutableStateFlow<ChatMessageUi?>(null)

    /** The messages shown, oldest first: system messages that only changed another message are left out. */
    val messages: StateFlow<List<ChatMessageUi>> = chatRepository.run {
        setData(user, roomToken, conversationThreadId)
        messageFlow
    }.combine(conversationState) { entities, conversation ->
        val oneToOne = conversation?.type == ConversationEnums.ConversationType.ROOM_TYPE_ONE_TO_ONE_CALL
        val byId = entities.filter { !it.isTemporary }.associateBy { it.id }
        entities.filter { it.systemMessageType !in HIDDEN_SYSTEM_MESSAGES }.map { entity ->
            val parent = entity.parentMessageId?.let { byId[it] }?.toUiModel(user.userId, null, oneToOne)
            entity.toUiModel(user.userId, parent, oneToOne).withFilePreview(user.baseUrl)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** What the chat shows instead of messages: none while it has some or is still loading. */
    val emptyState: StateFlow<ChatEmptyStateType?> = combine(messages, conversationState, loaded, online) {
            shown, conversation, isLoaded, isOnline ->
        when {
            conversation != null && isBehindLobby(conversation) -> ChatEmptyStateType.Lobby(
                NextcloudTalkApplication.sharedApplication!!.getString(com.norsalor.talk.R.string.nc_lobby_waiting)
            )
            shown.isNotEmpty() -> null
            !isOnline -> ChatEmptyStateType.Offline
            isLoaded -> ChatEmptyStateType.NoMessages
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private var polling: Job? = null

    /**
     * Fetches the conversation and, once the user is not waiting in its lobby, the newest messages; then keeps
     * fetching new ones while [online].
     */
    fun loadChat(isOnline: Boolean) {
        online.value = isOnline
        if (polling != null) return
        polling = viewModelScope.launch {
            conversationState.value = chatRepository.loadConversation()
            // Behind the lobby the server refuses the chat: the conversation is fetched again until the lobby is lifted.
            while (conversationState.value?.let(::isBehindLobby) == true) {
                delay(LOBBY_CHECK_INTERVAL_MS)
                chatRepository.loadConversation()?.let { conversationState.value = it }
            }
            chatRepository.loadInitialMessages()
            loaded.value = true
            upcomingEvent.value = runCatching { chatNetworkDataSource.getUpcomingEvent(credentials, user.baseUrl!!, roomToken) }.getOrNull()
            chatRepository.pollNewMessages()
        }
    }

    fun loadMoreMessages() {
        viewModelScope.launch { chatRepository.loadMoreMessages() }
    }

    /** Sends [text], answering [replyTo] if set; blank text sends nothing. An edit in progress takes the text instead. */
    fun sendChatMessage(text: String) {
        if (text.isBlank()) return
        val edited = editing.value
        val parent = replyTo.value
        editing.value = null
        replyTo.value = null
        appScope.launch {
            if (edited != null) {
                chatRepository.getMessage(edited.id)?.let { chatRepository.editChatMessage(it, unfilledText(text.trim(), edited)) }
            } else {
                chatRepository.sendChatMessage(text.trim(), user.displayName, parent?.id)
            }
        }
    }

    fun resendChatMessage(message: ChatMessageUi) {
        val referenceId = message.referenceId ?: return
        appScope.launch { chatRepository.resendChatMessage(referenceId) }
    }

    fun cancelUpload(message: ChatMessageUi) {
        val referenceId = message.referenceId ?: return
        appScope.launch { chatRepository.cancelUpload(referenceId) }
    }

    /** The stored server copy of [message]; null for one not yet sent. */
    suspend fun storedMessage(message: ChatMessageUi) = if (message.id == 0L) null else chatRepository.getMessage(message.id)

    fun deleteChatMessage(message: ChatMessageUi) {
        viewModelScope.launch { chatRepository.getMessage(message.id)?.let { chatRepository.deleteChatMessage(it) } }
    }

    /** Adds [emoji] to [message], or removes it when the user already reacted with it. */
    fun toggleReaction(message: ChatMessageUi, emoji: String) {
        viewModelScope.launch {
            val entity = chatRepository.getMessage(message.id) ?: return@launch
            reactionsRepository.toggleReaction(user, entity, emoji, emoji !in message.reactionsSelf)
        }
    }

    /** Who reacted to [message] with which emoji; null when the server could not tell. */
    suspend fun getReactions(message: ChatMessageUi): Map<String, List<ReactionVoter>>? {
        val entity = chatRepository.getMessage(message.id) ?: return null
        return try {
            reactionsRepository.getReactions(user, entity)
        } catch (e: IOException) {
            logger.e(TAG, "Could not load the reactions: $e")
            null
        } catch (e: HttpException) {
            logger.e(TAG, "Could not load the reactions: $e")
            null
        }
    }

    /** Starts recording a voice message from the microphone. */
    fun startVoiceRecording(context: Context) {
        audioFocusRequestManager.requestFocus()
        mediaRecorderManager.start(File(context.cacheDir, "voice-messages/voice-${System.currentTimeMillis()}.m4a"))
    }

    /** When the running recording started, on the elapsed-realtime clock. */
    val voiceRecordingStartedAt get() = mediaRecorderManager.startedAt

    /** Ends the recording: unless [send] is false or it was too short, it is uploaded and shared into the chat. */
    fun stopVoiceRecording(send: Boolean) {
        endVoiceRecording(send)?.let(::sendVoiceMessage)
    }

    /** Ends the recording; gives its file unless [keep] is false or it was too short to send (then it is deleted). */
    fun endVoiceRecording(keep: Boolean): File? {
        audioFocusRequestManager.abandonFocus()
        return mediaRecorderManager.stop(keep)
    }

    /** Uploads the recorded [file] and shares it into the chat as a voice message. */
    fun sendVoiceMessage(file: File) =
        onServer("send a voice message") { chatNetworkDataSource.shareVoiceMessage(credentials, user, roomToken, file) }

    private val credentials get() = ApiUtils.getCredentials(user.username, user.token)!!
    private val urlForChat get() = ApiUtils.getUrlForChat(CHAT_API_VERSION, user.baseUrl, roomToken)

    /** Asks the server to post [text] at [sendAt], in seconds. */
    fun scheduleChatMessage(text: String, sendAt: Long) =
        onServer("schedule a message") { chatNetworkDataSource.scheduleMessage(credentials, urlForChat, text.trim(), sendAt) }

    /** The time (seconds) of the user's reminder on [messageId]; null when none is set or it can't be fetched. */
    suspend fun getReminder(messageId: Long): Long? =
        runCatching { chatNetworkDataSource.getReminder(credentials, urlForChat, messageId).timestamp }.getOrNull()

    fun setReminder(messageId: Long, timestamp: Long) =
        onServer("set a reminder") { chatNetworkDataSource.setReminder(credentials, urlForChat, messageId, timestamp) }

    fun deleteReminder(messageId: Long) =
        onServer("delete a reminder") { chatNetworkDataSource.deleteReminder(credentials, urlForChat, messageId) }

    private fun onServer(what: String, call: suspend () -> Unit) {
        appScope.launch { runCatching { call() }.onFailure { logger.e(TAG, "Failed to $what: $it") } }
    }

    private fun isBehindLobby(conversation: ConversationEntity) =
        conversation.lobbyState == ConversationEnums.LobbyState.LOBBY_STATE_MODERATORS_ONLY &&
            conversation.participantType !in setOf(
                Participant.ParticipantType.OWNER,
                Participant.ParticipantType.MODERATOR,
                Participant.ParticipantType.GUEST_MODERATOR
            )

    /** The display name, mime type and size of a file the user picked to send. */
    fun resolveFileInfo(fileUri: String): Triple<String, String?, Long> {
        val resolver = NextcloudTalkApplication.sharedApplication!!.contentResolver
        val uri = android.net.Uri.parse(fileUri)
        val cursor = resolver.query(uri, null, null, null, null) ?: throw IllegalArgumentException("No file at $fileUri")
        return cursor.use {
            require(it.moveToFirst()) { "No file at $fileUri" }
            Triple(
                it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)),
                resolver.getType(uri),
                it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
            )
        }
    }

    /** The media viewer's item for [message]: null unless it shares an image or video with a file id. */
    fun mediaViewerItem(message: ChatMessageUi): MediaViewerItem? = message.toMediaViewerItem()

    @AssistedFactory
    interface ChatViewModelFactory {
        fun build(user: User, roomToken: String, conversationThreadId: Long?): ChatViewModel
    }

    companion object {
        const val TAG = "ChatViewModel"
        private const val CHAT_API_VERSION = 1
        private const val LOBBY_CHECK_INTERVAL_MS = 5000L

        private val HIDDEN_SYSTEM_MESSAGES = setOf(
            ChatMessage.SystemMessageType.MESSAGE_DELETED,
            ChatMessage.SystemMessageType.MESSAGE_EDITED,
            ChatMessage.SystemMessageType.REACTION,
            ChatMessage.SystemMessageType.REACTION_DELETED,
            ChatMessage.SystemMessageType.REACTION_REVOKED
        )
    }
}

/**
 * Only image and video media become viewer items. A missing file id also yields null instead of an
 * item without one.
 */
private fun ChatMessageUi.toMediaViewerItem(): MediaViewerItem? {
    val media = content as? MessageTypeContent.Media ?: return null
    if (!media.mimeType.startsWith("image/") && !media.mimeType.startsWith("video/")) return null
    val parameters = FileParameters(HashMap(messageParameters.mapValues { HashMap(it.value) }))
    return MediaViewerItem(
        messageId = id,
        referenceId = referenceId,
        fileId = parameters.id ?: return null,
        fileName = parameters.name.orEmpty(),
        mimeType = media.mimeType,
        path = parameters.path.orEmpty(),
        link = parameters.link.orEmpty(),
        size = parameters.size ?: 0L,
        previewUrl = media.previewUrl,
        actorDisplayName = actorDisplayName,
        timestamp = timestamp
    )
}

/**
 * Consecutive messages sharing deletion state, parent and group hash form one unit. An empty input
 * gives an empty list.
 */
fun combineFileShareGroups(uiMessages: List<ChatMessageUi>): List<CombinedUnit> {
    val units = mutableListOf<CombinedUnit>()
    var current = mutableListOf<ChatMessageUi>()

    fun flush() {
        if (current.isNotEmpty()) {
            units += when {
                current.size == 1 -> CombinedUnit.Single(current[0])
                // canCombineFileShares requires equal deletion state, so the first message decides
                // Collapsed versus Group for the whole run.
                current[0].isDeleted -> CombinedUnit.Collapsed(current.toList())
                else -> CombinedUnit.Group(current.toList())
            }
            current = mutableListOf()
        }
    }

    for (message in uiMessages) {
        // Deleted messages enter the batching even when they are not file shares, so runs of
        // deleted messages can collapse together.
        if (!message.isDeleted && !isCombinableFileShare(message)) {
            flush()
            units += CombinedUnit.Single(message)
            continue
        }
        if (current.isNotEmpty() && !canCombineFileShares(current.last(), message)) {
            flush()
        }
        current += message
        // A non-deleted caption ({file} plus a real message) breaks the batch.
        if (!message.isDeleted && message.plainMessage != FILE_PLACEHOLDER_MESSAGE) {
            flush()
        }
    }
    // Emits the trailing run, which no later message would flush.
    flush()
    return units
}

fun isCombinableFileShare(message: ChatMessageUi): Boolean {
    val mimeType = when (val content = message.content) {
        is MessageTypeContent.Media -> content.mimeType
        is MessageTypeContent.UploadingMedia -> content.mimeType.orEmpty()
        else -> return false
    }
    return !message.isDeleted &&
        message.statusIcon != MessageStatusIcon.FAILED &&
        mimeType != VCARD_MIMETYPE &&
        !MimetypeUtils.isAudioOnly(mimeType)
}

fun canCombineFileShares(group: ChatMessageUi, message: ChatMessageUi): Boolean {
    // A message without a group hash never combines, not even with another one lacking it.
    val groupId = groupHash(group.referenceId)
    return group.isDeleted == message.isDeleted &&
        group.parentMessage?.id == message.parentMessage?.id &&
        groupId != null &&
        groupId == groupHash(message.referenceId)
}

fun groupHash(referenceId: String?): String? = groupHashOf(referenceId)

private const val VCARD_MIMETYPE = "text/vcard"
private const val FILE_PLACEHOLDER_MESSAGE = "{file}"
