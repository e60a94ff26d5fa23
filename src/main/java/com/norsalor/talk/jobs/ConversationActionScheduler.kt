/*
 * Queues a two-step chain for each conversation change: ConversationActionWorker makes the change
 * on the server, then ConversationsSyncWorker reloads that account's conversations. Both steps get
 * the same input data.
 */
package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

/** Runs a change to a conversation on the server ([ConversationActionWorker]), then syncs the stored list ([ConversationsSyncWorker]). */
class ConversationActionScheduler @Inject constructor(private val context: Context) {

    enum class Action { MARK_READ, MARK_UNREAD, ADD_FAVORITE, REMOVE_FAVORITE, ARCHIVE, UNARCHIVE }

    fun schedule(user: User, roomToken: String, action: Action) {
        val data = workDataOf(
            BundleKeys.KEY_INTERNAL_USER_ID to user.id,
            BundleKeys.KEY_ROOM_TOKEN to roomToken,
            KEY_ACTION to action.name
        )
        WorkManager.getInstance(context)
            .beginWith(OneTimeWorkRequest.Builder(ConversationActionWorker::class.java).setInputData(data).build())
            .then(OneTimeWorkRequest.Builder(ConversationsSyncWorker::class.java).setInputData(data).build())
            .enqueue()
    }

    companion object {
        const val KEY_ACTION = "KEY_CONVERSATION_ACTION"
    }
}
