/*
 * Refreshes the stored capabilities and server version of every account, one account after
 * another, inside a single runBlocking on the worker's thread. A client for the coroutine API is
 * built from the injected Retrofit on each run, and each account's result is written back through
 * the user manager.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit

class CapabilitiesSyncWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var userManager: UserManager

    /** Fetches each account's capabilities and stores them with its server version. */
    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val api = retrofit.create(NcApiCoroutines::class.java)
        runBlocking {
            for (user in userManager.users) {
                // Any failure for one account, including a missing base URL tripping the !!, is
                // swallowed here and only skips that account's update; the work reports success
                // regardless.
                runCatching {
                    api.getCapabilities(
                        ApiUtils.getCredentials(user.username, user.token),
                        ApiUtils.getUrlForCapabilities(user.baseUrl!!)
                    ).ocs.data
                }.onSuccess { userManager.updateCapabilities(user.id!!, it.capabilities, it.version) }
            }
        }
        return Result.success()
    }
}
