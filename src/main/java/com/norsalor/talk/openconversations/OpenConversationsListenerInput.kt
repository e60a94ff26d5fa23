/*
 * Groups the callbacks the open conversations screen and its top bar give back to their host, as
 * one set of lambdas each.
 */
package com.norsalor.talk.openconversations

import com.norsalor.talk.models.json.conversations.ConversationDto

/** What the open conversations screen hands back to its host. */
data class OpenConversationsScreenListenerInput(
    val onSearchTermChange: (String) -> Unit,
    val onBackClick: () -> Unit,
    val onConversationClick: (ConversationDto) -> Unit
)

/**
 * The top bar's set adds search activation and dismissal, and is visible only inside this module.
 */
internal data class OpenConversationsTopBarListenerInput(
    val onSearchTermChange: (String) -> Unit,
    val onSearchActivate: () -> Unit,
    val onSearchDismiss: () -> Unit,
    val onBackClick: () -> Unit
)
