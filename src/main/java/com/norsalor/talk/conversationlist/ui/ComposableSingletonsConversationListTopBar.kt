/*
 * Holds ready-made composable lambdas for the conversation list top bar: four icon lambdas and a
 * set of sample renderings of ConversationListTopBar. Each sample comes as a pair: a Content
 * lambda builds a fixed ConversationListTopBarState with all-no-op actions, and a wrapper draws
 * that content on a Surface in the theme's surface color. Because the lambdas live in an object,
 * each is created once and shared by every caller, so they keep no state of their own. Anything
 * that varies, such as colors and strings, is read from MaterialTheme and resources each time they
 * run in a composition.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.norsalor.talk.R

internal object ComposableSingletonsConversationListTopBar {
    /**
     * Uses a drawable painter rather than an ImageVector, and takes its tint from
     * onSurfaceVariant, so the color follows the current theme on each recomposition.
     */
    val threadsIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.outline_forum_24),
            contentDescription = stringResource(R.string.threads),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
    /**
     * Shares the ArrowBack vector with backButtonIcon but differs in its content description and
     * in its explicit onSurface tint.
     */
    val cancelIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.nc_cancel),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
    /**
     * ImageVector.vectorResource parses the drawable as a vector, so this resource must be a
     * vector drawable rather than a bitmap.
     */
    val clearSearchIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close_search),
            contentDescription = stringResource(R.string.nc_search_clear),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
    /**
     * No tint is passed, so Icon falls back to its default tint, the current content color of the
     * enclosing layout.
     */
    val backButtonIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.back_button)
        )
    }
    /**
     * This is the baseline idle sample: mode SearchBarIdle, second argument false, third null,
     * fourth empty, and both trailing booleans false. The other idle samples each flip exactly one
     * of these booleans. All eight actions are empty lambdas, so taps on the bar do nothing.
     */
    val searchBarIdleContent: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.SearchBarIdle, false, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    /**
     * The Surface gives the bar an opaque background in the theme's surface color, and every
     * wrapper below repeats this same pattern.
     */
    val searchBarIdle: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = searchBarIdleContent
        )
    }
    /**
     * Differs from searchBarIdleContent only in the fifth state argument being true.
     */
    val searchBarIdleFlag4Content: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.SearchBarIdle, false, null, "", true, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val searchBarIdleFlag4: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = searchBarIdleFlag4Content
        )
    }
    /**
     * Differs from searchBarIdleContent only in the sixth state argument being true.
     */
    val searchBarIdleFlag5Content: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.SearchBarIdle, false, null, "", false, true),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val searchBarIdleFlag5: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = searchBarIdleFlag5Content
        )
    }
    /**
     * Differs from searchBarIdleContent only in the second state argument being true.
     */
    val searchBarIdleFlag1Content: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.SearchBarIdle, true, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val searchBarIdleFlag1: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = searchBarIdleFlag1Content
        )
    }
    /**
     * SearchActive with an empty string shows the active search field with no query typed.
     */
    val searchActiveEmptyContent: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.SearchActive(""), false, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val searchActiveEmpty: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = searchActiveEmptyContent
        )
    }
    /**
     * Identical to searchActiveEmptyContent except for a non-empty query string, which shows the
     * bar with text already entered.
     */
    val searchActiveNextcloudContent: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.SearchActive("Nextcloud"), false, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val searchActiveNextcloud: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = searchActiveNextcloudContent
        )
    }
    val sendToTitleBarContent: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.TitleBar("Send to\u2026"), false, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val sendToTitleBar: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = sendToTitleBarContent
        )
    }
    /**
     * Passes true as a second argument to TitleBar; everything else matches sendToTitleBarContent.
     */
    val sendToTitleBarWithFlagContent: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.TitleBar("Send to\u2026", true), false, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val sendToTitleBarWithFlag: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = sendToTitleBarWithFlagContent
        )
    }
    /**
     * Built like sendToTitleBarContent but with a different title string, and TitleBar's optional
     * second argument is left at its default.
     */
    val forwardToTitleBarContent: @Composable (() -> Unit) = {
        ConversationListTopBar(
            ConversationListTopBarState(TopBarMode.TitleBar("Forward to\u2026"), false, null, "", false, false),
            ConversationListTopBarActions({}, {}, {}, {}, {}, {}, {}, {})
        )
    }
    val forwardToTitleBar: @Composable (() -> Unit) = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = forwardToTitleBarContent
        )
    }
}
