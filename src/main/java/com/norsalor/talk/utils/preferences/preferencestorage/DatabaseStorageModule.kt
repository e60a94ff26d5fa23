/*
 * Holds an ArbitraryStorageManager and two API clients. The application component sets all three
 * during init, so they are usable once the constructor returns. Construction throws if
 * sharedApplication is still null.
 */
package com.norsalor.talk.utils.preferences.preferencestorage

import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import javax.inject.Inject

class DatabaseStorageModule {

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
