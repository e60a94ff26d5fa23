/*
 * Runs as a WorkManager worker that removes every account marked for deletion. UserManager lists
 * and deletes the accounts, while the chat and conversation DAOs and ArbitraryStorageManager clear
 * their local data. doWork blocks on one coroutine that handles the accounts in turn, then picks a
 * new current account if none is left.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.AccountCookieInterceptor
import com.norsalor.talk.utils.ApiUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class AccountRemovalWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    @Inject
    lateinit var accountCookieInterceptor: AccountCookieInterceptor

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var arbitraryStorageManager: ArbitraryStorageManager

    @Inject
    lateinit var chatAudioStore: ChatAudioStore

    @Inject
    lateinit var chatBlocksDao: ChatBlocksDao

    @Inject
    lateinit var chatMessagesDao: ChatMessagesDao

    @Inject
    lateinit var conversationsDao: ConversationsDao

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var userManager: UserManager

    /**
     * Removes each account marked for removal: unregisters its push device on the server, deletes
     * its conversations, messages, settings and the account; then the next account becomes current.
     */
    override fun doWork(): Result {
        // WorkManager builds the worker with only a context and parameters, so the injected fields
        // stay empty until this line runs.
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val api = retrofit.create(NcApiCoroutines::class.java)
        // doWork must return its result synchronously, so the suspending calls run to completion
        // here on the worker's thread.
        runBlocking {
            for (user in userManager.getUsersScheduledForDeletion()) {
                // Only accounts with a stored push token are unregistered on the server.
                if (user.pushConfigurationState?.pushToken != null) {
                    // A failed unregister is logged and passed over, so the account's local data
                    // is still removed when the server can't be reached.
                    runCatching {
                        api.unregisterDeviceForNotificationsWithNextcloud(
                            ApiUtils.getCredentials(user.username, user.token)!!,
                            ApiUtils.getUrlNextcloudPush(user.baseUrl!!)
                        )
                    }.onFailure { logger.e(TAG, "unregistering push of ${user.userId} failed: $it") }
                }
                // Every stored row has an id and toUser copies it, so the !! holds for accounts
                // read back from storage.
                val id = user.id!!
                // The argument is the account id followed by "@%", so id 3 gives "3@%".
                chatMessagesDao.clearAllMessagesForUser("$id@%")
                conversationsDao.clearAllConversationsForUser(id)
                arbitraryStorageManager.deleteAllEntriesForAccountIdentifier(id)
                // The account row goes last, after the data tied to its id.
                userManager.deleteUser(id)
                logger.d(TAG, "removed account ${user.userId}")
            }
            // If no account is current after the removals, the first remaining account becomes
            // current. With no accounts left, nothing changes.
            if (userManager.currentUser == null) userManager.users.firstOrNull()?.let { userManager.setUserAsActive(it) }
        }
        // Success is returned whenever the loop completes, even if some unregistering failed, so
        // WorkManager does not run the work again.
        return Result.success()
    }

    companion object {
        private const val TAG = "AccountRemovalWorker"
    }
}
