/*
 * Builds ViewThemeUtilsFactory instances for Dagger from a MaterialSchemesProvider and a
 * ColorUtil. Both providers are fixed at create time, and each get reads both and passes them
 * through newInstance to the constructor. The result receives the schemes provider itself, not a
 * resolved MaterialSchemes value.
 */
package com.norsalor.talk.ui.theme;

import com.norsalor.android.common.ui.color.ColorUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class ViewThemeUtilsFactory_Factory implements Factory<ViewThemeUtilsFactory> {
  private final Provider<MaterialSchemesProvider> schemesProvider;

  private final Provider<ColorUtil> colorUtilProvider;

  private ViewThemeUtilsFactory_Factory(Provider<MaterialSchemesProvider> schemesProvider,
      Provider<ColorUtil> colorUtilProvider) {
    this.schemesProvider = schemesProvider;
    this.colorUtilProvider = colorUtilProvider;
  }

  @Override
  public ViewThemeUtilsFactory get() {
    // Each call reads both dependencies again and constructs a new object.
    return newInstance(schemesProvider.get(), colorUtilProvider.get());
  }

  public static ViewThemeUtilsFactory_Factory create(Provider<MaterialSchemesProvider> schemesProvider,
      Provider<ColorUtil> colorUtilProvider) {
    return new ViewThemeUtilsFactory_Factory(schemesProvider, colorUtilProvider);
  }

  public static ViewThemeUtilsFactory newInstance(MaterialSchemesProvider schemesProvider,
      ColorUtil colorUtil) {
    return new ViewThemeUtilsFactory(schemesProvider, colorUtil);
  }
}
