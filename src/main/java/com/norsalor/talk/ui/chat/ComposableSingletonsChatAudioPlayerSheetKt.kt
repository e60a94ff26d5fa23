/*
 * Provides reusable composable pieces for the chat audio player sheet: the queue header list item,
 * the text of the show-message button, and the skip-previous and skip-next icons. Each piece has
 * the receiver type of the slot it fills. The LazyItemScope one goes in a lazy list item and the
 * RowScope one in a button's row content. The icons take no receiver.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norsalor.talk.R

object ComposableSingletonsChatAudioPlayerSheetKt {

    /**
     * The LazyItemScope receiver lets this be passed directly as a lazy list item's content;
     * ChatAudioQueueHeader takes no arguments.
     */
    internal val queueHeaderItem: @Composable LazyItemScope.() -> Unit = @Composable {
        ChatAudioQueueHeader()
    }

    /**
     * The RowScope receiver matches a button content slot, where the label is laid out in a row.
     */
    internal val showMessageButtonContent: @Composable RowScope.() -> Unit = @Composable {
        Text(stringResource(R.string.nc_audio_player_show_message))
    }

    /**
     * Neither this icon nor the next one sets a tint or size, so Icon's defaults apply; only the
     * content description differs between them.
     */
    internal val previousIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.SkipPrevious,
            contentDescription = stringResource(R.string.nc_audio_player_previous)
        )
    }

    internal val nextIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.SkipNext,
            contentDescription = stringResource(R.string.nc_audio_player_next)
        )
    }
}
