/*
 * Supplies a MediaRecorderManager from the ManagerModule object passed to create. get has no
 * providers to resolve and calls the module method every time, leaving any reuse to scoping
 * outside this class.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.chat.data.io.MediaRecorderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideMediaRecorderManagerFactory implements Factory<MediaRecorderManager> {
  private final ManagerModule module;

  private ManagerModule_ProvideMediaRecorderManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public MediaRecorderManager get() {
    return provideMediaRecorderManager(module);
  }

  public static ManagerModule_ProvideMediaRecorderManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideMediaRecorderManagerFactory(module);
  }

  /**
   * Wraps the module call in a non-null check that throws on null.
   */
  public static MediaRecorderManager provideMediaRecorderManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaRecorderManager());
  }
}
