/*
 * Offers two entries above the contacts list: creating a conversation and browsing open ones. Each
 * entry is a full-width text row that starts another activity from the composition's context. Only
 * the creation screen is told which account to use.
 */
package com.norsalor.talk.contacts.components

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.conversationcreation.ConversationCreationActivity
import com.norsalor.talk.openconversations.ListOpenConversationsActivity
import com.norsalor.talk.utils.bundle.BundleKeys

// The composable lambdas here all capture a value: the non-capturing ones are in
// ComposableSingletons$ConversationCreationOptionsKt.

/** The contacts screen's entries for a new group or public conversation of the account [userId], and the open ones to join. */
@Composable
fun ConversationCreationOptions(userId: Long) {
    val context = LocalContext.current
    Column {
        // Passes userId as KEY_INTERNAL_USER_ID. ConversationCreationActivity looks the account up
        // by this id and throws if no account matches.
        Option(stringResource(R.string.nc_create_new_conversation)) {
            context.startActivity(
                Intent(context, ConversationCreationActivity::class.java).putExtra(BundleKeys.KEY_INTERNAL_USER_ID, userId)
            )
        }
        // Starts the open-conversations screen with no extras, so no account id is passed.
        Option(stringResource(R.string.openConversations)) {
            context.startActivity(Intent(context, ListOpenConversationsActivity::class.java))
        }
    }
}

/**
 * Padding after clickable makes the whole padded row tappable, not just the text.
 */
@Composable
private fun Option(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
