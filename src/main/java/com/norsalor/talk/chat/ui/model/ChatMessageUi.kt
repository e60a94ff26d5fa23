/*
 * Describes a chat message in the shape the chat list renders it. ChatMessageUi holds its ids,
 * text, author, reply, reaction and delivery data and an optional parent message, and
 * MessageTypeContent picks the content to show. Some defaults copy other fields: statusIcon
 * defaults to status, timestamp to timestampSeconds and plainMessage to text, so a caller that
 * sets only the first field gets matching values. content is nullable but defaults to RegularText.
 */
package com.norsalor.talk.chat.ui.model

import androidx.annotation.DrawableRes
import java.time.LocalDate

/** A chat message as the chat list shows it. */
data class ChatMessageUi(
    val id: Long,
    val text: String,
    val isDeleted: Boolean,
    val actorDisplayName: String,
    val isEdited: Boolean,
    val actorId: String,
    val replyCount: Int,
    val showReadStatus: Boolean,
    val isReplyable: Boolean,
    val parentMessage: ChatMessageUi?,
    val status: MessageStatusIcon,
    val timestampSeconds: Long,
    val messageDate: LocalDate,
    val reactions: Map<String, Int>?,
    val reactionsSelf: List<String> = emptyList(),
    val statusIcon: MessageStatusIcon = status,
    val timestamp: Long = timestampSeconds,
    val plainMessage: String = text,
    val content: MessageTypeContent? = MessageTypeContent.RegularText,
    val messageParameters: Map<String, Map<String, String>> = emptyMap(),
    val referenceId: String? = null,
    val isOneToOneConversation: Boolean = false,
    val isOwnMessage: Boolean = false,
    val renderMarkdown: Boolean = false
)

/**
 * The states of a message's delivery indicator; ChatMessageUi holds one both as status and as
 * statusIcon.
 */
enum class MessageStatusIcon {
    SENDING,
    SENT,
    READ,
    FAILED
}

/** What a message holds, which decides the composable that shows it. */
sealed class MessageTypeContent {
    object RegularText : MessageTypeContent()

    object SystemMessage : MessageTypeContent()

    /**
     * previewUrl starts null and is filled in by withFilePreview when the server reports a
     * preview; fileName defaults to empty.
     */
    data class Media(val mimeType: String, val previewUrl: String?, val fileName: String = "") : MessageTypeContent()

    /**
     * Known by its local URI because the file has not been uploaded yet; iconRes defaults to 0,
     * which Android never uses as a resource id.
     */
    data class UploadingMedia(
        val localFileUri: String,
        val fileName: String,
        val caption: String?,
        val mimeType: String? = null,
        @DrawableRes val iconRes: Int = 0
    ) : MessageTypeContent()

    data class Poll(val pollId: Int, val pollName: String) : MessageTypeContent()

    /**
     * mimeType defaults to audio/mpeg; isVoiceMessage marks recordings apart from other audio
     * files.
     */
    data class AudioFile(val fileName: String, val mimeType: String = "audio/mpeg", val isVoiceMessage: Boolean = false) : MessageTypeContent()
}
