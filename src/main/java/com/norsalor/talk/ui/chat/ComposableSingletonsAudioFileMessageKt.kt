/*
 * Holds a single preview that renders AudioFileMessage for one MP3 file, wrapped in a base message
 * that has no caption.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.runtime.Composable
import com.norsalor.talk.chat.ui.model.MessageTypeContent

object ComposableSingletonsAudioFileMessageKt {

    /** Preview of an audio file message built from a single audio file. */
    internal val audioFileMessagePreview: @Composable () -> Unit =
                @Composable {
                    val file = MessageTypeContent.AudioFile(
                        fileName = "podcast-episode-42.mp3"
                    )
                    // The same AudioFile goes into both the file parameter and the base message's
                    // messageType, so the shown file and the message type cannot disagree.
                    AudioFileMessage(
                        file = file,
                        message = createBaseMessageWithoutCaption(
                            messageType = file
                        )
                    )
                }
}
