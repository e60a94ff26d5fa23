/*
 * Renders a Compose screen that lists open conversations, with a search toggle in the top bar, one
 * avatar-and-name row per conversation, and centered views for loading and empty results.
 * OpenConversationsScreen turns an error view state into a log entry and a snackbar, then hands
 * everything to OpenConversationsScreenContent. That function owns only whether search is open and
 * wires the top bar and body together. The search term is held by the caller: the top bar's text
 * field pushes each edit out through onSearchTermChange and pulls outside changes back in, and an
 * equality check stops the round trip from looping. ConversationsBody filters the fetched list by
 * that term at render time, and each row highlights the first match in its name.
 */
package com.norsalor.talk.openconversations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.norsalor.talk.R
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.models.json.conversations.ConversationDto
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.openconversations.viewmodels.OpenConversationsViewModel
import com.norsalor.talk.ui.LocalImageAuthHeader
import com.norsalor.talk.ui.withAuthHeader
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.DisplayUtils
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Log tag passed to the application logger when a fetch error state arrives.
 */
private const val TAG = "ListOpenConversationsActivity"

/**
 * Adds error reporting on top of OpenConversationsScreenContent. The snackbar host state is
 * created here and passed down, so the effect below and the Scaffold's SnackbarHost work on the
 * same instance.
 */
@Composable
fun OpenConversationsScreen(
    viewState: OpenConversationsViewModel.ViewState,
    searchTerm: String,
    userBaseUrl: String,
    listenerInput: OpenConversationsScreenListenerInput
) {
    // remember keeps one SnackbarHostState across recompositions; a new instance on each pass
    // would lose a snackbar that is being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val errorMessage = stringResource(R.string.nc_common_error_sorry)
    // Keyed on viewState, so the effect restarts only when a different state object arrives. Each
    // new error state is then logged and shown once, and recompositions with the same state do not
    // repeat the snackbar.
    LaunchedEffect(viewState) {
        if (viewState is OpenConversationsViewModel.FetchConversationsErrorState) {
            // The safe calls skip logging when sharedApplication or its logger is null; the
            // snackbar below is still shown.
            NextcloudTalkApplication.sharedApplication?.logger?.e(TAG, "Failed to fetch open conversations")
            // showSnackbar suspends until the snackbar goes away, so this coroutine stays alive
            // for as long as the message is visible.
            snackbarHostState.showSnackbar(errorMessage)
        }
    }

    OpenConversationsScreenContent(
        viewState = viewState,
        searchTerm = searchTerm,
        userBaseUrl = userBaseUrl,
        snackbarHostState = snackbarHostState,
        listenerInput = listenerInput
    )
}

/**
 * Takes the view state and the search term from the caller and keeps only the search-open flag,
 * the focus requester and the keyboard controller itself. Filtering, fetching and term storage all
 * happen elsewhere.
 */
