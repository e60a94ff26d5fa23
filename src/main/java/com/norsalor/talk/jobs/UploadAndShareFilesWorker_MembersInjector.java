/*
 * Sets the seven dependencies of an UploadAndShareFilesWorker from Dagger providers: the API
 * clients, user manager, preferences, HTTP client, permission helper and chat message DAO. create
 * wraps the providers, and injectMembers later asks each provider for a value and stores it
 * through the matching static inject method. Each static method only assigns a field on the
 * worker. So a worker can be filled all at once, or one field at a time, with the same code path.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.api.NcApiCoroutines;
import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UploadAndShareFilesWorker_MembersInjector implements MembersInjector<UploadAndShareFilesWorker> {
  /**
   * Providers are held rather than values, so each injectMembers call asks the binding again and
   * gets whatever instance that binding supplies at that moment.
   */
  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApiCoroutines> ncApiCoroutinesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PlatformPermissionUtil> platformPermissionUtilProvider;

  private final Provider<ChatMessagesDao> chatDaoProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private UploadAndShareFilesWorker_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
      Provider<ChatMessagesDao> chatDaoProvider) {
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.ncApiCoroutinesProvider = ncApiCoroutinesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.platformPermissionUtilProvider = platformPermissionUtilProvider;
    this.chatDaoProvider = chatDaoProvider;
  }

  @Override
  public void injectMembers(UploadAndShareFilesWorker instance) {
    injectNcApi(instance, ncApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNcApiCoroutines(instance, ncApiCoroutinesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectPlatformPermissionUtil(instance, platformPermissionUtilProvider.get());
    injectChatDao(instance, chatDaoProvider.get());
  }

  /**
   * Stores the seven providers as given, without calling any of them, so no dependency is created
   * until injectMembers runs.
   */
  public static MembersInjector<UploadAndShareFilesWorker> create(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider, Provider<NcApiCoroutines> ncApiCoroutinesProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PlatformPermissionUtil> platformPermissionUtilProvider,
      Provider<ChatMessagesDao> chatDaoProvider) {
    return new UploadAndShareFilesWorker_MembersInjector(ncApiProvider, userManagerProvider, ncApiCoroutinesProvider, appPreferencesProvider, okHttpClientProvider, platformPermissionUtilProvider, chatDaoProvider);
  }

  /**
   * Usable on its own to set a single field. There is no null check, so a null argument is stored
   * as is.
   */
  public static void injectNcApi(UploadAndShareFilesWorker instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  public static void injectUserManager(UploadAndShareFilesWorker instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApiCoroutines(UploadAndShareFilesWorker instance,
      NcApiCoroutines ncApiCoroutines) {
    instance.ncApiCoroutines = ncApiCoroutines;
  }

  public static void injectAppPreferences(UploadAndShareFilesWorker instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectOkHttpClient(UploadAndShareFilesWorker instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectPlatformPermissionUtil(UploadAndShareFilesWorker instance,
      PlatformPermissionUtil platformPermissionUtil) {
    instance.platformPermissionUtil = platformPermissionUtil;
  }

  public static void injectChatDao(UploadAndShareFilesWorker instance, ChatMessagesDao chatDao) {
    instance.chatDao = chatDao;
  }
}
