package com.norsalor.talk.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.norsalor.talk.application.NextcloudTalkApplication
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.audio.ChatAudioStore
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.AccountCookieInterceptor
import com.norsalor.talk.utils.preferences.AppPreferences
import javax.inject.Inject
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

    override fun doWork(): Result {
        NextcloudTalkApplication.sharedApplication!!.componentApplication.inject(this)
        return Result.success()
    }
}
