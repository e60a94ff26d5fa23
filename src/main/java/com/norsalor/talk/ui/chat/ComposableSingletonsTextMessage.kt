/*
 * Holds composable lambdas that render TextMessage with sample messages from preview helpers: a
 * base one, a long one, one marked as not one-to-one, and one with markdown.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.runtime.Composable

import com.norsalor.talk.chat.ui.model.MessageTypeContent

// ============ Previews ============
val textMessagePreviewLambda: @Composable (() -> Unit) = {
            TextMessage(
                message = createBaseMessage(MessageTypeContent.RegularText)
            )
        }

val longTextMessagePreviewLambda: @Composable (() -> Unit) = {
            TextMessage(
                message = createLongBaseMessage(MessageTypeContent.RegularText)
            )
        }

/**
 * copy changes only isOneToOneConversation, so this differs from the base preview solely in not
 * being a one-to-one conversation.
 */
val copiedTextMessagePreviewLambda: @Composable (() -> Unit) = {
        TextMessage(
            message = createBaseMessage(MessageTypeContent.RegularText).copy(isOneToOneConversation = false)
        )
    }


val markdownTextMessagePreviewLambda: @Composable (() -> Unit) = {
            TextMessage(
                message = createMarkdownMessage()
            )
        }
