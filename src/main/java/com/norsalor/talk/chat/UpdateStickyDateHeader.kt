package com.norsalor.talk.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Shows the sticky date header while scrolling and hides it shortly after scrolling stops
suspend fun updateStickyDateHeader(
    isScrollInProgress: Boolean,
    stickyDateHeader: MutableState<Boolean>
) {
    if (isScrollInProgress) {
        stickyDateHeader.value = true
    } else {
        // Hides the header 1200 ms after scrolling stops. Cancelling this coroutine skips the
        // hide.
        delay(1200)
        stickyDateHeader.value = false
    }
}
