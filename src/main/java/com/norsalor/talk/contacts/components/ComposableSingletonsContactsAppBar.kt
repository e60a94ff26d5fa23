/*
 * Keeps reusable composable lambdas for the contacts app bar: a grey search icon, a back-arrow
 * icon and a preview of the bar. Each icon reads its content description from string resources, so
 * screen readers get localized text.
 */
package com.norsalor.talk.contacts.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.norsalor.talk.R
import com.norsalor.talk.models.json.autocomplete.AutocompleteUserDto

internal object `ComposableSingletons$ContactsAppBarKt` {
    internal val `lambda$-1845737341`: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.ic_search_grey), stringResource(R.string.search_icon))
    }

    internal val `lambda$-516258634`: @Composable () -> Unit = {
        Icon(ImageVector.vectorResource(R.drawable.ic_arrow_back_black_24dp), stringResource(R.string.back_button))
    }

    // Preview content: app bar with search inactive and no autocomplete results
    internal val `lambda$1802621308`: @Composable () -> Unit = {
        val items: List<AutocompleteUserDto> = emptyList()
        ContactsAppBar(false, items, {})
    }

    /**
     * Wraps the preview content in a Material 3 Surface so the bar draws on the theme's surface
     * colour and content colour.
     */
    internal val `lambda$-1874796383`: @Composable () -> Unit = {
        Surface(content = `lambda$1802621308`)
    }
}
