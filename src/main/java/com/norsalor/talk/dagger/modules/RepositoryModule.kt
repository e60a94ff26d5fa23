/*
 * Binds every repository and data source interface to its implementation, building each from the
 * API clients, DAOs, database and helpers the graph already provides. Most bindings are unscoped
 * and give a new object per injection. The conversation list updater, the chat message syncer and
 * the offline conversations repository are @Singleton, so all their users share one instance and
 * its state within the component. Those three form a chain: the updater is built from the DAOs,
 * the syncer uses the updater, and the chat and conversation repositories receive that same syncer
 * and updater.
 */
package com.norsalor.talk.dagger.modules

import android.content.Context
import com.norsalor.talk.account.data.LoginRepository
import com.norsalor.talk.account.data.LoginRepositoryImpl
import com.norsalor.talk.account.data.io.LocalLoginDataSource
import com.norsalor.talk.account.data.io.LocalLoginDataSourceImpl
import com.norsalor.talk.account.data.network.NetworkLoginDataSource
import com.norsalor.talk.account.data.network.NetworkLoginDataSourceImpl
import com.norsalor.talk.api.NcApi
import com.norsalor.talk.api.NcApiCoroutines
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager
import com.norsalor.talk.chat.data.ChatMessageRepository
import com.norsalor.talk.chat.data.network.ChatMessageSyncer
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource
import com.norsalor.talk.chat.data.network.ChatNetworkDataSourceImpl
import com.norsalor.talk.chat.data.network.OfflineFirstChatRepository
import com.norsalor.talk.chooseaccount.data.StatusRepository
import com.norsalor.talk.chooseaccount.data.StatusRepositoryImplementation
import com.norsalor.talk.contacts.ContactsRepository
import com.norsalor.talk.contacts.ContactsRepositoryImpl
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepository
import com.norsalor.talk.conversationcreation.data.ConversationCreationRepositoryImpl
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepository
import com.norsalor.talk.conversationinfoedit.data.ConversationInfoEditRepositoryImpl
import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository
import com.norsalor.talk.conversationlist.data.network.ConversationListUpdater
import com.norsalor.talk.conversationlist.data.network.ConversationsNetworkDataSource
import com.norsalor.talk.conversationlist.data.network.ConversationsNetworkDataSourceImpl
import com.norsalor.talk.conversationlist.data.network.OfflineFirstConversationsRepository
import com.norsalor.talk.conversationtags.data.ConversationTagsRepository
import com.norsalor.talk.conversationtags.data.ConversationTagsRepositoryImpl
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.network.NetworkMonitor
import com.norsalor.talk.data.source.local.TalkDatabase
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository
import com.norsalor.talk.data.storage.ArbitraryStoragesRepositoryImpl
import com.norsalor.talk.data.user.UsersRepository
import com.norsalor.talk.data.user.UsersRepositoryImpl
import com.norsalor.talk.invitation.data.InvitationsRepository
import com.norsalor.talk.invitation.data.InvitationsRepositoryImpl
import com.norsalor.talk.logger.Logger
import com.norsalor.talk.openconversations.data.OpenConversationsRepository
import com.norsalor.talk.openconversations.data.OpenConversationsRepositoryImpl
import com.norsalor.talk.polls.repositories.PollRepository
import com.norsalor.talk.polls.repositories.PollRepositoryImpl
import com.norsalor.talk.raisehand.RequestAssistanceRepository
import com.norsalor.talk.raisehand.RequestAssistanceRepositoryImpl
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepository
import com.norsalor.talk.remotefilebrowser.repositories.RemoteFileBrowserItemsRepositoryImpl
import com.norsalor.talk.repositories.callrecording.CallRecordingRepository
import com.norsalor.talk.repositories.callrecording.CallRecordingRepositoryImpl
import com.norsalor.talk.repositories.conversations.ConversationsRepository
import com.norsalor.talk.repositories.conversations.ConversationsRepositoryImpl
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepository
import com.norsalor.talk.repositories.passwordpolicy.PasswordPolicyRepositoryImpl
import com.norsalor.talk.repositories.reactions.ReactionsRepository
import com.norsalor.talk.repositories.reactions.ReactionsRepositoryImpl
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepository
import com.norsalor.talk.repositories.unifiedsearch.UnifiedSearchRepositoryImpl
import com.norsalor.talk.shareditems.repositories.SharedItemsRepository
import com.norsalor.talk.shareditems.repositories.SharedItemsRepositoryImpl
import com.norsalor.talk.threadsoverview.data.ThreadsRepository
import com.norsalor.talk.threadsoverview.data.ThreadsRepositoryImpl
import com.norsalor.talk.translate.repositories.TranslateRepository
import com.norsalor.talk.translate.repositories.TranslateRepositoryImpl
import com.norsalor.talk.users.UserManager
import com.norsalor.talk.utils.DateUtils
import com.norsalor.talk.utils.preferences.AppPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Its provide methods are instance methods, so each factory holds a RepositoryModule and calls
 * through it.
 */
