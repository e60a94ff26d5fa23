/*
 * Member injector that sets PowerManagerUtils.context. Each call to injectMembers takes a Context
 * from the provider and writes it through injectContext. The constructor is private, so instances
 * come only from create().
 */
package com.norsalor.talk.utils.power;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PowerManagerUtils_MembersInjector implements MembersInjector<PowerManagerUtils> {
  private final Provider<Context> contextProvider;

  private PowerManagerUtils_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PowerManagerUtils instance) {
    injectContext(instance, contextProvider.get());
  }

  public static MembersInjector<PowerManagerUtils> create(Provider<Context> contextProvider) {
    return new PowerManagerUtils_MembersInjector(contextProvider);
  }

  public static void injectContext(PowerManagerUtils instance, Context context) {
    // Assigns the field directly: a lateinit property's backing field has the same visibility as
    // its setter, so the field is public here.
    instance.context = context;
  }
}
