/*
 * save chains two one-time jobs that get the same input data: DownloadFileToCacheWorker first,
 * then this worker. This worker therefore expects the file in the app's cache directory under the
 * same name. doWork creates an entry in MediaStore Downloads with a display name and MIME type,
 * then streams the cached file into it.
 */
package com.norsalor.talk.jobs

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import java.io.File
import java.io.IOException

/** Copies a file downloaded to the cache into the device's Downloads. */
class SaveFileToStorageWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val app = NextcloudTalkApplication.sharedApplication!!
        // The name key belongs to the download worker, so both jobs read the same file name.
        val fileName = inputData.getString(DownloadFileToCacheWorker.KEY_FILE_NAME) ?: return Result.failure()
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            // The MIME type is looked up from the text after the last dot; for example, "a.pdf"
            // gives "pdf". A name without a dot uses the whole name, and an unknown extension
            // gives null.
            put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.')))
        }
        return try {
            // insert returns null when the provider cannot create the entry. That case is turned
            // into an IOException so it takes the same failure path.
            val target = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw IOException("no place for $fileName")
            // Both streams are closed by use even if the copy throws, and a missing cache file
            // raises FileNotFoundException, which is an IOException.
            app.contentResolver.openOutputStream(target)!!.use { output -> File(app.cacheDir, fileName).inputStream().use { it.copyTo(output) } }
            Result.success()
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception leaves doWork.
            Log.e(TAG, "Failed to save $fileName", e)
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "SaveFileToStorageWorker"

        /** Downloads the account's file at [path] to the cache, then saves it as [fileName]. */
        fun save(context: Context, path: String, fileName: String) {
            val data = Data.Builder().putString(DownloadFileToCacheWorker.KEY_FILE_PATH, path).putString(DownloadFileToCacheWorker.KEY_FILE_NAME, fileName).build()
            // With beginWith then then, the save waits for the download and does not run if the
            // download fails.
            WorkManager.getInstance(context)
                .beginWith(OneTimeWorkRequest.Builder(DownloadFileToCacheWorker::class.java).setInputData(data).build())
                .then(OneTimeWorkRequest.Builder(SaveFileToStorageWorker::class.java).setInputData(data).build())
                .enqueue()
        }
    }
}
