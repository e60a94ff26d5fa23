/*
 * Keeps one shared composable that draws the close icon for the chat audio player bar. Its
 * accessibility text comes from a string resource, so it follows the app's current locale.
 */
package com.norsalor.talk.ui.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norsalor.talk.R

object ComposableSingletonsChatAudioPlayerBarKt {

    internal val closeIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.nc_audio_player_close)
        )
    }
}
