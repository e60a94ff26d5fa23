/*
 * Renders a sheet for managing conversation tags: a title, an optional error line, one row per tag
 * with reorder, rename and delete controls, and a field for adding a new tag. The composable keeps
 * only local input state: the new name, which tag is being renamed and its draft, and which tag
 * awaits delete confirmation. It reports every change through the supplied callbacks, so the tag
 * list and the action outcome come from the caller. A Success action state clears the add field
 * and any open rename, and an Error state shows a message chosen by tagErrorMessage. Deleting goes
 * through a confirmation dialog, and a preview renders the sheet with sample tags and no-op
 * callbacks.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norsalor.talk.R
import com.norsalor.talk.conversationtags.viewmodels.ConversationTagsViewModel
import com.norsalor.talk.models.json.tags.ConversationTagDto

/**
 * Tags are drawn in the order given, and each row's index decides which move buttons are enabled.
 * Every edit reaches the caller only through callbacks, so the list changes on screen only when
 * the caller passes a new one.
 */
@Composable
fun ManageConversationTagsSheetContent(
    tags: List<ConversationTagDto>,
    tagActionState: ConversationTagsViewModel.TagActionUiState,
    callbacks: ManageConversationTagsCallbacks
) {
    // Text of the add field. It is cleared on Success, not by the add click itself, so a failed
    // create keeps the typed name for another try.
    var newTagName by remember { mutableStateOf("") }
    // Id of the single row shown as a text field, or null when no row is being renamed. Only one
    // tag can be edited at a time, because opening another row replaces this id.
    var editingTagId by remember { mutableStateOf<String?>(null) }
    // Draft name for the row in edit mode, seeded from the tag's current name when its edit button
    // is pressed.
    var editingName by remember { mutableStateOf("") }
    // Tag awaiting confirmation in the delete dialog; while it is non-null the dialog stays shown.
    var tagToDelete by remember { mutableStateOf<ConversationTagDto?>(null) }

    // Reset the inputs once an action has succeeded
    LaunchedEffect(tagActionState) {
        // The effect is keyed on the state, so it reruns whenever the value changes by equality.
        // editingName is left as is, since it is reseeded on the next edit.
        if (tagActionState is ConversationTagsViewModel.TagActionUiState.Success) {
            editingTagId = null
            newTagName = ""
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(dimensionResource(id = R.dimen.standard_dialog_padding))
    ) {
        Text(
            text = stringResource(id = R.string.nc_conversation_tags_manage),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface
        )

        // The smart cast to Error gives access to errorType. The message stays until the caller
        // moves the state away from Error, for example after a text change or edit click calls
        // onClearError.
        if (tagActionState is ConversationTagsViewModel.TagActionUiState.Error) {
            Text(
                text = tagErrorMessage(tagActionState.errorType),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.standard_half_padding)
                    )
            )
        }

        // Only tags of type custom count, so a list holding just the favorites entry still shows
        // the empty hint above that row.
        if (tags.filter { it.type == "custom" }.isEmpty()) {
            Text(
                text = stringResource(id = R.string.nc_conversation_tags_empty),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen.standard_half_padding)
                    )
            )
        }

        // Rows follow list position: index 0 cannot move up and the last index cannot move down.
        // For example, with four tags only indices 1 and 2 get both arrows enabled.
        tags.forEachIndexed { index, tag ->
            val isFavorites = tag.type == "favorites"

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(id = R.dimen.standard_half_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Comparing ids puts only the matching row into edit mode, and every other row
                // keeps its normal controls.
                if (editingTagId == tag.id) {
                    OutlinedTextField(
                        value = editingName,
                        onValueChange = {
                            editingName = it
                            callbacks.onClearError()
                        },
                        modifier = Modifier.weight(1f),
                        singleLine = true
                    )
                    // Saves the draft as typed. Editing ends only when a Success state arrives, so
                    // after an error the field stays open with the message above.
                    TextButton(
                        onClick = {
                            callbacks.onRename(tag.id, editingName)
                        }
                    ) {
                        Text(text = stringResource(id = R.string.nc_save))
                    }
                } else {
                    Text(
                        text = if (isFavorites) {
                            stringResource(id = R.string.nc_conversation_tags_favorites)
                        } else {
                            // Custom tags show their stored name. Favorites uses a string resource
                            // because its name may be empty, as in the preview data.
                            tag.name
                        },
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.weight(1f)
                    )
                    // Moves pass the tag id with a step of -1 or +1, and the caller works out the
                    // new order.
                    IconButton(
                        enabled = index > 0,
                        onClick = {
                            callbacks.onMove(tag.id, -1)
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowUp,
                            contentDescription = stringResource(
                                id = R.string.nc_conversation_tags_move_up
                            )
                        )
                    }
                    IconButton(
                        enabled = index < tags.lastIndex,
                        onClick = {
                            callbacks.onMove(tag.id, 1)
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = stringResource(
                                id = R.string.nc_conversation_tags_move_down
                            )
                        )
                    }
                    // The disabled buttons keep the favorites row aligned with the others while
                    // blocking rename and delete.
                    if (isFavorites) {
                        IconButton(
                            enabled = false,
                            onClick = { }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Edit,
                                contentDescription = stringResource(
                                    id = R.string.nc_edit
                                )
                            )
                        }
                        IconButton(
                            enabled = false,
                            onClick = { }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Delete,
                                contentDescription = stringResource(
                                    id = R.string.nc_delete
                                )
                            )
                        }
                    } else {
                        // Entering edit mode also clears any shown error, so an old message does
                        // not sit beside the fresh field.
                        IconButton(
                            onClick = {
                                editingTagId = tag.id
                                editingName = tag.name
                                callbacks.onClearError()
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Edit,
                                contentDescription = stringResource(
                                    id = R.string.nc_edit
                                )
                            )
                        }
                        // Delete only opens the dialog; nothing is sent until the user confirms.
                        IconButton(
                            onClick = {
                                tagToDelete = tag
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Delete,
                                contentDescription = stringResource(
                                    id = R.string.nc_delete
                                )
                            )
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.standard_half_padding)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = newTagName,
                onValueChange = {
                    newTagName = it
                    callbacks.onClearError()
                },
                modifier = Modifier.weight(1f),
                singleLine = true,
                label = { Text(text = stringResource(id = R.string.nc_filter_new_tag)) },
                placeholder = {
                    Text(text = stringResource(id = R.string.nc_conversation_tags_new_hint))
                }
            )
            // Blank or whitespace-only names are ignored without a message. Non-blank text is
            // passed exactly as typed, without trimming.
            IconButton(
                onClick = {
                    if (newTagName.isNotBlank()) {
                        callbacks.onCreateTag(newTagName)
                    }
                }
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = stringResource(
                        id = R.string.nc_conversation_tags_add
                    )
                )
            }
        }
    }

    // Copying the delegated state into a local lets Kotlin smart-cast it to non-null. It also
    // keeps the confirm lambda bound to that tag after the state is reset.
    val deleteTarget = tagToDelete
    if (deleteTarget != null) {
        // Dismissing, cancelling and confirming all clear tagToDelete, which closes the dialog.
        // Confirming first reports the tag id through onDelete.
        AlertDialog(
            onDismissRequest = {
                tagToDelete = null
            },
            title = {
                Text(text = stringResource(id = R.string.nc_remove_tag))
            },
            text = {
                Text(
                    text = stringResource(
                        id = R.string.nc_conversation_tags_delete_message
                    )
                )
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        callbacks.onDelete(deleteTarget.id)
                        tagToDelete = null
                    }
                ) {
                    Text(text = stringResource(id = R.string.nc_delete))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        tagToDelete = null
                    }
                ) {
                    Text(text = stringResource(id = R.string.nc_cancel))
                }
            }
        )
    }
}

