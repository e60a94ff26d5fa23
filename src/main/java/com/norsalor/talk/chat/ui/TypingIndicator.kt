/*
 * Builds one sentence from the typing names and the supplied strings, then shows it as small text
 * with side padding.
 */
package com.norsalor.talk.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Who is typing in the chat, by [names] (the first two named, the rest counted); nothing when no one is. */
@Composable
fun TypingIndicator(names: List<String>, strings: TypingStrings) {
    // With five names this gives the first two, a comma between them, and typingXOthers formatted
    // with 3.
    val text = when (names.size) {
        // With no names the composable returns before emitting anything, so it takes no space.
        0 -> return
        1 -> "${names[0]} ${strings.isTyping}"
        2 -> "${names[0]} ${strings.and} ${names[1]} ${strings.areTyping}"
        // Three names always yield exactly one other, so a fixed string is used instead of the
        // format.
        3 -> "${names[0]}, ${names[1]} ${strings.typing1Other}"
        else -> "${names[0]}, ${names[1]} ${String.format(strings.typingXOthers, names.size - 2)}"
    }
    Text(text, modifier = Modifier.padding(horizontal = 12.dp), style = MaterialTheme.typography.bodySmall)
}
