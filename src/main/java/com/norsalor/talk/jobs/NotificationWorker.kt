/*
 * doWork checks the signature against each account's stored public key to pick the account. It
 * then decrypts the subject and ignores pushes from other apps and delete pushes, then fetches the
 * full notification by its id from that account's server. show builds the system notification on
 * one of two channels. Its content intent and every action carry the same room token, account id
 * and notification id, so whichever activity or receiver runs can find the conversation, the
 * account and the entry it came from. createChannel is public so other code can create the same
 * channels.
 */
package com.norsalor.talk.jobs

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.R
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.callnotification.CallNotificationActivity
import com.norsalor.talk.chat.ChatActivity
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.models.json.notifications.Notification
import com.norsalor.talk.models.json.push.DecryptedPushMessage
import com.norsalor.talk.receivers.DirectReplyReceiver
import com.norsalor.talk.receivers.DismissRecordingAvailableReceiver
import com.norsalor.talk.receivers.MarkAsReadReceiver
import com.norsalor.talk.receivers.ShareRecordingToChatReceiver
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.PushUtils
import com.norsalor.talk.utils.bundle.BundleKeys
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Handles one push: decrypts it with the device's key, finds the account whose server signed it,
 * fetches the notification from that server and shows it with reply and mark-as-read actions (a call recording's
 * with share-to-chat and dismiss actions; a call's with none, it opens the incoming-call screen).
 */
class NotificationWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var userManager: UserManager

    lateinit var chatNetworkDataSource: ChatNetworkDataSource
        @Inject set

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        // Both the encrypted subject and the signature must be present; without either the job
        // fails and is not retried.
        val subject = inputData.getString(BundleKeys.KEY_NOTIFICATION_SUBJECT) ?: return Result.failure()
        val signature = inputData.getString(BundleKeys.KEY_NOTIFICATION_SIGNATURE) ?: return Result.failure()
        val pushUtils = PushUtils()
        // The first account whose stored public key verifies the signature is used. An account
        // without push state passes null as the key.
        val user = userManager.users.firstOrNull {
            pushUtils.verifySignature(signature, subject, it.pushConfigurationState?.userPublicKey)
        } ?: return Result.failure().also { logger.e(TAG, "push with an unknown signature") }
        // With ignoreUnknownKeys, payload fields that DecryptedPushMessage does not declare are
        // skipped instead of raising an error. Decryption happens only after an account has
        // matched.
        val push = Json { ignoreUnknownKeys = true }.decodeFromString<DecryptedPushMessage>(pushUtils.decrypt(subject))
        // Pushes for other apps and delete pushes end as success without showing anything, so
        // WorkManager does not run them again.
        if (push.app != SPREED || push.delete) return Result.success()
        val api = retrofit.create(NcApiCoroutines::class.java)
        // Any error during the fetch leads to a retry: network, parsing, or a null hit by the !!
        // calls. The input checks above fail instead.
        val notification = runCatching {
            runBlocking {
                api.getNotification(
                    ApiUtils.getCredentials(user.username, user.token)!!,
                    ApiUtils.getUrlForNotificationWithId(user.baseUrl!!, push.nid.toString())
                ).ocs.data
            }
        }.getOrElse {
            logger.e(TAG, "notification ${push.nid} not fetched: ${it.message}")
            return Result.retry()
        }
        show(user, push, notification)
        return Result.success()
    }

    @SuppressLint("MissingPermission")
    private fun show(user: User, push: DecryptedPushMessage, notification: Notification) {
        val manager = NotificationManagerCompat.from(applicationContext)
        // If the user has turned off notifications for the app, nothing is built and the job still
        // counts as successful.
        if (!manager.areNotificationsEnabled()) return
        // Calls use the calls channel. Every other type, recordings included, uses the messages
        // channel.
        val channel = createChannel(applicationContext, if (push.type == CALL) CALLS_CHANNEL else MESSAGES_CHANNEL)
        // The push id is both the system notification id and the request code of every
        // PendingIntent, so a later push with the same id replaces this entry. toInt keeps only
        // the low 32 bits of a larger id.
        val id = push.nid.toInt()
        fun extras(intent: Intent) = intent
            .putExtra(BundleKeys.KEY_ROOM_TOKEN, push.id)
            .putExtra(BundleKeys.KEY_INTERNAL_USER_ID, user.id)
            .putExtra(BundleKeys.KEY_SYSTEM_NOTIFICATION_ID, id)
        // Calls open the incoming-call screen and everything else opens the chat.
        // FLAG_UPDATE_CURRENT swaps in new extras when a matching PendingIntent already exists.
        val open = PendingIntent.getActivity(
            applicationContext, id, extras(Intent(applicationContext, if (push.type == CALL) CallNotificationActivity::class.java else ChatActivity::class.java))
                .putExtra(BundleKeys.KEY_NOTIFICATION_SUBJECT, notification.subject ?: push.subject),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // All actions share request code id. PendingIntents also differ by the intent's target
        // component, so each receiver class gets its own intent and none overwrites another. The
        // file path comes from the "file" rich parameter and is null when there is none.
        fun broadcast(receiver: Class<*>, flags: Int = PendingIntent.FLAG_IMMUTABLE) = PendingIntent.getBroadcast(
            applicationContext, id, extras(Intent(applicationContext, receiver))
                .putExtra(BundleKeys.KEY_FILE_PATH, notification.messageRichParameters["file"]?.get("path")),
            PendingIntent.FLAG_UPDATE_CURRENT or flags
        )
        val builder = NotificationCompat.Builder(applicationContext, channel)
            .setSmallIcon(R.drawable.placeholder_logo)
            .setContentTitle(notification.subject ?: push.subject)
            .setContentText(notification.message)
            .setContentIntent(open)
            .setAutoCancel(true)
        // Recordings get share and dismiss actions, calls get no actions, and all other types get
        // reply and mark-as-read.
        if (push.type == RECORDING) {
            builder.addAction(R.drawable.placeholder_logo, applicationContext.getString(R.string.nc_share_recording), broadcast(ShareRecordingToChatReceiver::class.java))
                .addAction(R.drawable.placeholder_logo, applicationContext.getString(R.string.nc_dismiss), broadcast(DismissRecordingAvailableReceiver::class.java))
        } else if (push.type != CALL) {
            val replyLabel = applicationContext.getString(R.string.nc_reply)
            val input = RemoteInput.Builder(BundleKeys.KEY_DIRECT_REPLY).setLabel(replyLabel).build()
            // The reply intent must be mutable so the system can add the typed text from the
            // RemoteInput; every other intent stays immutable.
            val reply = broadcast(DirectReplyReceiver::class.java, PendingIntent.FLAG_MUTABLE)
            builder.addAction(NotificationCompat.Action.Builder(R.drawable.placeholder_logo, replyLabel, reply).addRemoteInput(input).build())
                .addAction(R.drawable.placeholder_logo, applicationContext.getString(R.string.nc_mark_as_read), broadcast(MarkAsReadReceiver::class.java))
        }
        manager.notify(id, builder.build())
    }

    companion object {
        private const val TAG = "NotificationWorker"
        /**
         * Value of the push's app field that this worker handles; pushes with any other app value
         * are skipped.
         */
        private const val SPREED = "spreed"
        /**
         * Push types that decide the channel, the screen to open and which actions are added.
         */
        private const val CALL = "call"
        private const val RECORDING = "recording"
        /**
         * Channel ids are public so other code can create or post to the same channels.
         */
        const val MESSAGES_CHANNEL = "messages"
        const val CALLS_CHANNEL = "calls"

        /** Creates the app's notification channel [id] ([MESSAGES_CHANNEL] or [CALLS_CHANNEL]) where there are channels; gives [id]. */
        fun createChannel(context: Context, id: String): String {
            // Notification channels exist only from API 26 on; on older devices the id is returned
            // without creating anything. Creating a channel that already exists is allowed, so
            // this can run for every notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(if (id == CALLS_CHANNEL) R.string.nc_notification_channel_calls else R.string.nc_notification_channel_messages)
                NotificationManagerCompat.from(context).createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH))
            }
            return id
        }
    }
}
