/*
 * Exposes the MaterialSchemes binding that ThemeModule's companion provides, by feeding it a
 * MaterialSchemesProvider. get takes one provider value and routes it through the static
 * provideDefaultMaterialSchemes. That method delegates to the module method and rejects a null
 * result.
 */
package com.norsalor.talk.ui.theme;

import com.norsalor.android.common.ui.theme.MaterialSchemes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "nullness:type.argument.type.incompatible",
    "Java2KIncompatible",
    "all"
})
public final class ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory implements Factory<MaterialSchemes> {
  private final Provider<MaterialSchemesProvider> schemesProvider;

  private ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory(
      Provider<MaterialSchemesProvider> schemesProvider) {
    this.schemesProvider = schemesProvider;
  }

  @Override
  public MaterialSchemes get() {
    return provideDefaultMaterialSchemes(schemesProvider.get());
  }

  public static ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory create(
      Provider<MaterialSchemesProvider> schemesProvider) {
    return new ThemeModule_Companion_ProvideDefaultMaterialSchemesFactory(schemesProvider);
  }

  public static MaterialSchemes provideDefaultMaterialSchemes(MaterialSchemesProvider schemesProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive a null MaterialSchemes.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDefaultMaterialSchemes(schemesProvider));
  }
}
