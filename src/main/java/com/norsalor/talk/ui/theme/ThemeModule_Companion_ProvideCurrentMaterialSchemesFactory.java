/*
 * Supplies MaterialSchemes to Dagger by delegating to provideCurrentMaterialSchemes on
 * ThemeModule's companion object. That method receives a MaterialSchemesProvider obtained from the
 * held provider. get resolves that provider on every call, so no result is cached in this factory.
 */
package com.norsalor.talk.ui.theme;

import com.norsalor.android.common.ui.theme.MaterialSchemes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ThemeModule_Companion_ProvideCurrentMaterialSchemesFactory implements Factory<MaterialSchemes> {
  private final Provider<MaterialSchemesProvider> schemesProvider;

  private ThemeModule_Companion_ProvideCurrentMaterialSchemesFactory(
      Provider<MaterialSchemesProvider> schemesProvider) {
    this.schemesProvider = schemesProvider;
  }

  @Override
  public MaterialSchemes get() {
    return provideCurrentMaterialSchemes(schemesProvider.get());
  }

  public static ThemeModule_Companion_ProvideCurrentMaterialSchemesFactory create(
      Provider<MaterialSchemesProvider> schemesProvider) {
    return new ThemeModule_Companion_ProvideCurrentMaterialSchemesFactory(schemesProvider);
  }

  public static MaterialSchemes provideCurrentMaterialSchemes(MaterialSchemesProvider schemesProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing scheme fails
    // here instead of at a later use site.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideCurrentMaterialSchemes(schemesProvider));
  }
}
