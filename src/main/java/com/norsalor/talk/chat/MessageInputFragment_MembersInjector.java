/*
 * Sets the five @Inject fields of MessageInputFragment from Dagger Providers. create wraps the
 * providers. injectMembers takes one object from each provider per call and passes it to the
 * matching static inject method, which writes the field directly. The fields can be reached this
 * way because a Kotlin lateinit property exposes its backing field with the setter's visibility.
 */
package com.norsalor.talk.chat;

import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.ui.theme.ViewThemeUtils;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.DateUtils;
import com.norsalor.talk.utils.message.MessageUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessageInputFragment_MembersInjector implements MembersInjector<MessageInputFragment> {
  /**
   * There is one provider per injected field; whether get() returns a shared or a new object
   * depends on how the dependency is bound, not on this class.
   */
  private final Provider<ViewThemeUtils> viewThemeUtilsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<MessageUtils> messageUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  /**
   * Private, so instances come only from create.
   */
  private MessageInputFragment_MembersInjector(Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    this.viewThemeUtilsProvider = viewThemeUtilsProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.messageUtilsProvider = messageUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public void injectMembers(MessageInputFragment instance) {
    injectViewThemeUtils(instance, viewThemeUtilsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMessageUtils(instance, messageUtilsProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static MembersInjector<MessageInputFragment> create(Provider<ViewThemeUtils> viewThemeUtilsProvider,
      Provider<UserManager> userManagerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MessageUtils> messageUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    return new MessageInputFragment_MembersInjector(viewThemeUtilsProvider, userManagerProvider, networkMonitorProvider, messageUtilsProvider, dateUtilsProvider);
  }

  /**
   * Public and static, so the same assignment can be made without an injector instance.
   */
  public static void injectViewThemeUtils(MessageInputFragment instance,
      ViewThemeUtils viewThemeUtils) {
    instance.viewThemeUtils = viewThemeUtils;
  }

  public static void injectUserManager(MessageInputFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNetworkMonitor(MessageInputFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectMessageUtils(MessageInputFragment instance, MessageUtils messageUtils) {
    instance.messageUtils = messageUtils;
  }

  public static void injectDateUtils(MessageInputFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
