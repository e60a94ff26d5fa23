/*
 * Supplies TalkSpecificViewThemeUtils objects to Dagger by combining a MaterialSchemes value with
 * an AndroidXViewThemeUtils helper. create stores the two providers, and get pulls one value from
 * each, schemes first. It passes them to newInstance, which calls the constructor directly.
 */
package com.norsalor.talk.ui.theme;

import com.norsalor.android.common.ui.theme.MaterialSchemes;
import com.norsalor.android.common.ui.theme.utils.AndroidXViewThemeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "Java2KIncompatible",
    "all"
})
public final class TalkSpecificViewThemeUtils_Factory implements Factory<TalkSpecificViewThemeUtils> {
  private final Provider<MaterialSchemes> schemesProvider;

  private final Provider<AndroidXViewThemeUtils> appcompatProvider;

  private TalkSpecificViewThemeUtils_Factory(Provider<MaterialSchemes> schemesProvider,
      Provider<AndroidXViewThemeUtils> appcompatProvider) {
    this.schemesProvider = schemesProvider;
    this.appcompatProvider = appcompatProvider;
  }

  @Override
  public TalkSpecificViewThemeUtils get() {
    // Nothing is cached here: every get runs the constructor again. Any sharing of the result has
    // to come from a scope on the binding that wraps this factory.
    return newInstance(schemesProvider.get(), appcompatProvider.get());
  }

  public static TalkSpecificViewThemeUtils_Factory create(
      Provider<MaterialSchemes> schemesProvider, Provider<AndroidXViewThemeUtils> appcompatProvider) {
    return new TalkSpecificViewThemeUtils_Factory(schemesProvider, appcompatProvider);
  }

  public static TalkSpecificViewThemeUtils newInstance(MaterialSchemes schemes,
      AndroidXViewThemeUtils appcompat) {
    return new TalkSpecificViewThemeUtils(schemes, appcompat);
  }
}
