package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.repositories.conversations.ConversationsRepository
import com.norsalor.talk.users.UserManager
import javax.inject.Inject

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
        return Result.success()
    }
}
