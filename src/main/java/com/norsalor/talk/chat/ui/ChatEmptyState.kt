/*
 * Shows why a chat has no messages: the kind of empty state picks a headline and a body text, and
 * the two are centred in a padded column that fills the space it is given.
 */
package com.norsalor.talk.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R

/** Why a chat shows no messages. */
sealed class ChatEmptyStateType {
    /**
     * No messages yet; both texts come from string resources.
     */
    object NoMessages : ChatEmptyStateType()

    object Offline : ChatEmptyStateType()

    /**
     * The lobby text becomes the body verbatim; only the headline comes from a resource.
     */
    data class Lobby(val lobbyMessage: String) : ChatEmptyStateType()
}

/**
 * Fills the chat when it has nothing to show. Every lambda here captures a value: a lambda that
 * captures nothing would clash with the preview singletons of this file's name.
 */
@Composable
fun ChatEmptyState(type: ChatEmptyStateType, modifier: Modifier = Modifier) {
    // Both `when`s are expressions over a sealed class, so they must be exhaustive: a new subtype
    // will not compile until it has a headline and a body text.
    val headline = when (type) {
        ChatEmptyStateType.NoMessages -> stringResource(R.string.nc_chat_empty)
        ChatEmptyStateType.Offline -> stringResource(R.string.nc_chat_offline)
        is ChatEmptyStateType.Lobby -> stringResource(R.string.nc_lobby)
    }
    val text = when (type) {
        ChatEmptyStateType.NoMessages -> stringResource(R.string.nc_chat_empty_text)
        ChatEmptyStateType.Offline -> stringResource(R.string.nc_chat_offline_text)
        is ChatEmptyStateType.Lobby -> type.lobbyMessage
    }
    // The caller's modifier comes first, so its constraints apply before fillMaxSize and the 24dp
    // padding.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(headline, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // The 8dp top padding separates the body from the headline above it.
        Text(text, modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
    }
}
