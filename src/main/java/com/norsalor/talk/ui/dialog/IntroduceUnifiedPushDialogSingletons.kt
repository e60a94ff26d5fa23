/*
 * Keeps composable lambdas for a UnifiedPush introduction dialog: two RowScope button labels plus
 * plain title and body text. The OK and Cancel labels come from the platform's android.R strings,
 * the rest from the app's own resources.
 */
package com.norsalor.talk.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norsalor.talk.R

object IntroduceUnifiedPushDialogSingletons {
    val okButtonText: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(android.R.string.ok))
    }

    val cancelButtonText: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(android.R.string.cancel))
    }

    val unifiedPushTitleText: @Composable (() -> Unit) = {
        Text(text = stringResource(R.string.unifiedpush))
    }

    val selectionText: @Composable (() -> Unit) = {
        Text(text = stringResource(R.string.nc_dialog_introduce_unifiedpush_selection))
    }
}
