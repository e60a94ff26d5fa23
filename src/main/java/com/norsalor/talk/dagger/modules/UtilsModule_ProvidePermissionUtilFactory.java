/*
 * Supplies PlatformPermissionUtil instances to the Dagger graph by delegating to
 * UtilsModule.providePermissionUtil with a Context taken from contextProvider. The static
 * providePermissionUtil performs the actual call and the null check.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.utils.permissions.PlatformPermissionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvidePermissionUtilFactory implements Factory<PlatformPermissionUtil> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private UtilsModule_ProvidePermissionUtilFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformPermissionUtil get() {
    return providePermissionUtil(module, contextProvider.get());
  }

  /**
   * create only stores the two arguments; nothing is built until get() runs, and every get() call
   * invokes the module method again.
   */
  public static UtilsModule_ProvidePermissionUtilFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidePermissionUtilFactory(module, contextProvider);
  }

  public static PlatformPermissionUtil providePermissionUtil(UtilsModule instance, Context context) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionUtil(context));
  }
}
