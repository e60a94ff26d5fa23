/*
 * Reloads stored conversations from the server for one account or for all of them, fetching each
 * account in turn inside runBlocking.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** Loads the conversations of the account KEY_INTERNAL_USER_ID (of every account without it) from the server into the database. */
class ConversationsSyncWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var conversationsRepository: OfflineConversationsRepository

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val id = inputData.getLong(BundleKeys.KEY_INTERNAL_USER_ID, -1)
        val synced = runBlocking {
            // -1 means no id was given and selects every account. With id 3 only the account whose
            // id is 3 is loaded, and an id that matches no account leaves the list empty, which
            // all treats as true.
            userManager.users.filter { id == -1L || it.id == id }.map { conversationsRepository.getRooms(it) }
        }
        // Every selected account is fetched before this check, so one false result fails the run
        // without stopping the others.
        return if (synced.all { it }) Result.success() else Result.failure()
    }
}
