/*
 * Checks the server's remote-wipe flag for one account. When the flag is set, it schedules the
 * account for deletion, activates another account and chains two background jobs. Any failure of
 * the check counts as no wipe.
 */
package com.norsalor.talk.utils

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.data.user.model.User
import com.norsalor.talk.jobs.AccountRemovalWorker
import com.norsalor.talk.jobs.RemoteWipeSuccessWorker
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.bundle.BundleKeys
import javax.inject.Inject

class RemoteWipeHandler @Inject constructor(private val ncApiCoroutines: NcApiCoroutines) {

    /**
     * Asks the server whether [user] is to be wiped from this device. If so, the next account becomes
     * current, the account is removed with its data and the wipe is confirmed to the server; true then.
     */
    suspend fun checkRemoteWipe(context: Context, userManager: UserManager, user: User): Boolean {
        val wipe = runCatching {
            ncApiCoroutines.checkRemoteWipeRequest(ApiUtils.getUrlForRemoteWipe(user.baseUrl!!, "check"), user.token!!).wipe
        }.getOrDefault(false)
        if (!wipe) return false
        userManager.scheduleUserForDeletionWithId(user.id!!)
        // Runs after the scheduling above, so users no longer lists the wiped account and the
        // first remaining account becomes active; with none left, nothing is activated.
        userManager.users.firstOrNull()?.let { userManager.setUserAsActive(it) }
        val confirm = OneTimeWorkRequest.Builder(RemoteWipeSuccessWorker::class.java)
            .setInputData(workDataOf(BundleKeys.KEY_BASE_URL to user.baseUrl, BundleKeys.KEY_TOKEN to user.token))
            .build()
        // The confirmation job runs only after the removal job succeeds, because then chains it as
        // a dependent.
        WorkManager.getInstance(context).beginWith(OneTimeWorkRequest.from(AccountRemovalWorker::class.java))
            .then(confirm)
            .enqueue()
        return true
    }
}
