/*
 * Immutable value holder, compared by value, for one mention's ids, display name, flags and
 * optional avatar URL.
 */
package com.norsalor.talk.ui.chat

data class MentionChipModel(
    val id: String,
    val rawId: String,
    val name: String,
    val type: String,
    val isFederated: Boolean,
    val isSelfMention: Boolean,
    val isClickableUserMention: Boolean,
    val avatarUrl: String?
)
