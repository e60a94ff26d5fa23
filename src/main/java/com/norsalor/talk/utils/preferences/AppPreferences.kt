package com.norsalor.talk.utils.preferences

/** The app's settings. */
interface AppPreferences {
    /** `HTTP` or `SOCKS` for a proxy, `DIRECT` or null for none. */
    var proxyType: String?

    var proxyHost: String?

    var proxyPort: Int

    /** Whether the app asks for the device's screen lock before it shows its content. */
    var isScreenLocked: Boolean

    /** Seconds after an unlock during which the app stays unlocked. */
    var screenLockTimeout: Int
}
