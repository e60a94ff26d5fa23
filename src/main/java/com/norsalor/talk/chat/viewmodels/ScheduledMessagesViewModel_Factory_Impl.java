/*
 * Adapts ScheduledMessagesViewModel_Factory to the ScheduledMessagesViewModel.Factory interface,
 * and build forwards the user unchanged. create and createFactoryProvider each wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get. The two methods
 * differ only in whether the returned Provider is the javax.inject type or the dagger.internal
 * type.
 */
package com.norsalor.talk.chat.viewmodels;

import com.norsalor.talk.data.user.model.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScheduledMessagesViewModel_Factory_Impl implements ScheduledMessagesViewModel.Factory {
  private final ScheduledMessagesViewModel_Factory delegateFactory;

  ScheduledMessagesViewModel_Factory_Impl(ScheduledMessagesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduledMessagesViewModel build(User user) {
    return delegateFactory.get(user);
  }

  public static Provider<ScheduledMessagesViewModel.Factory> create(
      ScheduledMessagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduledMessagesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScheduledMessagesViewModel.Factory> createFactoryProvider(ScheduledMessagesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduledMessagesViewModel_Factory_Impl(delegateFactory));
  }
}
