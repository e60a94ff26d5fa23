/*
 * Sets the three injected fields of an AddParticipantsToConversationWorker from dependency
 * providers. The private constructor keeps one Provider per dependency, and create is the only way
 * to build an injector. Each injectMembers call asks every provider for a value and hands it to a
 * static setter.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddParticipantsToConversationWorker_MembersInjector implements MembersInjector<AddParticipantsToConversationWorker> {
  private final Provider<NcApi> ncApiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private AddParticipantsToConversationWorker_MembersInjector(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider) {
    this.ncApiProvider = ncApiProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(AddParticipantsToConversationWorker instance) {
    // Whether get gives a shared instance or a new one depends on each binding's scope, not on
    // this class.
    injectNcApi(instance, ncApiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<AddParticipantsToConversationWorker> create(Provider<NcApi> ncApiProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider) {
    return new AddParticipantsToConversationWorker_MembersInjector(ncApiProvider, userManagerProvider, eventBusProvider);
  }

  public static void injectNcApi(AddParticipantsToConversationWorker instance, NcApi ncApi) {
    // Java can assign the Kotlin lateinit property directly because Kotlin exposes its backing
    // field with the setter's visibility; until a setter like this runs, reading the property
    // throws UninitializedPropertyAccessException.
    instance.ncApi = ncApi;
  }

  public static void injectUserManager(AddParticipantsToConversationWorker instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(AddParticipantsToConversationWorker instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
