/*
 * Sets the user manager, API and event bus fields of SignalingSettingsWorker from Dagger
 * providers. injectMembers asks each provider once per call and assigns the fields in that order.
 * The private constructor means instances come only from create, and each static setter writes one
 * field on its own.
 */
package com.norsalor.talk.jobs;

import com.norsalor.talk.api.NcApi;
import com.norsalor.talk.users.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * It keeps providers instead of instances, so each injected worker gets what the providers supply
 * at injection time.
 */
public final class SignalingSettingsWorker_MembersInjector implements MembersInjector<SignalingSettingsWorker> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NcApi> ncApiProvider;

  private final Provider<EventBus> eventBusProvider;

  private SignalingSettingsWorker_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider, Provider<EventBus> eventBusProvider) {
    this.userManagerProvider = userManagerProvider;
    this.ncApiProvider = ncApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(SignalingSettingsWorker instance) {
    // The three assignments are independent, so their order does not matter to the worker.
    injectUserManager(instance, userManagerProvider.get());
    injectNcApi(instance, ncApiProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<SignalingSettingsWorker> create(Provider<UserManager> userManagerProvider,
      Provider<NcApi> ncApiProvider, Provider<EventBus> eventBusProvider) {
    return new SignalingSettingsWorker_MembersInjector(userManagerProvider, ncApiProvider, eventBusProvider);
  }

  public static void injectUserManager(SignalingSettingsWorker instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNcApi(SignalingSettingsWorker instance, NcApi ncApi) {
    instance.ncApi = ncApi;
  }

  /**
   * Like the other setters, this writes the lateinit backing field directly and does no null
   * check.
   */
  public static void injectEventBus(SignalingSettingsWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
