package com.norsalor.talk.application;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.norsalor.android.common.ui.color.ColorUtil;
import com.norsalor.android.common.ui.color.ColorUtil_Factory;
import com.norsalor.talk.account.viewmodels.BrowserLoginActivityViewModel;
import com.norsalor.talk.activities.CallViewModel;
import com.norsalor.talk.activities.CallViewModel_Factory;
import com.norsalor.talk.api.LoggingHttpInterceptor;
import com.norsalor.talk.api.LoggingHttpInterceptor_Factory;
import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;
import com.norsalor.talk.attachmentpreview.FileAttachmentPreviewViewModel;
import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;
import com.norsalor.talk.chat.data.network.ChatNetworkDataSource;
import com.norsalor.talk.contextchat.ContextChatViewModel;
import com.norsalor.talk.conversationinfo.viewmodel.ConversationInfoViewModel;
import com.norsalor.talk.conversationinfoedit.viewmodel.ConversationInfoEditViewModel;
import com.norsalor.talk.dagger.modules.BusModule;
import com.norsalor.talk.dagger.modules.ContextModule;
import com.norsalor.talk.dagger.modules.ContextModule_ProvideContextFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesChatBlocksDaoFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesChatDaoFactory;
import com.norsalor.talk.dagger.modules.DaosModule_ProvidesConversationsDaoFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvidePreferencesFactory;
import com.norsalor.talk.dagger.modules.DatabaseModule_ProvideTalkDatabaseFactory;
import com.norsalor.talk.dagger.modules.ManagerModule;
import com.norsalor.talk.dagger.modules.ManagerModule_ProvideAudioFocusManagerFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideArbitraryStoragesRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideChatNetworkDataSourceFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideConversationsRepositoryFactory;
import com.norsalor.talk.dagger.modules.RepositoryModule_ProvideUsersRepositoryFactory;
import com.norsalor.talk.dagger.modules.RestModule;
import com.norsalor.talk.dagger.modules.RestModule_ProvideCacheFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideCookieManagerFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideDispatcherFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideHttpClientFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideKeyManagerFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideNcApiFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideProxyFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideRetrofitFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideSslSocketFactoryCompatFactory;
import com.norsalor.talk.dagger.modules.RestModule_ProvideTrustManagerFactory;
import com.norsalor.talk.dagger.modules.UtilsModule;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideDateUtilsFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideLoggerFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideLoggerImplFactory;
import com.norsalor.talk.dagger.modules.UtilsModule_ProvideLogsRepositoryFactory;
import com.norsalor.talk.dagger.modules.ViewModelFactory;
import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.source.local.TalkDatabase;
import com.norsalor.talk.data.storage.ArbitraryStoragesRepository;
import com.norsalor.talk.data.user.UsersRepository;
import com.norsalor.talk.invitation.viewmodels.InvitationsViewModel;
import com.norsalor.talk.location.viewmodels.LocationPickerViewModel;
import com.norsalor.talk.logger.Logger;
import com.norsalor.talk.logger.LoggerImpl;
import com.norsalor.talk.logger.LogsRepository;
import com.norsalor.talk.logger.ui.LogsViewModel;
import com.norsalor.talk.mediaviewer.viewmodels.MediaViewerViewModel;
import com.norsalor.talk.polls.viewmodels.PollCreateViewModel;
import com.norsalor.talk.polls.viewmodels.PollMainViewModel;
import com.norsalor.talk.polls.viewmodels.PollResultsViewModel;
import com.norsalor.talk.polls.viewmodels.PollResultsViewModel_Factory;
import com.norsalor.talk.polls.viewmodels.PollVoteViewModel;
import com.norsalor.talk.raisehand.viewmodel.RaiseHandViewModel;
import com.norsalor.talk.repositories.conversations.ConversationsRepository;
import com.norsalor.talk.shareditems.viewmodels.SharedItemsViewModel;
import com.norsalor.talk.ui.theme.MaterialSchemesProvider;
import com.norsalor.talk.ui.theme.MaterialSchemesProviderImpl;
import com.norsalor.talk.ui.theme.MaterialSchemesProviderImpl_Factory;
import com.norsalor.talk.ui.theme.ViewThemeUtilsFactory;
import com.norsalor.talk.users.DefaultAccountProvider;
import com.norsalor.talk.users.DefaultAccountProvider_Factory;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.AccountCookieInterceptor;
import com.norsalor.talk.utils.AccountCookieInterceptor_Factory;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.RemoteWipeHandler;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule;
import com.norsalor.talk.utils.database.arbitrarystorage.ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory;
import com.norsalor.talk.utils.database.user.UserModule_Companion_ProvideUserManagerFactory;
import com.norsalor.talk.utils.preferences.AppPreferences;
import com.norsalor.talk.utils.ssl.KeyManager;
import com.norsalor.talk.utils.ssl.SSLSocketFactoryCompat;
import com.norsalor.talk.utils.ssl.TrustManager;
import com.norsalor.talk.viewmodels.CallRecordingViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.net.CookieManager;
import java.net.Proxy;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Raw types and unchecked conversions are used for the view model map and the
 * MaterialSchemesProvider cast below.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerNextcloudTalkApplicationComponent {

    // Holds the component's providers and module instances. Fields assigned in initialize() are
    // either memoized (DoubleCheck, SingleCheck) or build a new object on every get().
    private static final class NextcloudTalkApplicationComponentImpl implements NextcloudTalkApplicationComponent {
        Provider<SharedItemsViewModel> sharedItemsViewModelProvider;

        Provider<MediaViewerViewModel> mediaViewerViewModelProvider;

        Provider<AccountCookieInterceptor> accountCookieInterceptorProvider;

        Provider<LoggingHttpInterceptor> loggingHttpInterceptorProvider;

        Provider<CookieManager> provideCookieManagerProvider;

        Provider<Cache> provideCacheProvider;

        Provider<LoggerImpl> provideLoggerImplProvider;

        Provider<Logger> provideLoggerProvider;

        Provider<LogsRepository> provideLogsRepositoryProvider;

        Provider<PollMainViewModel> pollMainViewModelProvider;

        Provider<PollVoteViewModel> pollVoteViewModelProvider;

        Provider<PollCreateViewModel> pollCreateViewModelProvider;

        Provider<CallRecordingViewModel> callRecordingViewModelProvider;

        Provider<LocationPickerViewModel> locationPickerViewModelProvider;

        Provider<RaiseHandViewModel> raiseHandViewModelProvider;

        Provider<KeyManager> provideKeyManagerProvider;

        Provider<ConversationInfoViewModel> conversationInfoViewModelProvider;

        Provider<ConversationInfoEditViewModel> conversationInfoEditViewModelProvider;

        Provider<DefaultAccountProvider> defaultAccountProvider;

        Provider<UserManager> provideUserManagerProvider;

        Provider<LogsViewModel> logsViewModelProvider;

        Provider<AppPreferences> providePreferencesProvider;

        Provider<BrowserLoginActivityViewModel> browserLoginActivityViewModelProvider;

        Provider<ContextChatViewModel> contextChatViewModelProvider;

        Provider<FileAttachmentPreviewViewModel> fileAttachmentPreviewViewModelProvider;

        Provider<MaterialSchemesProvider> bindMaterialSchemesProvider;

        Provider<TalkDatabase> provideTalkDatabaseProvider;

        Provider<OkHttpClient> provideHttpClientProvider;

        Provider<Context> provideContextProvider;
        Provider<ColorUtil> colorUtilProvider;

        Provider<InvitationsViewModel> invitationsViewModelProvider;

        Provider<Retrofit> provideRetrofitProvider;

        Provider<NcApiCoroutines> provideNcApiCoroutinesProvider;

        Provider<Proxy> provideProxyProvider;

        Provider<SSLSocketFactoryCompat> provideSslSocketFactoryCompatProvider;

        Provider<TrustManager> provideTrustManagerProvider;

        Provider<Dispatcher> provideDispatcherProvider;

        Provider<UsersRepository> provideUsersRepositoryProvider;

        Provider<NcApi> provideNcApiProvider;

        Provider<DateUtils> provideDateUtilsProvider;

        private final RepositoryModule repositoryModule;

        private final ContextModule contextModule;

        private final ArbitraryStorageModule arbitraryStorageModule;

        private final ManagerModule managerModule;

        Provider<MaterialSchemesProviderImpl> materialSchemesProviderImplProvider;

        /**
         * Keys are view model classes; values produce a new view model on each get(). The expected
         * size of 17 matches the number of put calls. ImmutableMap.Builder.build() throws on a
         * duplicate key, so each class may appear only once.
         */
        ImmutableMap mapOfClassOfViewModelAndProviderOfViewModelBuilder() {
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
            builder.put(SharedItemsViewModel.class, sharedItemsViewModelProvider);
            builder.put(MediaViewerViewModel.class, mediaViewerViewModelProvider);
            builder.put(PollMainViewModel.class, pollMainViewModelProvider);
            builder.put(PollVoteViewModel.class, pollVoteViewModelProvider);
            // Factories with no dependencies are created inline instead of being held in a field.
            builder.put(PollResultsViewModel.class, PollResultsViewModel_Factory.create());
            builder.put(PollCreateViewModel.class, pollCreateViewModelProvider);
            builder.put(CallRecordingViewModel.class, callRecordingViewModelProvider);
            builder.put(LocationPickerViewModel.class, locationPickerViewModelProvider);
            builder.put(RaiseHandViewModel.class, raiseHandViewModelProvider);
            builder.put(ConversationInfoViewModel.class, conversationInfoViewModelProvider);
            builder.put(ConversationInfoEditViewModel.class, conversationInfoEditViewModelProvider);
            builder.put(InvitationsViewModel.class, invitationsViewModelProvider);
            builder.put(LogsViewModel.class, logsViewModelProvider);
            builder.put(BrowserLoginActivityViewModel.class, browserLoginActivityViewModelProvider);
            builder.put(ContextChatViewModel.class, contextChatViewModelProvider);
            builder.put(CallViewModel.class, CallViewModel_Factory.create());
            builder.put(FileAttachmentPreviewViewModel.class, fileAttachmentPreviewViewModelProvider);
            return builder.build();
        }

        /**
         * Exposes the raw map under the type ViewModelFactory expects. The unchecked conversion is
         * covered by the class-level suppression.
         */
        Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>
        mapOfClassOfViewModelAndProviderOfViewModel() {
            return mapOfClassOfViewModelAndProviderOfViewModelBuilder();
        }

        /**
         * Each call builds a new factory over a freshly built map. The view models themselves come
         * from the providers at lookup time.
         */
        ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfViewModelAndProviderOfViewModel());
        }

        /**
         * Builds the object directly rather than through the defaultAccountProvider field. Each
         * call gets a new instance wrapping the shared UserManager.
         */
        DefaultAccountProvider defaultAccountProvider() {
            return new DefaultAccountProvider(provideUserManagerProvider.get());
        }

        /**
         * The material schemes provider is memoized, but colorUtil() is called on every
         * invocation.
         */
        ViewThemeUtilsFactory viewThemeUtilsFactory() {
            return new ViewThemeUtilsFactory(bindMaterialSchemesProvider.get(), colorUtil());
        }

        /**
         * This is a new repository on every call, over the single database.
         */
        ArbitraryStoragesRepository arbitraryStoragesRepository() {
            return RepositoryModule_ProvideArbitraryStoragesRepositoryFactory
                    .provideArbitraryStoragesRepository(repositoryModule,
                            provideTalkDatabaseProvider.get());
        }

        /**
         * A new manager and a new repository are created on every call.
         */
        ArbitraryStorageManager arbitraryStorageManager() {
            return ArbitraryStorageModule_ProvideArbitraryStorageManagerFactory
                    .provideArbitraryStorageManager(arbitraryStorageModule, arbitraryStoragesRepository());
        }

        /**
         * The DAO is fetched from the shared database on each call.
         */
        ChatMessagesDao chatMessagesDao() {
            return DaosModule_ProvidesChatDaoFactory.providesChatDao(provideTalkDatabaseProvider.get());
        }

        ConversationsDao conversationsDao() {
            return DaosModule_ProvidesConversationsDaoFactory.providesConversationsDao(
                    provideTalkDatabaseProvider.get());
        }

        ChatBlocksDao chatBlocksDao() {
            return DaosModule_ProvidesChatBlocksDaoFactory.providesChatBlocksDao(
                    provideTalkDatabaseProvider.get());
        }

        ChatNetworkDataSource chatNetworkDataSource() {
            return RepositoryModule_ProvideChatNetworkDataSourceFactory
                    .provideChatNetworkDataSource(repositoryModule,
                            provideNcApiProvider.get(),
                            provideNcApiCoroutinesProvider.get());
        }

        /**
         * The context is taken from the module directly, not through provideContextProvider. A new
         * manager is created on every call.
         */
        AudioFocusRequestManager audioFocusRequestManager() {
            return ManagerModule_ProvideAudioFocusManagerFactory.provideAudioFocusManager(managerModule,
                    ContextModule_ProvideContextFactory.provideContext(contextModule));
        }

        /**
         * A new handler is created on every call.
         */
        RemoteWipeHandler remoteWipeHandler() {
            return new RemoteWipeHandler(provideNcApiCoroutinesProvider.get());
        }

        /**
         * A new repository is created on every call, over the shared API singletons. The first
         * get() of NcApi builds the HTTP client chain.
         */
        ConversationsRepository conversationsRepository() {
            return RepositoryModule_ProvideConversationsRepositoryFactory.provideConversationsRepository(repositoryModule,
                    provideNcApiProvider.get(),
                    provideNcApiCoroutinesProvider.get());
        }

        /**
         * Wires the lazy providers in dependency order. Each factory's create() receives the
         * field's value at that moment, so a provider must be assigned before any later line that
         * passes it on. Moving a line above its dependency would hand a null provider to the
         * factory. Nothing is built here: objects are created on the first get().
         */
        private void initialize(final BusModule busModuleParam, final ContextModule contextModuleParam,
                                final DatabaseModule databaseModuleParam, final RestModule restModuleParam,
                                final ArbitraryStorageModule arbitraryStorageModuleParam,
                                final RepositoryModule repositoryModuleParam, final UtilsModule utilsModuleParam,
                                final ManagerModule managerModuleParam) {
            // The context provider is unscoped and reads from the module on each get(). Most
            // providers below depend on it, so it is assigned first.
            this.provideContextProvider = ContextModule_ProvideContextFactory.create(contextModuleParam);
            // DoubleCheck gives one TalkDatabase per component, created under a lock on first
            // get(). Every DAO, the users repository and the arbitrary storage repository share
            // this instance.
            this.provideTalkDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideTalkDatabaseFactory.create(
                    databaseModuleParam, provideContextProvider));
            // This provider is unscoped, but its only consumer is the DoubleCheck user manager
            // below. Through that path it is therefore asked only once.
            this.provideUsersRepositoryProvider = RepositoryModule_ProvideUsersRepositoryFactory.create(repositoryModuleParam,
                    provideTalkDatabaseProvider);
            // One UserManager exists per component. The key manager and the default account
            // provider depend on it.
            this.provideUserManagerProvider = DoubleCheck.provider(UserModule_Companion_ProvideUserManagerFactory.create(provideUsersRepositoryProvider));
            // This provider is unscoped, so each get() builds a new DefaultAccountProvider. All of
            // them wrap the same UserManager singleton.
            this.defaultAccountProvider = DefaultAccountProvider_Factory.create(provideUserManagerProvider);
            // The local copy is handed straight to MaterialSchemesProviderImpl_Factory. ColorUtil
            // is unscoped, so each get() creates a new one from the context.
            ColorUtil_Factory colorUtilFactory = ColorUtil_Factory.create(provideContextProvider);
            this.colorUtilProvider = colorUtilFactory;
            this.materialSchemesProviderImplProvider = MaterialSchemesProviderImpl_Factory.create(defaultAccountProvider,
                    colorUtilFactory);
            // The raw cast lets the implementation's provider serve as the interface's provider.
            // SingleCheck memoizes without locking, so concurrent first calls may build more than
            // one instance, but only one is kept. That is why the class suppresses "rawtypes" and
            // "unchecked".
            this.bindMaterialSchemesProvider = SingleCheck.provider((Provider) materialSchemesProviderImplProvider);
            this.providePreferencesProvider = DoubleCheck.provider(DatabaseModule_ProvidePreferencesFactory.create(databaseModuleParam,
                    provideContextProvider));
            // The Proxy is built once from the preferences and then kept for the life of the
            // component.
            this.provideProxyProvider = DoubleCheck.provider(RestModule_ProvideProxyFactory.create(restModuleParam,
                    providePreferencesProvider));
            this.provideTrustManagerProvider = DoubleCheck.provider(RestModule_ProvideTrustManagerFactory.create(restModuleParam));
            // The KeyManager needs both the preferences and the user manager, so both must be
            // assigned above this line.
            this.provideKeyManagerProvider = DoubleCheck.provider(RestModule_ProvideKeyManagerFactory.create(restModuleParam,
                    providePreferencesProvider,
                    provideUserManagerProvider));
            // The TLS socket factory combines the singleton key manager and trust manager, so it
            // is built once.
            this.provideSslSocketFactoryCompatProvider = DoubleCheck.provider(RestModule_ProvideSslSocketFactoryCompatFactory.create(restModuleParam,
                    provideKeyManagerProvider, provideTrustManagerProvider));
            this.provideCacheProvider = DoubleCheck.provider(RestModule_ProvideCacheFactory.create(restModuleParam));
            this.provideCookieManagerProvider = DoubleCheck.provider(RestModule_ProvideCookieManagerFactory.create(restModuleParam));
            this.provideDispatcherProvider = DoubleCheck.provider(RestModule_ProvideDispatcherFactory.create(restModuleParam));
            this.provideLoggerImplProvider = DoubleCheck.provider(UtilsModule_ProvideLoggerImplFactory.create(
                    utilsModuleParam, provideContextProvider));
            this.provideLoggerProvider = DoubleCheck.provider(UtilsModule_ProvideLoggerFactory.create(utilsModuleParam,
                    provideLoggerImplProvider));
            this.provideLogsRepositoryProvider = DoubleCheck.provider(UtilsModule_ProvideLogsRepositoryFactory.create(
                    utilsModuleParam, provideLoggerImplProvider));
            // This provider is unscoped, but it is only consumed by the DoubleCheck HTTP client.
            // The interceptor is therefore built once, when that client is first created.
            this.loggingHttpInterceptorProvider = LoggingHttpInterceptor_Factory.create(provideLoggerProvider, provideLogsRepositoryProvider);
            // The cookie interceptor has no dependencies but is kept as one instance.
            this.accountCookieInterceptorProvider = DoubleCheck.provider(AccountCookieInterceptor_Factory.create());
            // A single OkHttpClient is shared app-wide. Its proxy, TLS setup, cache, cookie
            // manager, dispatcher and both interceptors are all singletons assigned above. The
            // first get() here, or on Retrofit or NcApi, builds this whole chain.
            this.provideHttpClientProvider = DoubleCheck.provider(RestModule_ProvideHttpClientFactory.create(restModuleParam,
                    provideProxyProvider,
                    providePreferencesProvider,
                    provideTrustManagerProvider,
                    provideSslSocketFactoryCompatProvider, provideCacheProvider, provideCookieManagerProvider,
                    provideDispatcherProvider,
                    loggingHttpInterceptorProvider,
                    accountCookieInterceptorProvider));
            // Retrofit and NcApi are each built once, on top of the shared client.
            this.provideRetrofitProvider = DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(restModuleParam, provideHttpClientProvider));
            this.provideNcApiProvider = DoubleCheck.provider(RestModule_ProvideNcApiFactory.create(restModuleParam, provideRetrofitProvider));
            // SingleCheck memoizes without a lock, so a race on first use may build DateUtils
            // twice.
            this.provideDateUtilsProvider = SingleCheck.provider(UtilsModule_ProvideDateUtilsFactory.create(utilsModuleParam, provideContextProvider));
        }
    }
}
