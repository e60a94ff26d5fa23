package com.norsalor.talk.conversationlist.ui

/**
 * Immutable display state for [ConversationListTopBar].
 */
internal data class ConversationListTopBarState(
    val mode: TopBarMode,
    val showAvatarBadge: Boolean,
    val avatarUrl: String?,
    val credentials: String,
    val showFilterActive: Boolean,
    val showThreadsButton: Boolean,
    val isSearchLoading: Boolean = false,
)
