/*
 * Takes the base URL and token only from the input data rather than from UserManager, so no stored
 * account is needed. It posts the success confirmation to the remote-wipe URL built from that base
 * URL.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** Confirms to the server that the account with the given app password has been wiped from this device. */
class RemoteWipeSuccessWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var ncApiCoroutines: NcApiCoroutines

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // A missing base URL or token fails the job for good.
        val baseUrl = inputData.getString(BundleKeys.KEY_BASE_URL) ?: return Result.failure()
        val token = inputData.getString(BundleKeys.KEY_TOKEN) ?: return Result.failure()
        // Any exception, including a network error, leads to a retry, so the confirmation is sent
        // again until the call completes.
        val confirmed = runCatching {
            runBlocking { ncApiCoroutines.remoteWipeSuccess(ApiUtils.getUrlForRemoteWipe(baseUrl, "success"), token) }
        }
        return if (confirmed.isSuccess) Result.success() else Result.retry()
    }
}
