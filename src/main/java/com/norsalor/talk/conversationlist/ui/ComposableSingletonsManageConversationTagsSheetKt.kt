/*
 * Keeps the conversation-tags sheet's fixed composable pieces as shared lambda values: arrow, add,
 * delete and edit icons, text labels, two empty slots and a preview. Each value looks up its text
 * through stringResource only when it is composed, so the labels follow the current locale and
 * configuration. The last value calls the preview lambda inside a themed Surface.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norsalor.talk.R
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel

internal object ComposableSingletonsManageConversationTagsSheetKt {
    /**
     * The arrow icons pass a null content description, so accessibility services treat them as
     * decorative and any spoken label must come from the control around them.
     */
    val lambda1644936: @Composable () -> Unit = { Icon(Icons.Outlined.KeyboardArrowUp, contentDescription = null) }

    val lambda1849588849: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.KeyboardArrowDown,
            contentDescription = null
        )
    }

    /**
     * Both slots draw nothing, for places where a composable parameter needs content but the sheet
     * shows none.
     */
    val lambda385272883: @Composable () -> Unit = {}

    val lambda1115502730: @Composable () -> Unit = {}

    val lambda2100423712: @Composable () -> Unit = { Text(stringResource(R.string.nc_conversation_tags_new)) }

    val lambda1617347871: @Composable () -> Unit = { Text(stringResource(R.string.nc_conversation_tags_name_hint)) }

    val lambda458511461: @Composable () -> Unit = { Icon(
        Icons.Outlined.Add,
        contentDescription = stringResource(R.string.nc_conversation_tags_create)
    ) }

    /**
     * The save, delete and cancel labels take a RowScope receiver, which matches the content slot
     * of Material3 buttons.
     */
    val lambda1779838514: @Composable (RowScope.() -> Unit) = { Text(stringResource(R.string.nc_conversation_tags_save)) }

    /**
     * The delete icon and the delete button label at lambda661649379 read the same string, so
     * screen readers announce both controls alike.
     */
    val lambda2116899251: @Composable () -> Unit = { Icon(
        Icons.Outlined.Delete,
        contentDescription = stringResource(R.string.nc_conversation_tags_delete)
    ) }

    val lambda471448476: @Composable () -> Unit = { Icon(
        Icons.Outlined.Edit,
        contentDescription = stringResource(R.string.nc_conversation_tags_rename)
    ) }

    val lambda661649379: @Composable (RowScope.() -> Unit) = { Text(stringResource(R.string.nc_conversation_tags_delete)) }

    val lambda1797593825: @Composable (RowScope.() -> Unit) = { Text(stringResource(R.string.nc_cancel)) }

    /**
     * The title and message of the delete confirmation take no parameter, so neither can name the
     * tag being deleted.
     */
    val lambda2084390364: @Composable () -> Unit = { Text(
        stringResource(R.string.nc_conversation_tags_delete_confirm_title)
    ) }

    val lambda1642604709: @Composable () -> Unit = { Text(stringResource(R.string.nc_conversation_tags_delete_confirm_message)) }

    // Preview content of the sheet with no-op callbacks
    val lambda189304897: @Composable () -> Unit = {
        ManageConversationTagsSheetContent(
            previewTags(),
            ConversationTagsViewModel.TagActionUiState.None,
            ManageConversationTagsCallbacks(
                {},
                { _, _ -> },
                {},
                { _, _ -> },
                {}
            )
        )
    }

    /**
     * The preview is shown on the theme's surfaceContainerLow colour rather than the default
     * surface.
     */
    val lambda1914312838: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colorScheme.surfaceContainerLow) {
            lambda189304897()
        }
    }
}
