/*
 * Material 3 top app bar for screens that need only a title and back navigation.
 */
package com.norsalor.talk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norsalor.talk.R

/** A screen's top bar: its [title] and the back arrow, which calls [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(title: String, onBack: () -> Unit) {
    // The AutoMirrored arrow flips in right-to-left layouts, and back_button gives it an
    // accessible label; TopAppBar is experimental in Material 3, hence the opt-in.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, stringResource(R.string.back_button)) } }
    )
}
