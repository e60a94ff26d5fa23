/*
 * Composes the conversation list's empty states: a search without results, no conversations at
 * all, no conversations passing the filter, and no archived conversations. Each of them is a
 * centred headline and explanatory text from EmptyStateText; only the unfiltered case adds a
 * button.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R

// The empty states of the conversation list. They are not in ConversationsEmptyState.kt: its composable lambdas
// would get the JVM name of the hand-kept ComposableSingletons.ConversationsEmptyStateKt.

@Composable
internal fun SearchNoResultsView() {
    // No action slot is passed, so only the headline and text are shown.
    EmptyStateText(R.string.conversations_no_results, R.string.conversations_no_results_text)
}

/** No conversation to show: none at all, offering [onCreateConversation], or none that the active filter accepts. */
@Composable
internal fun EmptyConversationsView(isFiltered: Boolean, onCreateConversation: () -> Unit) {
    // Only the unfiltered case gets the create button; the filtered case shows text alone.
    if (isFiltered) {
        EmptyStateText(R.string.conversations_none_filtered, R.string.conversations_none_filtered_text)
    } else {
        EmptyStateText(R.string.conversations_none, R.string.conversations_none_text) {
            Button(onCreateConversation) { Text(stringResource(R.string.nc_new_conversation)) }
        }
    }
}

/**
 * The empty archive view shows text only, with no action.
 */
@Composable
internal fun NoArchivedConversationsView() {
    EmptyStateText(R.string.conversations_no_archived, R.string.conversations_no_archived_text)
}

/**
 * headline and text are string resource ids. action defaults to an empty composable, so callers
 * without a button pass nothing.
 */
@Composable
private fun EmptyStateText(headline: Int, text: Int, action: @Composable () -> Unit = {}) {
    Column(
        Modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(headline), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(stringResource(text), textAlign = TextAlign.Center)
        // The action is drawn last, below the text, and is centred like the rest of the column.
        action()
    }
}
