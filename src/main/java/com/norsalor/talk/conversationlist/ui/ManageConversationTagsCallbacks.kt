package com.norsalor.talk.conversationlist.ui

/** What the tags sheet asks for: create, rename (id, name), delete, move (id, -1 up / +1 down) and clear the shown error. */
data class ManageConversationTagsCallbacks(
    val onCreateTag: (String) -> Unit,
    val onRename: (String, String) -> Unit,
    val onDelete: (String) -> Unit,
    val onMove: (String, Int) -> Unit,
    val onClearError: () -> Unit
)