@Composable
@Suppress("LongParameterList")
internal fun OpenConversationsScreenContent(
    viewState: OpenConversationsViewModel.ViewState,
    searchTerm: String,
    userBaseUrl: String,
    snackbarHostState: SnackbarHostState,
    listenerInput: OpenConversationsScreenListenerInput
) {
    // rememberSaveable keeps the search bar open across configuration changes such as rotation;
    // the term itself survives only if the caller keeps it.
    var isSearchActive by rememberSaveable { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect below and the search bar's input field share this requester; the field attaches
    // it through Modifier.focusRequester.
    val focusRequester = remember { FocusRequester() }

    // Effects run after composition is applied, so the input field that carries the requester
    // already exists when focus is requested. Requesting focus during composition would find it
    // not yet attached. Focusing the field lets the user type at once.
    LaunchedEffect(isSearchActive) {
        if (isSearchActive) {
            focusRequester.requestFocus()
        }
    }

    Scaffold(
        topBar = {
            OpenConversationsTopBar(
                isSearchActive = isSearchActive,
                searchTerm = searchTerm,
                focusRequester = focusRequester,
                input = OpenConversationsTopBarListenerInput(
                    onSearchTermChange = listenerInput.onSearchTermChange,
                    onSearchActivate = { isSearchActive = true },
                    onSearchDismiss = {
                        isSearchActive = false
                        listenerInput.onSearchTermChange("") // Clear search on close
                        keyboardController?.hide()
                    },
                    onBackClick = listenerInput.onBackClick
                )
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState, modifier = Modifier.navigationBarsPadding())
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
    ) { paddingValues ->
        ConversationsBody(
            state = viewState,
            userBaseUrl = userBaseUrl,
            searchTerm = searchTerm,
            onConversationClick = listenerInput.onConversationClick,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        )
    }
}

/**
 * Shows either the title with back and search buttons or, while search is active, only the search
 * bar in the title slot. The text field state lives here and goes away with this composable; the
 * searchTerm parameter carries the caller's value in.
 */
@Composable
@Suppress("LongParameterList")
private fun OpenConversationsTopBar(
    isSearchActive: Boolean,
    searchTerm: String,
    focusRequester: FocusRequester,
    input: OpenConversationsTopBarListenerInput
) {
    // Whether search is shown is decided by isSearchActive, not by this state; it is only handed
    // to the Material SearchBar and its input field.
    val searchBarState = rememberSearchBarState()
    // The field starts empty; the searchTerm effect below fills it when the caller already holds a
    // term.
    val textFieldState = rememberTextFieldState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Forward text field changes to the listener
    LaunchedEffect(textFieldState) {
        // snapshotFlow emits whenever the text read inside changes, and its first value is the
        // text at launch. toString compares characters only, so with distinctUntilChanged, moving
        // the cursor or selection sends nothing to the listener. The effect is keyed on the
        // remembered state, so it is launched once and keeps the listener it captured then.
        snapshotFlow { textFieldState.text.toString() }
            .distinctUntilChanged()
            .collect { input.onSearchTermChange(it) }
    }

    // Keep the text field in sync with searchTerm changes from outside
    LaunchedEffect(searchTerm) {
        // This check breaks the round trip. Typing "ab" sends "ab" out, the caller passes "ab"
        // back as searchTerm, the values match, and nothing is rewritten, so the cursor is left
        // alone while typing. Only outside changes, such as the empty term sent on dismiss,
        // overwrite the field.
        if (searchTerm != textFieldState.text.toString()) {
            textFieldState.setTextAndPlaceCursorAtEnd(searchTerm)
        }
    }

    TopAppBar(
        title = {
            if (isSearchActive) {
                // The search bar takes the title slot, and the navigation icon and actions are
                // hidden while it is shown; the bar's own leading arrow closes search.
                OpenConversationsSearchBar(
                    searchBarState = searchBarState,
                    textFieldState = textFieldState,
                    focusRequester = focusRequester,
                    onSearchDismiss = input.onSearchDismiss,
                    onSearch = { keyboardController?.hide() }
                )
            } else {
                Text(stringResource(R.string.openConversations))
            }
        },
        navigationIcon = {
            if (!isSearchActive) {
                // This back button goes to the caller's onBackClick; while searching, the arrow
                // inside the bar only closes search.
                IconButton(onClick = input.onBackClick) {
                    Icon(ImageVector.vectorResource(R.drawable.ic_arrow_back), stringResource(R.string.nc_back))
                }
            }
        },
        actions = {
            if (!isSearchActive) {
                IconButton(onClick = input.onSearchActivate) {
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_baseline_search_24),
                        stringResource(R.string.nc_search)
                    )
                }
            }
        }
    )
}

/**
 * The input field binds straight to the shared TextFieldState, so typing reaches the caller
 * through the snapshot flow in OpenConversationsTopBar, not through a callback here.
 */
