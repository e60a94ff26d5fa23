/*
 * Performs one queued conversation change on the server. It resolves the account by internal id
 * and reads the room token and the action name. Each Action maps to the read, favorite or archive
 * setter on the repository, with the flag true or false, and the suspend setters run inside
 * runBlocking on the worker thread.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.jobs.ConversationActionScheduler.Action
import com.norsalor.talk.repositories.conversations.ConversationsRepository
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** Does the [Action] KEY_ACTION to the conversation KEY_ROOM_TOKEN of the account KEY_INTERNAL_USER_ID on the server. */
class ConversationActionWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject
    lateinit var conversationListUpdater: ConversationListUpdater

    @Inject
    lateinit var conversationsRepository: ConversationsRepository

    @Inject
    lateinit var userManager: UserManager

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        val user = userManager.getUserWithId(inputData.getLong(BundleKeys.KEY_INTERNAL_USER_ID, -1))
            ?: return Result.failure()
        // A missing token throws here, outside runCatching, and WorkManager records the thrown
        // exception as a failed run.
        val token = inputData.getString(BundleKeys.KEY_ROOM_TOKEN)!!
        // Success means only that nothing threw; the setters' return values are not checked. An
        // unknown or missing action name makes valueOf or the !! throw inside the block, which
        // gives failure, and a failure here keeps the chained sync from running.
        val done = runCatching {
            runBlocking {
                when (Action.valueOf(inputData.getString(ConversationActionScheduler.KEY_ACTION)!!)) {
                    Action.MARK_READ -> conversationsRepository.setRead(user, token, true)
                    Action.MARK_UNREAD -> conversationsRepository.setRead(user, token, false)
                    Action.ADD_FAVORITE -> conversationsRepository.setFavorite(user, token, true)
                    Action.REMOVE_FAVORITE -> conversationsRepository.setFavorite(user, token, false)
                    Action.ARCHIVE -> conversationsRepository.setArchived(user, token, true)
                    Action.UNARCHIVE -> conversationsRepository.setArchived(user, token, false)
                }
            }
        }
        return if (done.isSuccess) Result.success() else Result.failure()
    }
}
