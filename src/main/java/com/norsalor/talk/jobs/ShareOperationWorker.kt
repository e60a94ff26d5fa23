/*
 * shareFiles puts server file paths and a room token into input data and enqueues one job. doWork
 * then creates a room share for each path as the current account and counts how many fail. Shares
 * use UploadAndShareFilesWorker's room share type and no metadata.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

class ShareOperationWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    /** Shares each of the account's files at the given paths into the conversation. */
    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // This uses the account that is current when the job runs, which may differ from the one
        // current when it was enqueued.
        val user = userManager.currentUser ?: return Result.failure()
        val roomToken = inputData.getString(BundleKeys.KEY_ROOM_TOKEN) ?: return Result.failure()
        val credentials = ApiUtils.getCredentials(user.username, user.token)
        // A missing path list becomes empty, which gives zero failures and success. For example,
        // three paths with one refused share give failed = 1.
        val failed = inputData.getStringArray(BundleKeys.KEY_FILE_PATHS).orEmpty().count { path ->
            runCatching {
                ncApi.createRemoteShare(credentials, ApiUtils.getUrlForSharing(user.baseUrl), path, roomToken, UploadAndShareFilesWorker.ROOM_SHARE, null)
                    .execute().isSuccessful
            }.getOrDefault(false).not()
        }
        // Any failed path fails the job with no retry, even though the other shares were created.
        return if (failed == 0) Result.success() else Result.failure()
    }

    companion object {
        /** Shares the account's files at [paths] into [roomToken] in the background. */
        fun shareFiles(context: Context, paths: List<String>, roomToken: String) {
            // The list is stored as a string array so doWork can read it back with getStringArray
            // under the same key.
            val data = Data.Builder().putStringArray(BundleKeys.KEY_FILE_PATHS, paths.toTypedArray()).putString(BundleKeys.KEY_ROOM_TOKEN, roomToken).build()
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(ShareOperationWorker::class.java).setInputData(data).build())
        }
    }
}
