/*
 * A Compose alert dialog that only reports the user's choice to its two callbacks; its texts come
 * from IntroduceUnifiedPushDialogSingletons.
 */
package com.norsalor.talk.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Introduces UnifiedPush before the settings turn it on: OK turns it on, Cancel leaves it off. */
@Composable
fun IntroduceUnifiedPushDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back runs onDismiss, the same as Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm, content = IntroduceUnifiedPushDialogSingletons.okButtonText) },
        dismissButton = { TextButton(onClick = onDismiss, content = IntroduceUnifiedPushDialogSingletons.cancelButtonText) },
        title = IntroduceUnifiedPushDialogSingletons.unifiedPushTitleText,
        text = IntroduceUnifiedPushDialogSingletons.selectionText
    )
}
