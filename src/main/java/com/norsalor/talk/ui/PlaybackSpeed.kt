/*
 * Speeds cycle NORMAL, FAST, FASTER, SLOW, and next() wraps from SLOW back to NORMAL.
 */
package com.norsalor.talk.ui

/** The playback speeds of audio messages, in the order the speed button cycles them. */
enum class PlaybackSpeed(val value: Float) {
    NORMAL(1f),
    FAST(1.5f),
    FASTER(2f),
    SLOW(0.5f);

    fun next(): PlaybackSpeed = entries[(ordinal + 1) % entries.size]
}
