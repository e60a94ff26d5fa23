/*
 * Draws a chat message's bubble and turns its raw text, where parameters appear as {key}, into
 * what the chat shows. MessageScaffold lays out the bubble around any content. EnrichedText is the
 * usual content: it hands the text to enrich, which asks mentionChips which keys are mentions and
 * draws each one as a styled or clickable chip. filledInText and unfilledText convert between the
 * raw text and the plain text a user reads and edits, using the same parameter maps. A screen must
 * provide LocalCurrentUserId for the viewer's own mentions to stay unclickable.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import com.norsalor.talk.events.UserMentionClickEvent
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus

/**
 * Matches word characters and hyphens between braces, such as {mention-user1}, and captures the
 * key in group 1. Text like {a b} or {} does not match and is shown as written.
 */
private val PARAMETER = Regex("\\{([\\w-]+)\\}")
/**
 * 24-hour clock, so a time shows as 14:05 rather than 2:05 PM.
 */
private val TIME = DateTimeFormatter.ofPattern("HH:mm")

/** The user id of the account whose chat shows the messages: a mention of it is no link. */
val LocalCurrentUserId = compositionLocalOf<String?> { null }

/** The bubble of a message: author, quoted parent, [content], then time, edit mark and read status. */
@Composable
fun MessageScaffold(message: ChatMessageUi, content: @Composable () -> Unit) {
    // Own messages sit at the end of the row and others' at the start.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = if (message.isOwnMessage) Arrangement.End else Arrangement.Start
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = if (message.isOwnMessage) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.widthIn(max = 320.dp)
        ) {
            Column(modifier = Modifier.padding(8.dp)) {
                // The author's name shows only on others' messages in a group conversation.
                if (!message.isOwnMessage && !message.isOneToOneConversation) {
                    Text(message.actorDisplayName, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                }
                // A reply shows the message it answers above its own content.
                message.parentMessage?.let { CommonMessageQuote(quotedMessage = it) }
                content()
                Row(modifier = Modifier.padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    if (message.isEdited) Text(stringResource(R.string.nc_edited), style = MaterialTheme.typography.labelSmall)
                    // The timestamp is in epoch seconds and is shown in the device's zone. For
                    // example, 0 shows as 00:00 under UTC and as 01:00 in a UTC+1 zone.
                    Text(
                        Instant.ofEpochSecond(message.timestamp).atZone(ZoneId.systemDefault()).format(TIME),
                        style = MaterialTheme.typography.labelSmall
                    )
                    if (message.showReadStatus) Text(statusMark(message.statusIcon), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}

/**
 * The when has no else branch, so every MessageStatusIcon value needs a mark here.
 */
private fun statusMark(status: MessageStatusIcon) = when (status) {
    MessageStatusIcon.SENDING -> "…"
    MessageStatusIcon.SENT -> "✓"
    MessageStatusIcon.READ -> "✓✓"
    MessageStatusIcon.FAILED -> "!"
}

/**
 * The message text with its parameters filled in: a mention shows as a chip that posts a
 * [UserMentionClickEvent] when clicked, other parameters show their name.
 */
@Composable
fun EnrichedText(message: ChatMessageUi, modifier: Modifier) {
    val chipStyle = SpanStyle(
        background = MaterialTheme.colorScheme.secondaryContainer,
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        fontWeight = FontWeight.Bold
    )
    Text(
        text = if (message.isDeleted) {
            // A deleted message shows its text unchanged and in italics, with no parameters filled
            // in.
            AnnotatedString(message.text)
        } else {
            // The viewer's id is read from LocalCurrentUserId, so that a mention of the viewer is
            // not made a link.
            enrich(message, chipStyle, LocalCurrentUserId.current)
        },
        fontStyle = if (message.isDeleted) FontStyle.Italic else null,
        modifier = modifier
    )
}

/** The chips of the mentions in [message], in the order they appear. */
fun mentionChips(message: ChatMessageUi, userId: String? = null): List<MentionChipModel> =
    PARAMETER.findAll(message.text).mapNotNull { match ->
        val parameter = message.messageParameters[match.groupValues[1]] ?: return@mapNotNull null
        // A key with no parameter entry, or a parameter with no type, gives no chip, and enrich
        // then writes that match as plain text.
        val type = parameter["type"] ?: return@mapNotNull null
        if (type !in MENTION_TYPES) return@mapNotNull null
        // A missing id or name does not drop the chip; it becomes empty.
        val id = parameter["id"].orEmpty()
        // The chip id is the {key} and rawId is the account id. For example, type "user" with id
        // "alice" is clickable for viewer "bob", but for viewer "alice" it is a self mention and
        // not clickable. When userId is null, every user mention is clickable.
        MentionChipModel(
            id = match.groupValues[1],
            rawId = id,
            name = parameter["name"].orEmpty(),
            type = type,
            isFederated = parameter["server"] != null,
            isSelfMention = id == userId,
            isClickableUserMention = type == "user" && id != userId,
            avatarUrl = null
        )
    }.toList()

/**
 * Parameter types that count as mentions; any other type is shown by its name alone.
 */
private val MENTION_TYPES = setOf("user", "guest", "call", "user-group", "email", "circle")

/** [text] as the chat shows it, in plain text: each parameter by its name, a mention's with "@". */
fun filledInText(text: String, parameters: Map<String, Map<String, String>>) = PARAMETER.replace(text) { match ->
    val parameter = parameters[match.groupValues[1]]
    // With no parameter or no name, the raw {key} stays. Otherwise "Hi {mention-user1}" with name
    // Alice becomes "Hi @Alice" for a mention type, while a file parameter named a.pdf becomes
    // just "a.pdf".
    val name = parameter?.get("name") ?: return@replace match.value
    if (parameter["type"] in MENTION_TYPES) "@$name" else name
}

/** [text], typed over the [filledInText] of [message], as it is sent: each of its mentions as one typed in the input ("@id"), its other parameters as they were. */
fun unfilledText(text: String, message: ChatMessageUi) = PARAMETER.findAll(message.text).fold(text) { sent, match ->
    val parameter = message.messageParameters[match.groupValues[1]]
    // A parameter without a name was left as {key} by filledInText, so there is nothing to map
    // back.
    val name = parameter?.get("name") ?: return@fold sent
    // Every "@Alice" in the typed text becomes "@alice" (the id), and any other parameter's name
    // becomes its {key} again. Each replacement acts on every occurrence, in the order the keys
    // appear in the message.
    if (parameter["type"] in MENTION_TYPES) sent.replace("@$name", "@${parameter["id"]}") else sent.replace(name, match.value)
}

private fun enrich(message: ChatMessageUi, chipStyle: SpanStyle, userId: String?) = buildAnnotatedString {
    // Chips are keyed by their {key} so that each match can find its own chip.
    val chips = mentionChips(message, userId).associateBy { it.id }
    // last is the index just after the previous match; the text from there up to the next match is
    // copied as it is.
    var last = 0
    for (match in PARAMETER.findAll(message.text)) {
        append(message.text.substring(last, match.range.first))
        // range.last is inclusive, hence the +1.
        last = match.range.last + 1
        val chip = chips[match.groupValues[1]]
        val name = message.messageParameters[match.groupValues[1]]?.get("name")
        when {
            // A non-mention shows its name, or the raw {key} when it has none.
            chip == null -> append(name ?: match.value)
            // A clickable mention becomes a link tagged with the account id. Its click posts the
            // event through EventBus, building it with its single-String constructor.
            chip.isClickableUserMention -> withLink(
                LinkAnnotation.Clickable(chip.rawId, TextLinkStyles(chipStyle)) {
                    // Lombok writes the event's constructor after Kotlin compiles, so it is reached at run time.
                    EventBus.getDefault().post(UserMentionClickEvent::class.java.getConstructor(String::class.java).newInstance(chip.rawId))
                }
            ) { append("@${chip.name}") }
            else -> withStyle(chipStyle) { append("@${chip.name}") }
        }
    }
    // Appends the text after the last match; with no matches this is the whole text.
    append(message.text.substring(last))
}

/** The message that [quotedMessage]'s reply answers, shortened, with its author. */
@Composable
fun CommonMessageQuote(quotedMessage: ChatMessageUi) {
    // The quote draws the parent through EnrichedText, so mentions in the quoted text appear as
    // chips too.
    Surface(
        shape = RoundedCornerShape(6.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.6f),
        modifier = Modifier.padding(bottom = 4.dp)
    ) {
        Column(modifier = Modifier.padding(6.dp)) {
            Text(quotedMessage.actorDisplayName, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold)
            EnrichedText(message = quotedMessage, modifier = Modifier)
        }
    }
}
