/*
 * Draws the contacts screen's top bar in Compose and reports search changes upward without owning
 * the search state. The caller decides whether search is active and passes in the results. The bar
 * keeps only the typed text, sends each edit through onSearch, and decides on the no-results line
 * from the results it was given.
 */
package com.norsalor.talk.contacts.components

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norsalor.talk.R
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto

// The composable lambdas here all capture a value: the non-capturing ones are in ComposableSingletons$ContactsAppBarKt.

/**
 * The contacts screen's bar: its title and a search action, or while [isSearchActive] the search field with a back
 * action; "No results" under the field when the typed text found no [autocompleteUsers]. [onSearch] gets the typed
 * text ("" when the search opens) and null when it closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactsAppBar(isSearchActive: Boolean, autocompleteUsers: List<AutocompleteUserDto>, onSearch: (String?) -> Unit) {
    // Keyed on isSearchActive, so the typed text resets to "" each time search opens or closes.
    var query by remember(isSearchActive) { mutableStateOf("") }
    val title = stringResource(R.string.nc_new_conversation)
    val hint = stringResource(R.string.nc_search)
    // Null when the context is not an Activity; the back button then does nothing outside search.
    val activity = LocalContext.current as? Activity
    Column {
        // The navigation button closes search when search is active and otherwise finishes the
        // activity. The search button appears only outside search and opens it with "".
        TopAppBar(
            title = {
                if (isSearchActive) {
                    // Each keystroke updates the field and also starts a search, so the list
                    // follows the text.
                    TextField(
                        value = query,
                        onValueChange = {
                            query = it
                            onSearch(it)
                        },
                        placeholder = { Text(hint) },
                        singleLine = true
                    )
                } else {
                    Text(title)
                }
            },
            navigationIcon = {
                IconButton({ if (isSearchActive) onSearch(null) else activity?.finish() }, content = `ComposableSingletons$ContactsAppBarKt`.`lambda$-516258634`)
            },
            actions = {
                if (!isSearchActive) IconButton({ onSearch("") }, content = `ComposableSingletons$ContactsAppBarKt`.`lambda$-1845737341`)
            }
        )
        // Needs text typed: right after opening, query is "", so an empty list shows no message.
        if (isSearchActive && query.isNotEmpty() && autocompleteUsers.isEmpty()) {
            Text(stringResource(R.string.nc_no_search_results_headline), Modifier.padding(16.dp))
        }
    }
}