@Module
@Suppress("TooManyFunctions")
class RepositoryModule {

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * DateUtils arrives as a parameter resolved by the graph on each call.
     */
    @Provides
    fun provideSharedItemsRepository(ncApi: NcApi, dateUtils: DateUtils): SharedItemsRepository =
        SharedItemsRepositoryImpl(ncApi, dateUtils)

    @Provides
    fun provideUnifiedSearchRepository(ncApiCoroutines: NcApiCoroutines): UnifiedSearchRepository =
        UnifiedSearchRepositoryImpl(ncApiCoroutines)

    @Provides
    fun provideDialogPollRepository(ncApi: NcApi): PollRepository = PollRepositoryImpl(ncApi)

    /**
     * Built from the OkHttpClient directly rather than from either API interface.
     */
    @Provides
    fun provideRemoteFileBrowserItemsRepository(okHttpClient: OkHttpClient): RemoteFileBrowserItemsRepository =
        RemoteFileBrowserItemsRepositoryImpl(okHttpClient)

    /**
     * Built from the database's users DAO accessor instead of a DaosModule binding; unscoped, so
     * each injection wraps the DAO in a new repository.
     */
    @Provides
    fun provideUsersRepository(database: TalkDatabase): UsersRepository = UsersRepositoryImpl(database.usersDao())

    /**
     * Same pattern as users: the DAO comes straight from TalkDatabase.
     */
    @Provides
    fun provideArbitraryStoragesRepository(database: TalkDatabase): ArbitraryStoragesRepository =
        ArbitraryStoragesRepositoryImpl(database.arbitraryStoragesDao())

    /**
     * Besides the API client it receives ChatMessagesDao, the same DAO binding the chat
     * repositories use.
     */
    @Provides
    fun provideReactionsRepository(ncApiCoroutines: NcApiCoroutines, dao: ChatMessagesDao): ReactionsRepository =
        ReactionsRepositoryImpl(ncApiCoroutines, dao)

    @Provides
    fun provideCallRecordingRepository(ncApi: NcApi): CallRecordingRepository = CallRecordingRepositoryImpl(ncApi)

    @Provides
    fun provideRequestAssistanceRepository(ncApi: NcApi): RequestAssistanceRepository =
        RequestAssistanceRepositoryImpl(ncApi)

    @Provides
    fun provideOpenConversationsRepository(ncApiCoroutines: NcApiCoroutines): OpenConversationsRepository =
        OpenConversationsRepositoryImpl(ncApiCoroutines)

    @Provides
    fun translateRepository(ncApi: NcApi): TranslateRepository = TranslateRepositoryImpl(ncApi)

    /**
     * Gets both API interfaces, NcApi and NcApiCoroutines, as the conversations and invitations
     * repositories below also do.
     */
    @Provides
    fun provideChatNetworkDataSource(ncApi: NcApi, ncApiCoroutines: NcApiCoroutines): ChatNetworkDataSource =
        ChatNetworkDataSourceImpl(ncApi, ncApiCoroutines)

    /**
     * Injected into the singleton offline conversations repository, which keeps the single
     * instance it received at creation.
     */
    @Provides
    fun provideConversationsNetworkDataSource(ncApi: NcApi): ConversationsNetworkDataSource =
        ConversationsNetworkDataSourceImpl(ncApi)

    /**
     * ConversationsRepository is a separate, unscoped binding from OfflineConversationsRepository.
     */
    @Provides
    fun provideConversationsRepository(ncApi: NcApi, ncApiCoroutines: NcApiCoroutines): ConversationsRepository =
        ConversationsRepositoryImpl(ncApi, ncApiCoroutines)

    /**
     * The list view model's invitation check goes through the repository built here.
     */
    @Provides
    fun provideInvitationsRepository(ncApi: NcApi, ncApiCoroutines: NcApiCoroutines): InvitationsRepository =
        InvitationsRepositoryImpl(ncApi, ncApiCoroutines)

    /**
     * One shared updater per component: the syncer, the offline chat repository and the offline
     * conversations repository all receive this same instance, so any state it holds is common to
     * them.
     */
    @Provides
    @Singleton
    fun provideConversationListUpdater(
        chatMessagesDao: ChatMessagesDao,
        chatBlocksDao: ChatBlocksDao,
        conversationsDao: ConversationsDao
    ): ConversationListUpdater = ConversationListUpdater(chatMessagesDao, chatBlocksDao, conversationsDao)

