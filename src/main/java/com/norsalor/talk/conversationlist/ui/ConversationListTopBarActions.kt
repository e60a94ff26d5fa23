package com.norsalor.talk.conversationlist.ui

/**
 * Callback actions for all [ConversationListTopBar] user interactions.
 */
internal data class ConversationListTopBarActions(
    val onSearchQueryChange: (String) -> Unit = {},
    val onSearchActivate: () -> Unit = {},
    val onSearchClose: () -> Unit = {},
    val onFilterClick: () -> Unit = {},
    val onThreadsClick: () -> Unit = {},
    val onAvatarClick: () -> Unit = {},
    val onNavigateBack: () -> Unit = {},
    val onAccountChooserClick: () -> Unit = {},
)
