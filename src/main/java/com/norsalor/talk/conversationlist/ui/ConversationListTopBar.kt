/*
 * Draws the conversation list's top bar as one row whose contents follow state.mode. In idle mode
 * it shows a tappable search pill with threads, filter and avatar buttons. In search mode it shows
 * a live search field with close, progress and clear controls. In title mode it shows a title with
 * a back button and an optional account chooser. The composable holds no state of its own: every
 * tap and keystroke goes to a callback in actions, and the bar changes only when the caller passes
 * a new state.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.norsalor.talk.R
import com.norsalor.talk.ui.withAuthHeader

/** What the conversation list's top bar shows. */
internal sealed interface TopBarMode {
    /** A search field to tap, with the threads, filter and avatar actions. */
    data object SearchBarIdle : TopBarMode

    /** The search field being typed in, with [query] so far. */
    data class SearchActive(val query: String) : TopBarMode

    /** A title with a back action, when the list picks where to send or forward to; [showAccountChooser] offers the other accounts. */
    data class TitleBar(val title: String, val showAccountChooser: Boolean = false) : TopBarMode
}

/** The conversation list's top bar in its [TopBarMode]. */
@Composable
internal fun ConversationListTopBar(state: ConversationListTopBarState, actions: ConversationListTopBarActions) {
    // The mode is read once so that every branch works on the same value, and the when can
    // smart-cast the local to read query and title.
    val mode = state.mode
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        when (mode) {
            is TopBarMode.SearchBarIdle -> {
                // The idle search bar is plain text styled as a rounded pill, not a text field; a
                // tap only reports onSearchActivate. weight(1f) gives it the width the icons leave
                // over.
                Text(
                    stringResource(R.string.conversations_search_hint),
                    Modifier.weight(1f)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(28.dp))
                        .clickable(onClick = actions.onSearchActivate)
                        .padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The threads action is shown only when the state asks for it; the filter and
                // avatar actions are always shown.
                if (state.showThreadsButton) {
                    IconButton(actions.onThreadsClick, content = ComposableSingletonsConversationListTopBar.threadsIcon)
                }
                IconButton(actions.onFilterClick) {
                    // The filter icon switches to the primary colour while a filter is active, and
                    // uses the muted colour otherwise.
                    Icon(
                        Icons.AutoMirrored.Filled.List,
                        stringResource(R.string.conversations_filter),
                        tint = if (state.showFilterActive) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                IconButton(actions.onAvatarClick) {
                    Box {
                        // Without an avatar URL no image request is made and the default account
                        // icon is drawn.
                        if (state.avatarUrl == null) {
                            Icon(Icons.Default.AccountCircle, stringResource(R.string.conversations_account))
                        } else {
                            // The same vector painter serves as placeholder while loading and as
                            // the error image, so a failed load still shows the default account
                            // icon.
                            val placeholder = rememberVectorPainter(Icons.Default.AccountCircle)
                            // An empty credentials string is passed to withAuthHeader as null.
                            AsyncImage(
                                ImageRequest.Builder(LocalContext.current).data(state.avatarUrl)
                                    .withAuthHeader(state.credentials.ifEmpty { null }).build(),
                                stringResource(R.string.conversations_account),
                                Modifier.size(32.dp).clip(CircleShape),
                                placeholder = placeholder,
                                error = placeholder
                            )
                        }
                        // The 8 dp error-coloured dot sits in the Box on top of the avatar, pinned
                        // to its top-end corner.
                        if (state.showAvatarBadge) {
                            Box(Modifier.size(8.dp).align(Alignment.TopEnd).background(MaterialTheme.colorScheme.error, CircleShape))
                        }
                    }
                }
            }
            is TopBarMode.SearchActive -> {
                IconButton(actions.onSearchClose, content = ComposableSingletonsConversationListTopBar.cancelIcon)
                // The field is controlled: it shows mode.query, and a keystroke only reports the
                // new text, so the text changes when the caller updates the mode.
                TextField(
                    mode.query,
                    actions.onSearchQueryChange,
                    Modifier.weight(1f).testTag(SEARCH_FIELD_TAG),
                    placeholder = { Text(stringResource(R.string.conversations_search_hint)) },
                    singleLine = true
                )
                // A 24 dp spinner is shown beside the field while a search is running.
                if (state.isSearchLoading) CircularProgressIndicator(Modifier.size(24.dp))
                // The clear button appears only for a non-empty query, and clears it by sending an
                // empty string through the same query callback.
                if (mode.query.isNotEmpty()) {
                    IconButton({ actions.onSearchQueryChange("") }, content = ComposableSingletonsConversationListTopBar.clearSearchIcon)
                }
            }
            is TopBarMode.TitleBar -> {
                IconButton(actions.onNavigateBack, content = ComposableSingletonsConversationListTopBar.backButtonIcon)
                // The title takes the width left between the back button and the optional account
                // chooser.
                Text(mode.title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                if (mode.showAccountChooser) {
                    IconButton(actions.onAccountChooserClick) {
                        Icon(Icons.Default.AccountBox, stringResource(R.string.switch_account))
                    }
                }
            }
        }
    }
}

/**
 * Test tag for the search field, so that UI tests can find it by this tag.
 */
internal const val SEARCH_FIELD_TAG = "conversationListSearchField"
