package com.norsalor.talk.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norsalor.talk.chat.ui.model.ChatMessageUi
import com.norsalor.talk.chat.ui.model.MessageTypeContent

private const val FILE_PLACEHOLDER = "{file}"

/** A shared file in its bubble: its name and type, then the caption if the message has one; a click opens it. */
@Composable
fun MediaMessage(message: ChatMessageUi, typeContent: MessageTypeContent.Media, onClick: () -> Unit = {}) {
    MessageScaffold(message = message, content = {
        Column(modifier = Modifier.clickable(onClick = onClick).padding(4.dp)) {
            Text(typeContent.fileName, style = MaterialTheme.typography.titleSmall)
            Text(typeContent.mimeType, style = MaterialTheme.typography.bodySmall)
            if (message.text != FILE_PLACEHOLDER) EnrichedText(message = message, modifier = Modifier)
        }
    })
}
