/*
 * Downloads one of the current account's files into the app's cache directory in the background.
 * download builds a one-time request with the path and file name as input, enqueues it and returns
 * its id for tracking. doWork resolves the account when it runs, not when the request is queued,
 * streams the response body straight into the target file and reports failure on any I/O error.
 */
package com.norsalor.talk.jobs

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

class DownloadFileToCacheWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var ncApi: NcApi

    @Inject
    lateinit var userManager: UserManager

    /** Downloads the account's file at the given path into the app's cache, under the given name. */
    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.currentUser ?: return Result.failure()
        val path = inputData.getString(KEY_FILE_PATH) ?: return Result.failure()
        // Without a name, the last path segment is used, so "Docs/a.pdf" becomes "a.pdf"; an
        // existing file with that name is overwritten.
        val target = File(NextcloudTalkApplication.sharedApplication!!.cacheDir, inputData.getString(KEY_FILE_NAME) ?: path.substringAfterLast('/'))
        return try {
            // The path gets exactly one leading slash: "Docs/a.pdf" and "//Docs/a.pdf" both become
            // "/Docs/a.pdf".
            val response = ncApi.downloadFile(ApiUtils.getCredentials(user.username, user.token), ApiUtils.getUrlForFile(user.baseUrl, user.userId, "/" + path.trimStart('/'))).execute()
            // Retrofit gives a null body for a non-2xx response, so that case becomes an
            // IOException carrying the status code and ends in failure.
            val body = response.body() ?: throw IOException("download: ${response.code()}")
            body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            Result.success()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to download $path", e)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "DownloadFileToCacheWorker"
        const val KEY_FILE_PATH = "KEY_FILE_PATH"
        const val KEY_FILE_NAME = "KEY_FILE_NAME"

        /** Downloads [path] (relative to the account's files) to the cache as [fileName]; gives the work's id. */
        fun download(context: Context, path: String, fileName: String): UUID {
            val request = OneTimeWorkRequest.Builder(DownloadFileToCacheWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_FILE_PATH, path).putString(KEY_FILE_NAME, fileName).build())
                .build()
            WorkManager.getInstance(context).enqueue(request)
            return request.id
        }
    }
}
