package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import okhttp3.OkHttpClient

class UploadAndShareFilesWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var chatDao: ChatMessagesDao

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var platformPermissionUtil: PlatformPermissionUtil

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        return Result.success()
    }
}
