/*
 * Holds the string keys that screens use to put extras into a Bundle or Intent and read them back.
 * Sender and receiver must use the same constant. Each value is unique, so two extras never
 * overwrite each other in one bundle.
 */
package com.norsalor.talk.utils.bundle

/** The keys of the extras that the screens hand each other. */
object BundleKeys {
    const val KEY_BASE_URL = "KEY_BASE_URL"
    const val KEY_USERNAME = "KEY_USERNAME"
    const val KEY_TOKEN = "KEY_TOKEN"
    const val KEY_ROOM_TOKEN = "KEY_ROOM_TOKEN"
    const val KEY_CALL_VOICE_ONLY = "KEY_CALL_VOICE_ONLY"
    const val KEY_INTERNAL_USER_ID = "KEY_INTERNAL_USER_ID"
    const val KEY_FILE_PATHS = "KEY_FILE_PATHS"
    const val KEY_FILE_PATH = "KEY_FILE_PATH"
    const val KEY_PHONE = "KEY_PHONE"
    const val KEY_FORWARD_MSG_FLAG = "KEY_FORWARD_MSG_FLAG"
    const val KEY_SYSTEM_NOTIFICATION_ID = "KEY_SYSTEM_NOTIFICATION_ID"
    /**
     * These two differ from the rest: their values are plain lowercase words, not the constant's
     * own name. Code that reads these extras must use exactly these strings.
     */
    const val KEY_NOTIFICATION_SUBJECT = "subject"
    const val KEY_NOTIFICATION_SIGNATURE = "signature"
    const val KEY_DIRECT_REPLY = "KEY_DIRECT_REPLY"
    const val KEY_ADD_PARTICIPANTS = "KEY_ADD_PARTICIPANTS"
    const val KEY_SELECTED_PARTICIPANT = "KEY_SELECTED_PARTICIPANT"
    const val KEY_SELECTED_USERS = "KEY_SELECTED_USERS"
    const val KEY_SELECTED_GROUPS = "KEY_SELECTED_GROUPS"
    const val KEY_SELECTED_CIRCLES = "KEY_SELECTED_CIRCLES"
    const val KEY_THREAD_ID = "KEY_THREAD_ID"
    const val KEY_TRANSLATE_MESSAGE = "KEY_TRANSLATE_MESSAGE"
}