    /**
     * Also a singleton, built after the updater it needs; the chat repositories and the
     * conversations repository all get this one syncer.
     */
    @Provides
    @Singleton
    fun provideChatMessageSyncer(
        chatMessagesDao: ChatMessagesDao,
        chatBlocksDao: ChatBlocksDao,
        dataSource: ChatNetworkDataSource,
        networkMonitor: NetworkMonitor,
        conversationListUpdater: ConversationListUpdater
    ): ChatMessageSyncer =
        ChatMessageSyncer(chatMessagesDao, chatBlocksDao, dataSource, networkMonitor, conversationListUpdater)

    /**
     * Unscoped: each injection gets a fresh OfflineFirstChatRepository, although its syncer and
     * updater are the shared singletons. Arguments are positional, so their order must follow the
     * constructor's parameters.
     */
    @Provides
    @Suppress("LongParameterList")
    fun provideOfflineFirstChatRepository(
        logger: Logger,
        chatMessagesDao: ChatMessagesDao,
        chatBlocksDao: ChatBlocksDao,
        dataSource: ChatNetworkDataSource,
        networkMonitor: NetworkMonitor,
        chatMessageSyncer: ChatMessageSyncer,
        conversationListUpdater: ConversationListUpdater
    ): ChatMessageRepository =
        OfflineFirstChatRepository(
            logger,
            chatMessagesDao,
            chatBlocksDao,
            dataSource,
            networkMonitor,
            chatMessageSyncer,
            conversationListUpdater
        )

    /**
     * One instance per component, so every view model that injects OfflineConversationsRepository,
     * including the list and tag view models, shares it and the room flow it serves.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun provideOfflineFirstConversationsRepository(
        dao: ConversationsDao,
        dataSource: ConversationsNetworkDataSource,
        chatNetworkDataSource: ChatNetworkDataSource,
        networkMonitor: NetworkMonitor,
        chatMessageSyncer: ChatMessageSyncer,
        conversationListUpdater: ConversationListUpdater,
        arbitraryStorageManager: ArbitraryStorageManager,
        context: Context,
        logger: Logger
    ): OfflineConversationsRepository =
        OfflineFirstConversationsRepository(
            dao,
            dataSource,
            chatNetworkDataSource,
            networkMonitor,
            chatMessageSyncer,
            conversationListUpdater,
            arbitraryStorageManager,
            context,
            logger
        )

    /**
     * The repositories from here down to the tags one each take only NcApiCoroutines and are
     * unscoped.
     */
    @Provides
    fun providePasswordPolicyRepository(ncApiCoroutines: NcApiCoroutines): PasswordPolicyRepository =
        PasswordPolicyRepositoryImpl(ncApiCoroutines)

    @Provides
    fun provideConversationInfoEditRepository(ncApiCoroutines: NcApiCoroutines): ConversationInfoEditRepository =
        ConversationInfoEditRepositoryImpl(ncApiCoroutines)

    @Provides
    fun provideConversationCreationRepository(ncApiCoroutines: NcApiCoroutines): ConversationCreationRepository =
        ConversationCreationRepositoryImpl(ncApiCoroutines)

    @Provides
    fun provideStatusRepository(ncApiCoroutines: NcApiCoroutines): StatusRepository =
        StatusRepositoryImplementation(ncApiCoroutines)

    @Provides
    fun provideContactsRepository(ncApiCoroutines: NcApiCoroutines): ContactsRepository =
        ContactsRepositoryImpl(ncApiCoroutines)

    @Provides
    fun provideThreadsRepository(ncApiCoroutines: NcApiCoroutines): ThreadsRepository =
        ThreadsRepositoryImpl(ncApiCoroutines)

    /**
     * Binds the interface the tag view model injects to the implementation that calls the tag
     * endpoints.
     */
    @Provides
    fun provideConversationTagsRepository(ncApiCoroutines: NcApiCoroutines): ConversationTagsRepository =
        ConversationTagsRepositoryImpl(ncApiCoroutines)

    /**
     * The network half of login, built straight on OkHttpClient.
     */
    @Provides
    fun provideNetworkDataSource(okHttpClient: OkHttpClient): NetworkLoginDataSource =
        NetworkLoginDataSourceImpl(okHttpClient)

    /**
     * The local half of login; the AppPreferences it receives is the AppPreferences binding from
     * DatabaseModule, not the separate AppPreferencesImpl one.
     */
    @Provides
    fun providesLocalDataSource(
        userManager: UserManager,
        appPreferences: AppPreferences,
        context: Context
    ): LocalLoginDataSource = LocalLoginDataSourceImpl(userManager, appPreferences, context)

    /**
     * Composes the two login data sources; none of the three bindings is scoped, so each injection
     * builds new data sources as well.
     */
    @Provides
    fun provideLoginRepository(
        networkLoginDataSource: NetworkLoginDataSource,
        localLoginDataSource: LocalLoginDataSource
    ): LoginRepository = LoginRepositoryImpl(networkLoginDataSource, localLoginDataSource)
}
