package com.norsalor.talk.application

import android.app.Application
import com.norsalor.talk.dagger.modules.ContextModule
import com.norsalor.talk.dagger.modules.RestModule
import com.norsalor.talk.logger.LoggerImpl
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.maplibre.compose.mlnffi.AndroidMlnFfiPlatform

/**
 * The app's process entry: builds the application graph once and keeps it where every screen,
 * worker, receiver and helper reaches it ([sharedApplication] and [componentApplication]).
 */
class NextcloudTalkApplication : Application() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var logger: LoggerImpl

    lateinit var componentApplication: NextcloudTalkApplicationComponent
        private set

    override fun onCreate() {
        super.onCreate()
        sharedApplication = this
        AndroidMlnFfiPlatform.install(this)
        componentApplication = DaggerNextcloudTalkApplicationComponent.builder()
            .contextModule(ContextModule(applicationContext))
            .restModule(RestModule(applicationContext))
            .build()
        componentApplication.inject(this)
    }

    companion object {
        var sharedApplication: NextcloudTalkApplication? = null
            private set
    }
}
