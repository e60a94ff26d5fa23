/*
 * Holds a preview of the conversation creation options, built with argument 1L and placed inside a
 * Material 3 Surface for themed background.
 */
package com.norsalor.talk.contacts.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ConversationCreationOptionsKt` {
    internal val `lambda$-1395967601`: @Composable () -> Unit = {
        ConversationCreationOptions(1L)
    }

    internal val `lambda$1173991754`: @Composable () -> Unit = {
        Surface(content = `lambda$-1395967601`)
    }
}
