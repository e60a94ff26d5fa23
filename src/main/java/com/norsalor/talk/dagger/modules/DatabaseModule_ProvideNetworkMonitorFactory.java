/*
 * Produces a NetworkMonitor by calling provideNetworkMonitor on the DatabaseModule object held by
 * this factory, with a Context drawn from its provider when get runs. Unlike the DAO factories,
 * the module is an instance given to create, not a static INSTANCE, so every call goes through
 * that same module object.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.data.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideNetworkMonitorFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideNetworkMonitorFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideNetworkMonitorFactory(module, contextProvider);
  }

  /**
   * Public and static so callers holding a module and a Context can bypass the factory. A null
   * result from the module raises a NullPointerException.
   */
  public static NetworkMonitor provideNetworkMonitor(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(context));
  }
}
