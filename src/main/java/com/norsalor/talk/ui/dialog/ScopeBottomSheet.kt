/*
 * Defines the four visibility scopes of a profile field and a Compose list to pick one. Each Scope
 * carries its server key and the resource ids of its icon, title and description. The list draws
 * one row per scope and reports a tap to the caller, which decides what to do with the choice.
 */
package com.norsalor.talk.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R

/** Who sees a profile field: the scope's key on the server, its icon, name and meaning. */
enum class Scope(val key: String, val icon: Int, val title: Int, val description: Int) {
    PRIVATE("private", R.drawable.ic_scope_private, R.string.scope_private_title, R.string.scope_private_description),
    LOCAL("local", R.drawable.ic_scope_local, R.string.scope_local_title, R.string.scope_local_description),
    FEDERATED("federated", R.drawable.ic_scope_federated, R.string.scope_federated_title, R.string.scope_federated_description),
    PUBLISHED("published", R.drawable.ic_scope_published, R.string.scope_published_title, R.string.scope_published_description)
}

/** The scopes to choose from for a profile field. */
@Composable
fun ScopeBottomSheetContent(onScopeSelected: (Scope) -> Unit) {
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        // Rows follow the enum's declaration order, from PRIVATE to PUBLISHED.
        for (scope in Scope.entries) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onScopeSelected(scope) }.padding(16.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description; the title beside it names the scope for
                // screen readers.
                Icon(painterResource(scope.icon), contentDescription = null)
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    Text(stringResource(scope.title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(scope.description), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
