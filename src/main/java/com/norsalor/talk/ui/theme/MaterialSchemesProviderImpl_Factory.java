/*
 * Builds MaterialSchemesProviderImpl objects for Dagger from a default-account dependency and a
 * color utility. create stores the two Provider instances once, and each later get asks both for a
 * value and hands them to newInstance, which calls the constructor.
 */
package com.norsalor.talk.ui.theme;

import com.norsalor.android.common.ui.color.ColorUtil;
import com.norsalor.talk.users.DefaultAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class MaterialSchemesProviderImpl_Factory implements Factory<MaterialSchemesProviderImpl> {
  private final Provider<DefaultAccountProvider> defaultAccountProvider;

  private final Provider<ColorUtil> colorUtilProvider;

  private MaterialSchemesProviderImpl_Factory(Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<ColorUtil> colorUtilProvider) {
    this.defaultAccountProvider = defaultAccountProvider;
    this.colorUtilProvider = colorUtilProvider;
  }

  @Override
  public MaterialSchemesProviderImpl get() {
    // The providers are read in argument order, default account first, then color util. Whether
    // those values are fresh or shared depends on how the providers are bound, not on this
    // factory.
    return newInstance(defaultAccountProvider.get(), colorUtilProvider.get());
  }

  public static MaterialSchemesProviderImpl_Factory create(
      Provider<DefaultAccountProvider> defaultAccountProvider,
      Provider<ColorUtil> colorUtilProvider) {
    return new MaterialSchemesProviderImpl_Factory(defaultAccountProvider, colorUtilProvider);
  }

  public static MaterialSchemesProviderImpl newInstance(DefaultAccountProvider defaultAccountProvider,
      ColorUtil colorUtil) {
    return new MaterialSchemesProviderImpl(defaultAccountProvider, colorUtil);
  }
}
