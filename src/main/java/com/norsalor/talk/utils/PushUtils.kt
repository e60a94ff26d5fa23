package com.norsalor.talk.utils

import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PushUtils {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var userManager: UserManager

    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }
}
