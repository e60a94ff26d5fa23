/*
 * A started service that passes a push's subject and signature extras to NotificationWorker
 * through WorkManager and then stops. The worker, not the service, does the rest.
 */
package com.norsalor.talk.services.firebase

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.jobs.NotificationWorker
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

/** Receives the pushes of the push service (its stand-in here) and hands each to [NotificationWorker]. */
class NCFirebaseMessagingService : Service() {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate() {
        super.onCreate()
        // Injection happens in onCreate, which runs before the first onStartCommand.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val subject = intent?.getStringExtra(BundleKeys.KEY_NOTIFICATION_SUBJECT)
        val signature = intent?.getStringExtra(BundleKeys.KEY_NOTIFICATION_SIGNATURE)
        // Both extras must be present; a start with either one missing enqueues nothing but still
        // stops the service.
        if (subject != null && signature != null) {
            val data = Data.Builder()
                .putString(BundleKeys.KEY_NOTIFICATION_SUBJECT, subject)
                .putString(BundleKeys.KEY_NOTIFICATION_SIGNATURE, signature)
                .build()
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(NotificationWorker::class.java).setInputData(data).build())
        }
        // stopSelf(startId) stops the service only if no later start has arrived.
        stopSelf(startId)
        // START_NOT_STICKY: a killed service is not restarted to redeliver this intent.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
