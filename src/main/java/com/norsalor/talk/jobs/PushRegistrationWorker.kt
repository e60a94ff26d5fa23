/*
 * Reads the stored push token and builds one set of registration options that every account
 * shares. It then posts those options to each account's server and saves each answer as that
 * account's push state through UserManager. All accounts are handled one after another inside a
 * single runBlocking, and an error with one account does not stop the others.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.models.json.push.PushConfigurationState
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.PushUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Registers the device's push token and public key with the server of each account and stores the answer. */
class PushRegistrationWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // Without a push token there is nothing to register, so the job fails and is not retried.
        val token = preferences.pushToken ?: return Result.failure()
        val pushUtils = PushUtils()
        val api = retrofit.create(NcApiCoroutines::class.java)
        // The server receives a SHA-512 hash of the token instead of the token, plus the device
        // public key in PEM form.
        val options = mapOf(
            "format" to "json",
            "pushTokenHash" to pushUtils.generateSHA512Hash(token),
            "devicePublicKey" to pushUtils.publicKeyPem(),
            "proxyServer" to PROXY_SERVER
        )
        // count gives the number of accounts whose request or state update threw; for example, two
        // errors among five accounts gives 2.
        val failed = runBlocking {
            userManager.users.count { user ->
                runCatching {
                    val answer = api.registerDeviceForNotificationsWithNextcloud(
                        ApiUtils.getCredentials(user.username, user.token)!!,
                        ApiUtils.getUrlNextcloudPush(user.baseUrl!!),
                        options
                    ).ocs.data
                    // The state keeps the plain token together with the device identifier,
                    // signature and key from the server's answer.
                    val state = PushConfigurationState(token, answer.deviceIdentifier, answer.signature, answer.publicKey)
                    userManager.updatePushState(user.id!!, state)
                }.isFailure
            }
        }
        // A single failed account makes the whole job retry, and the retry registers every account
        // again, including those that already succeeded.
        return if (failed == 0) Result.success() else Result.retry()
    }

    companion object {
        /** The push proxy named in the registration; the push stand-in plays its part. */
        private const val PROXY_SERVER = "https://push-notifications.invalid/"
    }
}
