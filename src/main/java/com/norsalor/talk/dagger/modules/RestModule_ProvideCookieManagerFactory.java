/*
 * Exposes RestModule.provideCookieManager as a Dagger factory whose only input is the module; each
 * get() calls the module method and rejects null.
 */
package com.norsalor.talk.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

public final class RestModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final RestModule module;

  private RestModule_ProvideCookieManagerFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // The factory does not cache, so each call returns whatever provideCookieManager returns at
    // that moment.
    return provideCookieManager(module);
  }

  public static RestModule_ProvideCookieManagerFactory create(RestModule module) {
    return new RestModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(RestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
