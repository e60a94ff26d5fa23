/*
 * Holds four preview composables for chat messages. Three wrap EnrichedText in MessageScaffold: a
 * short sent message, a long sent message and a read message. The fourth renders
 * CommonMessageQuote on its own. Each preview builds its ChatMessageUi in place, taking the
 * timestamp from the current clock and the date from today, so the time shown changes between
 * runs. All four leave parentMessage and reactions null and use an empty actorId.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageStatusIcon
import java.time.LocalDate

object ComposableSingletonsChatMessageScaffoldKt {

    /** Sent text message with short content. */
    internal val shortMessagePreview: @Composable () -> Unit =
                @Composable {
                    // This status is the main difference from the read preview, which uses READ,
                    // so the two previews can be compared side by side.
                    val status = MessageStatusIcon.SENT
                    // Integer division turns epoch milliseconds into whole seconds to match
                    // timestampSeconds. For example, 1700000000999 ms becomes 1700000000 s, and
                    // the remainder is dropped rather than rounded.
                    val ts = System.currentTimeMillis() / 1000L
                    // LocalDate.now() uses the system default time zone, so near midnight
                    // messageDate may not match the calendar day the seconds value maps to in
                    // another zone.
                    val today = LocalDate.now()
                    val message = ChatMessageUi(
                        id = 1,
                        text = "Hello! How are you?",
                        isDeleted = false,
                        actorDisplayName = "John Doe",
                        isEdited = false,
                        actorId = "",
                        replyCount = 0,
                        showReadStatus = true,
                        isReplyable = false,
                        parentMessage = null,
                        status = status,
                        timestampSeconds = ts,
                        messageDate = today,
                        reactions = null
                    )
                    // MessageScaffold gets the message and a separate content lambda for the body.
                    // Here the body is EnrichedText of the same message, padded 10 dp at the start
                    // edge, which is the left in left-to-right layouts and the right in
                    // right-to-left ones.
                    MessageScaffold(
                        message = message,
                        content = {
                            EnrichedText(
                                message = message,
                                modifier = Modifier.padding(start = 10.dp)
                            )
                        }
                    )
                }

    /** Sent text message with long content. */
    internal val longMessagePreview: @Composable () -> Unit =
                @Composable {
                    val status = MessageStatusIcon.SENT
                    val ts = System.currentTimeMillis() / 1000L
                    val today = LocalDate.now()
                    // Only the text differs from the short preview, including the same id 1. The
                    // long run of repeated letters gives one long word with no break points, to
                    // check how wrapping behaves.
                    val message = ChatMessageUi(
                        id = 1,
                        text = "Hello! How are youuuuuuuuuuuuuuuuuuuuuuuuuuuuuu?",
                        isDeleted = false,
                        actorDisplayName = "John Doe",
                        isEdited = false,
                        actorId = "",
                        replyCount = 0,
                        showReadStatus = true,
                        isReplyable = false,
                        parentMessage = null,
                        status = status,
                        timestampSeconds = ts,
                        messageDate = today,
                        reactions = null
                    )
                    MessageScaffold(
                        message = message,
                        content = {
                            EnrichedText(
                                message = message,
                                modifier = Modifier.padding(start = 10.dp)
                            )
                        }
                    )
                }

    /** Read short text message. */
    internal val readMessagePreview: @Composable () -> Unit =
                @Composable {
                    val status = MessageStatusIcon.READ
                    val ts = System.currentTimeMillis() / 1000L
                    val today = LocalDate.now()
                    // This one differs from the sent previews in four fields: id 2, READ status,
                    // the display name "Me", and showReadStatus set to false.
                    val message = ChatMessageUi(
                        id = 2,
                        text = "I'm doing great, thanks!",
                        isDeleted = false,
                        actorDisplayName = "Me",
                        isEdited = false,
                        actorId = "",
                        replyCount = 0,
                        showReadStatus = false,
                        isReplyable = false,
                        parentMessage = null,
                        status = status,
                        timestampSeconds = ts,
                        messageDate = today,
                        reactions = null
                    )
                    MessageScaffold(
                        message = message,
                        content = {
                            EnrichedText(
                                message = message,
                                modifier = Modifier.padding(start = 10.dp)
                            )
                        }
                    )
                }

    /** Quoted message. */
    internal val quotePreview: @Composable () -> Unit =
                @Composable {
                    // The status and clock values here only fill required ChatMessageUi fields of
                    // the quoted message.
                    val status = MessageStatusIcon.SENT
                    val ts = System.currentTimeMillis() / 1000L
                    val today = LocalDate.now()
                    // Only the quoted message is passed in; no surrounding scaffold or replying
                    // message is built, so the quote is shown standalone.
                    CommonMessageQuote(
                        quotedMessage = ChatMessageUi(
                            id = 3,
                            text = "This is a quoted message",
                            isDeleted = false,
                            actorDisplayName = "Original Author",
                            isEdited = false,
                            actorId = "",
                            replyCount = 0,
                            showReadStatus = true,
                            isReplyable = false,
                            parentMessage = null,
                            status = status,
                            timestampSeconds = ts,
                            messageDate = today,
                            reactions = null
                        )
                    )
                }
}
