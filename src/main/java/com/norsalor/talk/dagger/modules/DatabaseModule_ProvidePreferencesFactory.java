/*
 * Yields the AppPreferences binding. get pulls a Context from its provider and asks the stored
 * DatabaseModule to build preferences from it. No result is cached by this factory, so any reuse
 * across calls depends on the module method or on component scoping.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvidePreferencesFactory implements Factory<AppPreferences> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidePreferencesFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePreferencesFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePreferencesFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate NullPointerException.
   */
  public static AppPreferences providePreferences(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
