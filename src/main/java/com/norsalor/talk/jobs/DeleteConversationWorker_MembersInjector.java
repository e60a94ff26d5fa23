/*
 * Supplies five collaborators to a DeleteConversationWorker: a Retrofit instance, an OkHttpClient,
 * the user manager, an EventBus and the offline conversations repository. create captures one
 * provider per collaborator, and injectMembers reads them in that order. Each value goes to a
 * public static inject method that assigns the matching worker field. Nothing is cached here, so
 * each injectMembers call queries all five providers again.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.conversationlist.data.OfflineConversationsRepository;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DeleteConversationWorker_MembersInjector implements MembersInjector<DeleteConversationWorker> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OfflineConversationsRepository> conversationsRepositoryProvider;

  /**
   * The argument order matches create and the field order. Any reordering must keep each provider
   * paired with its own field.
   */
  private DeleteConversationWorker_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserManager> userManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OfflineConversationsRepository> conversationsRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public void injectMembers(DeleteConversationWorker instance) {
    // If one provider throws, the fields set before it stay assigned and the later ones keep
    // whatever value they had, so the worker is left partly injected.
    injectRetrofit(instance, retrofitProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectConversationsRepository(instance, conversationsRepositoryProvider.get());
  }

  public static MembersInjector<DeleteConversationWorker> create(
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<OfflineConversationsRepository> conversationsRepositoryProvider) {
    return new DeleteConversationWorker_MembersInjector(retrofitProvider, okHttpClientProvider, userManagerProvider, eventBusProvider, conversationsRepositoryProvider);
  }

  /**
   * Public and static, so a component can inject this single field without going through a
   * provider.
   */
  public static void injectRetrofit(DeleteConversationWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectOkHttpClient(DeleteConversationWorker instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectUserManager(DeleteConversationWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(DeleteConversationWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConversationsRepository(DeleteConversationWorker instance,
      OfflineConversationsRepository conversationsRepository) {
    instance.conversationsRepository = conversationsRepository;
  }
}
