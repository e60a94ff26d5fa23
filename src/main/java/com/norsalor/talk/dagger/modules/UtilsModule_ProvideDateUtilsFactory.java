/*
 * Creates DateUtils from an Android Context via UtilsModule.provideDateUtils, fetching the Context
 * from its provider at each get() and rejecting a null result.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideDateUtilsFactory implements Factory<DateUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private UtilsModule_ProvideDateUtilsFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateUtils get() {
    // Which Context arrives depends entirely on the bound provider; this factory only forwards it.
    return provideDateUtils(module, contextProvider.get());
  }

  public static UtilsModule_ProvideDateUtilsFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideDateUtilsFactory(module, contextProvider);
  }

  public static DateUtils provideDateUtils(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateUtils(context));
  }
}