@Composable
private fun OpenConversationsSearchBar(
    searchBarState: SearchBarState,
    textFieldState: TextFieldState,
    focusRequester: FocusRequester,
    onSearchDismiss: () -> Unit,
    onSearch: () -> Unit
) {
    SearchBar(
        state = searchBarState,
        inputField = {
            SearchBarDefaults.InputField(
                modifier = Modifier.focusRequester(focusRequester),
                searchBarState = searchBarState,
                textFieldState = textFieldState,
                onSearch = { onSearch() },
                placeholder = { Text("Search") },
                leadingIcon = {
                    IconButton(onClick = onSearchDismiss) {
                        Icon(
                            ImageVector.vectorResource(R.drawable.ic_arrow_back),
                            stringResource(R.string.nc_back)
                        )
                    }
                },
                trailingIcon = {
                    if (textFieldState.text.isNotEmpty()) {
                        IconButton(onClick = { textFieldState.setTextAndPlaceCursorAtEnd("") }) {
                            Icon(
                                ImageVector.vectorResource(R.drawable.baseline_cancel_24),
                                stringResource(R.string.nc_clear_search)
                            )
                        }
                    }
                }
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp)
    )
}

/**
 * Picks what to draw for each view state inside a Box, so the spinner and empty messages can be
 * centered. The filtered list is derived from the state and searchTerm on every recomposition, not
 * stored.
 */
@Composable
private fun ConversationsBody(
    state: OpenConversationsViewModel.ViewState,
    userBaseUrl: String,
    searchTerm: String,
    onConversationClick: (ConversationDto) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.imePadding()
    ) {
        when (state) {
            is OpenConversationsViewModel.FetchConversationsSuccessState -> {
                // A blank term, including one of only spaces, shows the whole list. Any other term
                // is matched as a case-insensitive substring with no trimming: "oom 1" matches
                // "Room 1", and " room" matches neither "Room 1" nor "Classroom". If nothing
                // matches, the list is just empty; the no-results message below comes only with
                // the empty state.
                val filteredConversations = if (searchTerm.isBlank()) {
                    state.conversations
                } else {
                    state.conversations.filter {
                        it.displayName.contains(searchTerm, ignoreCase = true)
                    }
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = WindowInsets.navigationBars.asPaddingValues()
                ) {
                    // No key is given, so rows are tracked by position in the filtered list.
                    items(filteredConversations) { conversation ->
                        OpenConversationItem(
                            dto = conversation,
                            userBaseUrl = userBaseUrl,
                            searchTerm = searchTerm,
                            onClick = { onConversationClick(conversation) }
                        )
                    }
                }
            }

            is OpenConversationsViewModel.FetchConversationsEmptyState -> {
                // The empty state carries no list, so the message depends only on the term: a
                // non-blank term shows the no-search-results text, otherwise the
                // no-open-conversations text.
                if (searchTerm.isNotBlank()) {
                    EmptyConversationsView(
                        headline = stringResource(R.string.nc_no_search_results_headline),
                        description = stringResource(R.string.nc_no_search_results_text),
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    EmptyConversationsView(
                        headline = stringResource(R.string.nc_no_open_conversations_headline),
                        description = stringResource(R.string.nc_no_open_conversations_text),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            is OpenConversationsViewModel.FetchConversationsErrorState -> Unit

            is OpenConversationsViewModel.FetchConversationsStartState -> {
                // The start state shows a centered spinner. The error branch above draws nothing,
                // leaving the report to the snackbar in OpenConversationsScreen, so the body stays
                // blank after a failed fetch.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Builds one clickable row from a conversation: a circular avatar, the name with the matched part
 * highlighted, and an optional one-line description.
 */
@Composable
private fun OpenConversationItem(
    dto: ConversationDto,
    userBaseUrl: String,
    searchTerm: String,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Dark mode comes from DisplayUtils and the context, not from the Compose theme, and changes
    // the URL, so light and dark settings can load different avatars. An empty avatarVersion is
    // passed as null.
    val avatarUrl = ApiUtils.getUrlForConversationAvatarWithVersion(
        1,
        userBaseUrl,
        dto.token,
        DisplayUtils.isDarkModeOn(context),
        dto.avatarVersion.ifEmpty { null }
    )
    // Group calls get the group icon, public calls the link icon, and every other type the generic
    // account icon.
    val placeholderIcon = when (dto.type) {
        ConversationEnums.ConversationType.ROOM_GROUP_CALL -> R.drawable.ic_circular_group
        ConversationEnums.ConversationType.ROOM_PUBLIC_CALL -> R.drawable.ic_circular_link
        else -> R.drawable.account_circle_96dp
    }

    // The same type-specific icon is shown while loading and after a failure, so a missing or
    // unreachable avatar still leaves a circle in place. The request carries the auth header from
    // LocalImageAuthHeader at this point in composition.
    val imageRequest = ImageRequest.Builder(context)
        .data(avatarUrl)
        .withAuthHeader(LocalImageAuthHeader.current)
        .transformations(CircleCropTransformation())
        .error(placeholderIcon)
        .placeholder(placeholderIcon)
        .build()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(R.string.avatar),
            modifier = Modifier.size(48.dp)
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the text the width left after the 48dp avatar and the 16dp gap, so long
        // names and descriptions end in an ellipsis instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = highlightSearchTerm(dto.displayName, searchTerm, MaterialTheme.colorScheme.primary),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // An empty description is left out entirely, so single-line rows stay centered on the
            // avatar.
            if (dto.description.isNotEmpty()) {
                Text(
                    text = dto.description,
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.textColorMaxContrast),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Colors and bolds only the first case-insensitive occurrence of the term. For "Room 1" with term
 * "oo", index is 1, giving "R", then styled "oo", then "m 1". With no match, the name is appended
 * unchanged.
 */
private fun highlightSearchTerm(name: String, searchTerm: String, highlightColor: Color): AnnotatedString =
    buildAnnotatedString {
        // A blank term gives -1 and no highlight, matching ConversationsBody, which treats a blank
        // term as no filter.
        val index = if (searchTerm.isNotBlank()) name.indexOf(searchTerm, ignoreCase = true) else -1
        if (index >= 0) {
            append(name.substring(0, index)) // text before the search term
            withStyle(style = SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) {
                append(name.substring(index, index + searchTerm.length))
            }
            append(name.substring(index + searchTerm.length))
        } else {
            append(name)
        }
    }

/**
 * Centered column of icon, headline and description, used by both empty cases with different
 * strings.
 */
@Composable
private fun EmptyConversationsView(
    headline: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the icon is decorative; the headline and description
        // carry the message.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.baseline_info_24),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = headline,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Top bar in its idle state over an empty body, using a light or dark scheme according to the
 * system setting.
 */
@Preview
@PreviewScreenSizes
@Composable
private fun PreviewOpenConversationsTopBar() {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            topBar = {
                OpenConversationsTopBar(
                    isSearchActive = false,
                    searchTerm = "",
                    focusRequester = remember { FocusRequester() },
                    input = OpenConversationsTopBarListenerInput(
                        onSearchTermChange = { },
                        onSearchActivate = { },
                        onSearchDismiss = { },
                        onBackClick = { }
                    )
                )
            }
        ) { Box(modifier = Modifier.padding(it).fillMaxSize()) }
    }
}

/**
 * Idle top bar with layout direction forced to right-to-left, to check the mirrored placement of
 * the back and search icons.
 */
@Preview
@Composable
private fun PreviewOpenConversationsTopBarRtl() {
    MaterialTheme(colorScheme = lightColorScheme()) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Scaffold(
                topBar = {
                    OpenConversationsTopBar(
                        isSearchActive = false,
                        searchTerm = "",
                        focusRequester = remember { FocusRequester() },
                        input = OpenConversationsTopBarListenerInput(
                            onSearchTermChange = { },
                            onSearchActivate = { },
                            onSearchDismiss = { },
                            onBackClick = { }
                        )
                    )
                }
            ) { Box(modifier = Modifier.padding(it).fillMaxSize()) }
        }
    }
}

/**
 * Success state with two fixed conversations and no search term, so both rows appear unfiltered
 * and nothing is highlighted.
 */
@Preview
@PreviewScreenSizes
@Composable
private fun PreviewOpenConversationsSuccess() {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            topBar = {
                OpenConversationsTopBar(
                    isSearchActive = false,
                    searchTerm = "",
                    focusRequester = remember { FocusRequester() },
                    input = OpenConversationsTopBarListenerInput(
                        onSearchTermChange = { },
                        onSearchActivate = { },
                        onSearchDismiss = { },
                        onBackClick = { }
                    )
                )
            }
        ) { padding ->
            ConversationsBody(
                state = OpenConversationsViewModel.FetchConversationsSuccessState(
                    listOf(
                        ConversationDto(
                            displayName = "Room 1",
                            description = "Description 1",
                            token = "token1"
                        ),
                        ConversationDto(
                            displayName = "Room 2",
                            description = "Description 2",
                            token = "token2"
                        )
                    )
                ),
                userBaseUrl = "https://example.com",
                searchTerm = "",
                onConversationClick = {},
                modifier = Modifier.padding(padding).fillMaxSize()
            )
        }
    }
}

/**
 * Start state, showing only the centered spinner under the idle top bar.
 */
@Preview
@PreviewScreenSizes
@Composable
private fun PreviewOpenConversationsLoading() {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            topBar = {
                OpenConversationsTopBar(
                    isSearchActive = false,
                    searchTerm = "",
                    focusRequester = remember { FocusRequester() },
                    input = OpenConversationsTopBarListenerInput(
                        onSearchTermChange = { },
                        onSearchActivate = { },
                        onSearchDismiss = { },
                        onBackClick = { }
                    )
                )
            }
        ) { padding ->
            ConversationsBody(
                state = OpenConversationsViewModel.FetchConversationsStartState,
                userBaseUrl = "https://example.com",
                searchTerm = "",
                onConversationClick = {},
                modifier = Modifier.padding(padding).fillMaxSize()
            )
        }
    }
}

/**
 * Empty state with a blank term, which picks the no-open-conversations message.
 */
@Preview
@PreviewScreenSizes
@Composable
private fun PreviewOpenConversationsEmpty() {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            topBar = {
                OpenConversationsTopBar(
                    isSearchActive = false,
                    searchTerm = "",
                    focusRequester = remember { FocusRequester() },
                    input = OpenConversationsTopBarListenerInput(
                        onSearchTermChange = { },
                        onSearchActivate = { },
                        onSearchDismiss = { },
                        onBackClick = { }
                    )
                )
            }
        ) { padding ->
            ConversationsBody(
                state = OpenConversationsViewModel.FetchConversationsEmptyState,
                userBaseUrl = "https://example.com",
                searchTerm = "",
                onConversationClick = {},
                modifier = Modifier.padding(padding).fillMaxSize()
            )
        }
    }
}

/**
 * Search open with the term "not found" and the empty state, which picks the no-search-results
 * message in the body.
 */
@Preview
@PreviewScreenSizes
@Composable
private fun PreviewOpenConversationsNoSearchResults() {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Scaffold(
            topBar = {
                OpenConversationsTopBar(
                    isSearchActive = true,
                    searchTerm = "not found",
                    focusRequester = remember { FocusRequester() },
                    input = OpenConversationsTopBarListenerInput(
                        onSearchTermChange = { },
                        onSearchActivate = { },
                        onSearchDismiss = { },
                        onBackClick = { }
                    )
                )
            }
        ) { padding ->
            ConversationsBody(
                state = OpenConversationsViewModel.FetchConversationsEmptyState,
                userBaseUrl = "https://example.com",
                searchTerm = "not found",
                onConversationClick = {},
                modifier = Modifier.padding(padding).fillMaxSize()
            )
        }
    }
}

/**
 * Two-row success list with layout direction forced to right-to-left, to check the mirrored
 * avatar, text and top bar icons.
 */
@Preview
@Composable
private fun PreviewOpenConversationsRtl() {
    MaterialTheme(colorScheme = lightColorScheme()) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Scaffold(
                topBar = {
                    OpenConversationsTopBar(
                        isSearchActive = false,
                        searchTerm = "",
                        focusRequester = remember { FocusRequester() },
                        input = OpenConversationsTopBarListenerInput(
                            onSearchTermChange = { },
                            onSearchActivate = { },
                            onSearchDismiss = { },
                            onBackClick = { }
                        )
                    )
                }
            ) { padding ->
                ConversationsBody(
                    state = OpenConversationsViewModel.FetchConversationsSuccessState(
                        listOf(
                            ConversationDto(
                                displayName = "Room 1",
                                description = "Description 1",
                                token = "token1"
                            ),
                            ConversationDto(
                                displayName = "Room 2",
                                description = "Description 2",
                                token = "token2"
                            )
                        )
                    ),
                    userBaseUrl = "https://example.com",
                    searchTerm = "",
                    onConversationClick = {},
                    modifier = Modifier.padding(padding).fillMaxSize()
                )
            }
        }
    }
}
