/*
 * Declares the settings the app reads and writes. Proxy settings work together: type, host and
 * port pick the proxy, and the credentials are used only when isProxyNeedCredentials is set. Audio
 * speed is the one setting kept per name, through the getter and setter pair.
 */
package com.norsalor.talk.utils.preferences

/** The app's settings. */
interface AppPreferences {
    /** `HTTP` or `SOCKS` for a proxy, `DIRECT` or null for none. */
    var proxyType: String?

    var proxyHost: String?

    var proxyPort: Int

    /** Whether the proxy is sent [proxyUsername] and [proxyPassword]. */
    var isProxyNeedCredentials: Boolean

    /**
     * The username sent to the proxy, together with proxyPassword, when isProxyNeedCredentials is
     * true.
     */
    var proxyUsername: String?

    var proxyPassword: String?

    /** Whether the app asks for the device's screen lock before it shows its content. */
    var isScreenLocked: Boolean

    /** Seconds after an unlock during which the app stays unlocked. */
    var screenLockTimeout: Int

    /** Whether screenshots and the recent-apps preview are blocked. */
    var isScreenSecured: Boolean

    /** Whether text fields ask the keyboard not to learn what is typed. */
    var isKeyboardIncognito: Boolean

    /** The theme entry chosen in the settings (follow system, light, dark). */
    var theme: String?




    var isPhoneBookIntegrationEnabled: Boolean

    /** Whether notifications come through UnifiedPush instead of the push service. */
    var useUnifiedPush: Boolean

    /** The device's token from the push service, registered with each account's server. */
    var pushToken: String?

    /** The geocoding service that the location picker searches and describes places with; null: none. */
    var geocodingUrl: String?

    /** The order the file lists show their files in: the name of a [com.norsalor.talk.ui.dialog.FileSortOrder]. */
    var fileSortOrder: String?

    /** The audio playback speed saved under [name] (1 when none is). */
    fun getChatAudioSpeed(name: String): Float

    /**
     * Saves speed under name, so getChatAudioSpeed with the same name returns it. Each name keeps
     * its own speed.
     */
    fun setChatAudioSpeed(name: String, speed: Float)
}
