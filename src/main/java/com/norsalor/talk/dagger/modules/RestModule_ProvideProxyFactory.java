/*
 * Provides the java.net.Proxy that the HTTP client factory takes, by passing AppPreferences to
 * RestModule.provideProxy; the preferences come from their provider each time get() runs.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.net.Proxy;

public final class RestModule_ProvideProxyFactory implements Factory<Proxy> {
  private final RestModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private RestModule_ProvideProxyFactory(RestModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Proxy get() {
    return provideProxy(module, appPreferencesProvider.get());
  }

  public static RestModule_ProvideProxyFactory create(RestModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    return new RestModule_ProvideProxyFactory(module, appPreferencesProvider);
  }

  public static Proxy provideProxy(RestModule instance, AppPreferences appPreferences) {
    // Since null here throws NullPointerException, a setup without a proxy has to be expressed as
    // a non-null Proxy value (java.net offers Proxy.NO_PROXY).
    return Preconditions.checkNotNullFromProvides(instance.provideProxy(appPreferences));
  }
}
