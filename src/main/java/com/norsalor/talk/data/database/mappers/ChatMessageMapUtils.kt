/*
 * Converts chat messages both ways: a server DTO becomes the row cached in ChatMessages, and a
 * cached row becomes the model the chat screen draws. Row building fills missing server text with
 * empty values and derives the composite keys, while systemMessageType turns the server's name
 * into the stored enum. toUiModel reads that enum, the send state and the message parameters to
 * choose one status icon and one content kind.
 */
package com.norsalor.talk.data.database.mappers

import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import com.norsalor.talk.utils.MimetypeUtils
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.jobs.UploadAndShareFilesWorker
import com.norsalor.talk.models.json.chat.ChatMessageDto
import java.time.Instant
import java.time.ZoneId

/** The server's message as a row of the conversation [internalConversationId] ("accountId@token"). */
fun ChatMessageDto.asEntity(accountId: Long, token: String) = ChatMessageEntity(
    internalId = "$accountId@$token@$id",
    accountId = accountId,
    token = token,
    id = id,
    internalConversationId = "$accountId@$token",
    threadId = threadId,
    actorDisplayName = actorDisplayName.orEmpty(),
    message = message.orEmpty(),
    actorId = actorId.orEmpty(),
    actorType = actorType.orEmpty(),
    deleted = messageType == "comment_deleted",
    expirationTimestamp = expirationTimestamp,
    replyable = replyable,
    lastEditActorDisplayName = lastEditActorDisplayName,
    lastEditActorId = lastEditActorId,
    lastEditActorType = lastEditActorType,
    lastEditTimestamp = lastEditTimestamp,
    renderMarkdown = markdown,
    messageParameters = messageParameters ?: hashMapOf(),
    messageType = messageType.orEmpty(),
    parentMessageId = parentMessage?.id,
    reactions = reactions,
    reactionsSelf = reactionsSelf,
    referenceId = referenceId,
    silent = silent,
    systemMessageType = systemMessageType(systemMessage),
    timestamp = timestamp
)

/**
 * Kotlin's uppercase() ignores the device locale, so "foo_bar" finds an entry FOO_BAR wherever one
 * exists, and a name with no entry becomes UNKNOWN.
 */
fun systemMessageType(name: String?): ChatMessage.SystemMessageType =
    if (name.isNullOrEmpty()) {
        // DUMMY marks an ordinary message, because toUiModel treats every other value as a system
        // message.
        ChatMessage.SystemMessageType.DUMMY
    } else {
        ChatMessage.SystemMessageType.entries.firstOrNull { it.name == name.uppercase() }
            ?: ChatMessage.SystemMessageType.UNKNOWN
    }

/** The row as the chat shows it to [userId]; [parent] is the message it replies to, if stored. */
fun ChatMessageEntity.toUiModel(userId: String?, parent: ChatMessageUi?, isOneToOne: Boolean): ChatMessageUi {
    // A null userId never matches, because actorId is never null, so such a row is never shown as
    // the user's own.
    val own = actorType == "users" && actorId == userId
    // A deleted message never shows as edited, a temporary one is never replyable, and a null
    // markdown flag renders as plain text.
    return ChatMessageUi(
        id = id,
        text = message,
        isDeleted = deleted,
        actorDisplayName = actorDisplayName,
        isEdited = lastEditTimestamp != null && !deleted,
        actorId = actorId,
        replyCount = threadReplies ?: 0,
        showReadStatus = own,
        isReplyable = replyable && !isTemporary,
        parentMessage = parent,
        status = when (sendStatus.takeIf { isTemporary }) {
            // takeIf gives null for any row that is not temporary, so confirmed messages always
            // show SENT whatever sendStatus holds. A temporary row with no sendStatus also shows
            // SENT.
            SendStatus.FAILED -> MessageStatusIcon.FAILED
            SendStatus.PENDING, SendStatus.SENT_PENDING_ACK -> MessageStatusIcon.SENDING
            null -> MessageStatusIcon.SENT
        },
        timestampSeconds = timestamp,
        messageDate = Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault()).toLocalDate(),
        reactions = reactions,
        reactionsSelf = reactionsSelf.orEmpty(),
        content = when {
            // The first matching branch wins, so a system message that carries file or poll
            // parameters still shows as a system message.
            systemMessageType != ChatMessage.SystemMessageType.DUMMY -> MessageTypeContent.SystemMessage
            messageParameters["object"]?.get("type") == "talk-poll" -> messageParameters.getValue("object").let {
                // A poll needs a numeric "id": getValue throws when it is missing, and toInt
                // throws when it is not a number.
                MessageTypeContent.Poll(it.getValue("id").toInt(), it["name"].orEmpty())
            }
            isTemporary && messageParameters["file"]?.get(UploadAndShareFilesWorker.LOCAL_URI) != null -> messageParameters.getValue("file").let {
                // The caption is the message text unless it is only the "{file}" placeholder:
                // "{file}" gives null, while "see {file}" is kept.
                MessageTypeContent.UploadingMedia(it.getValue(UploadAndShareFilesWorker.LOCAL_URI), it["name"].orEmpty(), message.takeIf { m -> m != "{file}" }, it["mimetype"])
            }
            // A file with no mimetype yields null here, which is not true, so it falls through to
            // Media.
            messageParameters["file"]?.get("mimetype")?.let(MimetypeUtils::isAudioOnly) == true -> messageParameters.getValue("file").let {
                MessageTypeContent.AudioFile(it["name"].orEmpty(), it.getValue("mimetype"), messageType == "voice-message")
            }
            // Every other file lands here, including a temporary one without a local URI; a
            // missing mimetype or name becomes "".
            messageParameters["file"] != null -> messageParameters.getValue("file").let {
                MessageTypeContent.Media(it["mimetype"].orEmpty(), null, it["name"].orEmpty())
            }
            else -> MessageTypeContent.RegularText
        },
        messageParameters = messageParameters,
        referenceId = referenceId,
        isOneToOneConversation = isOneToOne,
        isOwnMessage = own,
        renderMarkdown = renderMarkdown == true
    )
}
