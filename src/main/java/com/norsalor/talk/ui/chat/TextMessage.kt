/*
 * Shows a plain text message as EnrichedText inside MessageScaffold, and builds fixed
 * ChatMessageUi values for the previews. The other builders copy createBaseMessage and change only
 * the text or the markdown flag.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import java.time.LocalDate

/** A plain text message in its bubble. */
@Composable
fun TextMessage(message: ChatMessageUi) {
    MessageScaffold(message = message, content = { EnrichedText(message = message, modifier = Modifier) })
}

// Messages for the previews.
fun createBaseMessage(content: MessageTypeContent): ChatMessageUi = ChatMessageUi(
    id = 1,
    text = "Hello, this is a message",
    isDeleted = false,
    actorDisplayName = "Jane Doe",
    isEdited = false,
    actorId = "jane",
    replyCount = 0,
    showReadStatus = true,
    isReplyable = true,
    parentMessage = null,
    status = MessageStatusIcon.SENT,
    timestampSeconds = System.currentTimeMillis() / 1000,
    messageDate = LocalDate.now(),
    reactions = null,
    content = content,
    isOneToOneConversation = true
)

/**
 * The sentence is repeated four times, and trim drops the trailing space.
 */
fun createLongBaseMessage(content: MessageTypeContent): ChatMessageUi =
    createBaseMessage(content).copy(text = "A longer message that wraps over several lines of the bubble ".repeat(4).trim())

/**
 * The only builder that sets renderMarkdown.
 */
fun createMarkdownMessage(): ChatMessageUi =
    createBaseMessage(MessageTypeContent.RegularText).copy(text = "**Bold**, *italic* and `code`", renderMarkdown = true)

/**
 * The text "{file}" is what MediaMessage reads as a file message with no caption.
 */
fun createBaseMessageWithoutCaption(messageType: MessageTypeContent): ChatMessageUi =
    createBaseMessage(messageType).copy(text = "{file}")
