/*
 * Logs a failed preview's HTTP status, waits two seconds, then advances the shared retry counter
 * and clears the pending flag so the caller can load again.
 */
package com.norsalor.talk.ui.chat

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import coil.network.HttpException
import com.norsalor.talk.chat.ui.model.MessageTypeContent
import kotlinx.coroutines.delay

private const val MEDIA_PREVIEW_MAX_RETRIES = 3

private const val MEDIA_PREVIEW_RETRY_DELAY_MS = 2000L

suspend fun retryMediaPreview(
    error: Throwable?,
    typeContent: MessageTypeContent.Media,
    retryCount: MutableIntState,
    retryPending: MutableState<Boolean>
) {
    val httpError = error as HttpException
    // The logged attempt is one ahead of the counter, so a count of 0 prints 1/3.
    Log.d(
        "MediaMessage",
        "Preview returned HTTP ${httpError.response.code}, " +
            "scheduling retry ${retryCount.intValue + 1}/$MEDIA_PREVIEW_MAX_RETRIES for ${typeContent.previewUrl}"
    )
    delay(MEDIA_PREVIEW_RETRY_DELAY_MS)
    retryCount.intValue++
    retryPending.value = false
}
