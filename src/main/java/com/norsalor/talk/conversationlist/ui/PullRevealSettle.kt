/*
 * Snaps a partly pulled search bar fully open or shut, feeding every animation frame to
 * onRevealPxChanged.
 */
package com.norsalor.talk.conversationlist.ui

import androidx.compose.animation.core.animate

/**
 * Finishes a partial reveal after the finger is lifted: past half of [fullHeight] the search bar opens
 * fully, otherwise it closes.
 */
internal suspend fun PullRevealNestedScrollConnection.settleOnPreFling(fullHeight: Float) {
    // Exactly half counts as open: with fullHeight 120, a reveal of 60 animates to 120.
    val target = if (revealPx() >= fullHeight / 2) fullHeight else 0f
    animate(initialValue = revealPx(), targetValue = target) { value, _ -> onRevealPxChanged(value) }
}
