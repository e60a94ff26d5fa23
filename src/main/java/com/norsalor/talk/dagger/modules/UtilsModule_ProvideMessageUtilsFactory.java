/*
 * Supplies MessageUtils instances to the Dagger graph by delegating to
 * UtilsModule.provideMessageUtils. Each get() call fetches a Context from contextProvider and
 * routes it through the static provideMessageUtils, which is also callable directly with an
 * explicit module and Context.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.utils.message.MessageUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideMessageUtilsFactory implements Factory<MessageUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private UtilsModule_ProvideMessageUtilsFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageUtils get() {
    return provideMessageUtils(module, contextProvider.get());
  }

  public static UtilsModule_ProvideMessageUtilsFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideMessageUtilsFactory(module, contextProvider);
  }

  public static MessageUtils provideMessageUtils(UtilsModule instance, Context context) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageUtils(context));
  }
}
