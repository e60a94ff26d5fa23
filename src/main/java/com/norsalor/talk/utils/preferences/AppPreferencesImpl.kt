/*
 * Maps each AppPreferences property onto one SharedPreferences key named in the companion. Reads
 * fall back to a fixed default, and writes go through the androidx edit helper. That helper
 * applies the change without committing synchronously: the in-memory value changes at once and the
 * disk write follows later. The class holds no cache, so every getter reads the current stored
 * value.
 */
package com.norsalor.talk.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/** Settings kept in the app's default shared preferences file. */
class AppPreferencesImpl(context: Context) : AppPreferences {
    /**
     * MODE_PRIVATE keeps the file readable only by this app. The name packageName + "_preferences"
     * is the one the platform gives its default preferences, so values written through either
     * reach the same file.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Storing null with putString removes the key, so a later read returns the null default again.
     */
    override var proxyType: String?
        get() = preferences.getString(PROXY_TYPE, null)
        set(value) = preferences.edit { putString(PROXY_TYPE, value) }

    override var proxyHost: String?
        get() = preferences.getString(PROXY_HOST, null)
        set(value) = preferences.edit { putString(PROXY_HOST, value) }

    /**
     * getInt throws ClassCastException if the key holds a value of another type, so each key must
     * always be written with one type. When nothing is saved, 8080 is returned.
     */
    override var proxyPort: Int
        get() = preferences.getInt(PROXY_PORT, DEFAULT_PROXY_PORT)
        set(value) = preferences.edit { putInt(PROXY_PORT, value) }

    override var isProxyNeedCredentials: Boolean
        get() = preferences.getBoolean(PROXY_CREDENTIALS, false)
        set(value) = preferences.edit { putBoolean(PROXY_CREDENTIALS, value) }

    override var proxyUsername: String?
        get() = preferences.getString(PROXY_USERNAME, null)
        set(value) = preferences.edit { putString(PROXY_USERNAME, value) }

    override var proxyPassword: String?
        get() = preferences.getString(PROXY_PASSWORD, null)
        set(value) = preferences.edit { putString(PROXY_PASSWORD, value) }

    override var isScreenLocked: Boolean
        get() = preferences.getBoolean(SCREEN_LOCK, false)
        set(value) = preferences.edit { putBoolean(SCREEN_LOCK, value) }

    /**
     * When nothing is saved this reads 300, which is five minutes if the value is in seconds as
     * the interface describes.
     */
    override var screenLockTimeout: Int
        get() = preferences.getInt(SCREEN_LOCK_TIMEOUT, DEFAULT_SCREEN_LOCK_TIMEOUT)
        set(value) = preferences.edit { putInt(SCREEN_LOCK_TIMEOUT, value) }

    override var isScreenSecured: Boolean
        get() = preferences.getBoolean(SCREEN_SECURITY, false)
        set(value) = preferences.edit { putBoolean(SCREEN_SECURITY, value) }

    /**
     * This is the only flag whose default is true: until the user turns it off, text fields ask
     * the keyboard not to learn.
     */
    override var isKeyboardIncognito: Boolean
        get() = preferences.getBoolean(INCOGNITO_KEYBOARD, true)
        set(value) = preferences.edit { putBoolean(INCOGNITO_KEYBOARD, value) }

    override var theme: String?
        get() = preferences.getString(THEME, null)
        set(value) = preferences.edit { putString(THEME, value) }




    /**
     * Off until enabled, like the other flags that default to false.
     */
    override var isPhoneBookIntegrationEnabled: Boolean
        get() = preferences.getBoolean(PHONE_BOOK_INTEGRATION, false)
        set(value) = preferences.edit { putBoolean(PHONE_BOOK_INTEGRATION, value) }

    override var useUnifiedPush: Boolean
        get() = preferences.getBoolean(UNIFIEDPUSH, false)
        set(value) = preferences.edit { putBoolean(UNIFIEDPUSH, value) }

    override var pushToken: String?
        get() = preferences.getString(PUSH_TOKEN, null)
        set(value) = preferences.edit { putString(PUSH_TOKEN, value) }

    override var geocodingUrl: String?
        get() = preferences.getString(GEOCODING_URL, null)
        set(value) = preferences.edit { putString(GEOCODING_URL, value) }

    override var fileSortOrder: String?
        get() = preferences.getString(FILE_SORT_ORDER, null)
        set(value) = preferences.edit { putString(FILE_SORT_ORDER, value) }

    /**
     * The key is the prefix plus name, for example name "a" reads "chat_audio_speed_a".
     */
    override fun getChatAudioSpeed(name: String): Float = preferences.getFloat(CHAT_AUDIO_SPEED + name, 1f)

    /**
     * Writes one key per distinct name, so speeds saved for different names never overwrite each
     * other.
     */
    override fun setChatAudioSpeed(name: String, speed: Float) = preferences.edit { putFloat(CHAT_AUDIO_SPEED + name, speed) }

    /**
     * These strings are the keys stored on the device. Renaming one makes values saved under the
     * old key unreadable.
     */
    companion object {
        private const val CHAT_AUDIO_SPEED = "chat_audio_speed_"
        private const val SCREEN_LOCK = "screen_lock"
        private const val SCREEN_LOCK_TIMEOUT = "screen_lock_timeout"
        private const val DEFAULT_SCREEN_LOCK_TIMEOUT = 300
        private const val PROXY_TYPE = "proxy_type"
        private const val PROXY_HOST = "proxy_host"
        private const val PROXY_PORT = "proxy_port"
        private const val DEFAULT_PROXY_PORT = 8080
        private const val PROXY_CREDENTIALS = "proxy_credentials"
        private const val PROXY_USERNAME = "proxy_username"
        private const val PROXY_PASSWORD = "proxy_password"
        private const val SCREEN_SECURITY = "screen_security"
        private const val INCOGNITO_KEYBOARD = "incognito_keyboard"
        private const val THEME = "theme"
        private const val PHONE_BOOK_INTEGRATION = "phone_book_integration"
        private const val UNIFIEDPUSH = "unifiedpush"
        private const val PUSH_TOKEN = "push_token"
        private const val FILE_SORT_ORDER = "file_sort_order"
        private const val GEOCODING_URL = "geocoding_url"
    }
}
