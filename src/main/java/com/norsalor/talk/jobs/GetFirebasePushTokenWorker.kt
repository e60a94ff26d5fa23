package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject

class GetFirebasePushTokenWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        return Result.success()
    }
}
