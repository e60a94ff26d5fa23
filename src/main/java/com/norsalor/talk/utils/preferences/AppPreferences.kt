package com.norsalor.talk.utils.preferences

/** The app's settings. */
interface AppPreferences {
    /** `HTTP` or `SOCKS` for a proxy, `DIRECT` or null for none. */
    var proxyType: String?

    var proxyHost: String?

    var proxyPort: Int
}
