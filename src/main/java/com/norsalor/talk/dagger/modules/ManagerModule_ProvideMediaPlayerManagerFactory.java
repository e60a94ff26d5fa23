/*
 * Supplies a MediaPlayerManager. The binding needs no dependencies: create keeps only the
 * ManagerModule, and each get calls the module's method directly without caching anything here.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.chat.data.io.MediaPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideMediaPlayerManagerFactory implements Factory<MediaPlayerManager> {
  private final ManagerModule module;

  private ManagerModule_ProvideMediaPlayerManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayerManager get() {
    return provideMediaPlayerManager(module);
  }

  public static ManagerModule_ProvideMediaPlayerManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideMediaPlayerManagerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException at this point, not at the consumer.
   */
  public static MediaPlayerManager provideMediaPlayerManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerManager());
  }
}