/**
 * Maps the caller's error code to text. The codes name and limit have their own messages, and any
 * other code falls back to the generic message.
 */
@Composable
private fun tagErrorMessage(
    errorType: String
): String = when (errorType) {
    "name" -> {
        stringResource(id = R.string.nc_conversation_tags_error_name)
    }

    "limit" -> {
        stringResource(id = R.string.nc_conversation_tags_error_limit)
    }

    else -> stringResource(id = R.string.nc_conversation_tags_error_generic)
}

@Preview
@Composable
private fun ManageConversationTagsSheetPreview() {
    // Follows the system dark setting, so the preview shows whichever color scheme matches it.
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
    ) {
        // The Idle state shows no error, and the no-op callbacks make every control inert.
        ManageConversationTagsSheetContent(
            tags = previewTags(),
            tagActionState = ConversationTagsViewModel.TagActionUiState.Idle,
            callbacks = ManageConversationTagsCallbacks(
                onCreateTag = {},
                onRename = { _, _ -> },
                onMove = { _, _ -> },
                onDelete = {},
                onClearError = {}
            )
        )
    }
}

/**
 * Sample list with favorites first, so the preview shows its disabled edit and delete buttons and
 * the disabled up arrow on the first row.
 */
internal fun previewTags(): List<ConversationTagDto> = listOf(
    ConversationTagDto(id = "favorites", name = "", type = "favorites"),
    ConversationTagDto("1", "Work", 0),
    ConversationTagDto("2", "Family", 1),
    ConversationTagDto("3", "Projects", 2)
)
