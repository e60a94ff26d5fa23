/*
 * Sets the process up when it starts: onCreate records the instance for static access, installs
 * the MapLibre FFI platform and the Google emoji provider, builds the dependency graph, injects
 * this object's own fields and applies the saved theme, in that order. Everything that later reads
 * sharedApplication or componentApplication relies on onCreate having run, since before that the
 * first is null and the second unset. scheduleBackgroundWork is separate and only queues work: a
 * one-off signaling settings fetch and a daily capabilities sync kept unique by name.
 */
package com.norsalor.talk.application

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.norsalor.talk.R
import com.norsalor.talk.dagger.modules.ContextModule
import com.norsalor.talk.dagger.modules.RestModule
import com.norsalor.talk.jobs.CapabilitiesSyncWorker
import com.norsalor.talk.jobs.SignalingSettingsWorker
import com.norsalor.talk.logger.LoggerImpl
import com.norsalor.talk.settings.SettingsActivity
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ClosedInterfaceImpl
import com.norsalor.talk.utils.preferences.AppPreferences
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.maplibre.compose.mlnffi.AndroidMlnFfiPlatform

/**
 * The app's process entry: builds the application graph once and keeps it where every screen,
 * worker, receiver and helper reaches it ([sharedApplication] and [componentApplication]).
 */
class NextcloudTalkApplication : Application(), Configuration.Provider {

    /**
     * These lateinit fields are filled by componentApplication.inject(this) in onCreate; reading
     * one before that throws UninitializedPropertyAccessException.
     */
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

    /**
     * Set once in onCreate. The private setter keeps other code from swapping the graph, so every
     * inject call goes to this one singleton-scoped component.
     */
    lateinit var componentApplication: NextcloudTalkApplicationComponent
        private set

    /** WorkManager starts on first use with the default set-up (the workers inject themselves). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        // Assigned before the graph exists, so during the next few lines sharedApplication is
        // non-null while componentApplication is still unset.
        sharedApplication = this
        AndroidMlnFfiPlatform.install(this)
        EmojiManager.install(GoogleEmojiProvider())
        componentApplication = DaggerNextcloudTalkApplicationComponent.builder()
            .contextModule(ContextModule(applicationContext))
            .restModule(RestModule(applicationContext))
            .build()
        componentApplication.inject(this)
        // indexOf gives -1 when the stored theme is not one of the theme_entries strings, and the
        // default night mode is then left as it was. Otherwise the same index picks from
        // SettingsActivity.NIGHT_MODES, so the two arrays must stay aligned; for example, the
        // second entry gives index 1 and NIGHT_MODES[1].
        val theme = resources.getStringArray(R.array.theme_entries).indexOf(appPreferences.theme)
        if (theme >= 0) AppCompatDelegate.setDefaultNightMode(SettingsActivity.NIGHT_MODES[theme])
    }

    /**
     * The push registration, the signaling settings (then the websockets) and a daily capabilities
     * refresh; the launcher schedules them when there are accounts.
     */
    fun scheduleBackgroundWork() {
        // A new ClosedInterfaceImpl is made on every call.
        ClosedInterfaceImpl().setUpPushTokenRegistration()
        val workManager = WorkManager.getInstance(this)
        // Plain enqueue is not unique, so each call queues one more signaling settings run.
        workManager.enqueue(OneTimeWorkRequest.from(SignalingSettingsWorker::class.java))
        // KEEP leaves an existing schedule with this name in place, so calling this on every
        // launch does not restart the one-day period.
        workManager.enqueueUniquePeriodicWork(
            "CapabilitiesSyncWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(CapabilitiesSyncWorker::class.java, 1, TimeUnit.DAYS).build()
        )
    }

    companion object {
        /**
         * Null until onCreate runs; callers use !! and therefore depend on that order.
         */
        var sharedApplication: NextcloudTalkApplication? = null
            private set
    }
}
