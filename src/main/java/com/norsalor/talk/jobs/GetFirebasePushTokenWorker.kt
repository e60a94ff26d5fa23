/*
 * Fetches the device's push token, saves it to the app preferences as pushToken, and then enqueues
 * a PushRegistrationWorker with no input. Because the token is saved before the registration work
 * is queued, it is already stored whenever that work starts. Every run queues another
 * registration, and the run always reports success.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import push.PushStandIn

/** Gets the device's token from the push service (its stand-in here) and has it registered with the servers. */
class GetFirebasePushTokenWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        appPreferences.pushToken = PushStandIn.getToken(applicationContext)
        WorkManager.getInstance(applicationContext).enqueue(OneTimeWorkRequest.from(PushRegistrationWorker::class.java))
        return Result.success()
    }
}
