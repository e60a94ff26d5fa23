/*
 * Yields the concrete AppPreferencesImpl binding, separate from the AppPreferences interface
 * binding. Requests for the implementation type therefore resolve here, not through the other
 * factory. get resolves the Context provider and delegates to the stored DatabaseModule's
 * providePreferencesImpl.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.utils.preferences.AppPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePreferencesImplFactory implements Factory<AppPreferencesImpl> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidePreferencesImplFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    return providePreferencesImpl(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePreferencesImplFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePreferencesImplFactory(module, contextProvider);
  }

  /**
   * Returns exactly what the module produced, after a non-null check that throws on null.
   */
  public static AppPreferencesImpl providePreferencesImpl(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesImpl(context));
  }
}
