/*
 * Produces the LocalLoginDataSource by passing a UserManager, AppPreferences and Android Context,
 * each fetched from its own provider, to RepositoryModule.providesLocalDataSource. The module and
 * the three providers are fixed at create() time, but the dependencies themselves are resolved
 * only when get() runs.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.account.data.io.LocalLoginDataSource;
import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvidesLocalDataSourceFactory implements Factory<LocalLoginDataSource> {
  private final RepositoryModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  private RepositoryModule_ProvidesLocalDataSourceFactory(RepositoryModule module,
      Provider<UserManager> userManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalLoginDataSource get() {
    // Arguments are evaluated left to right, so the user manager provider is queried first, then
    // preferences, then context; a provider that throws stops the later ones from being called.
    return providesLocalDataSource(module, userManagerProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidesLocalDataSourceFactory create(RepositoryModule module,
      Provider<UserManager> userManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesLocalDataSourceFactory(module, userManagerProvider, appPreferencesProvider, contextProvider);
  }

  public static LocalLoginDataSource providesLocalDataSource(RepositoryModule instance, UserManager userManager,
      AppPreferences appPreferences, Context context) {
    // Static, so a caller already holding the three dependencies can build the data source without
    // a factory; it still throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDataSource(userManager, appPreferences, context));
  }
}
