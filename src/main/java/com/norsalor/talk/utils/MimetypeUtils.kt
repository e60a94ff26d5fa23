/*
 * Classifies MIME types by prefix; the match is case-sensitive.
 */
package com.norsalor.talk.utils

object MimetypeUtils {
    @JvmStatic
    fun isAudioOnly(mimeType: String): Boolean = mimeType.startsWith("audio/")
}
