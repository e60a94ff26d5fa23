/*
 * Enqueues GetFirebasePushTokenWorker as a one-time WorkManager job. The constructor first injects
 * from the application component, so the application must already exist before this class is
 * built.
 */
package com.norsalor.talk.utils

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.jobs.GetFirebasePushTokenWorker

/** The push service's side of the app: getting the device's token, which then is registered with the servers. */
class ClosedInterfaceImpl {
    init {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
    }

    fun setUpPushTokenRegistration() {
        WorkManager.getInstance(NextcloudTalkApplication.sharedApplication!!)
            .enqueue(OneTimeWorkRequest.from(GetFirebasePushTokenWorker::class.java))
    }
}
