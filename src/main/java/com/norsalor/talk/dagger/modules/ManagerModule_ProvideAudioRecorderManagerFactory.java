/*
 * Supplies an AudioRecorderManager from the stored ManagerModule. The binding has no dependencies,
 * so create needs only the module, and get calls straight through with nothing resolved first.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.chat.data.io.AudioRecorderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAudioRecorderManagerFactory implements Factory<AudioRecorderManager> {
  private final ManagerModule module;

  private ManagerModule_ProvideAudioRecorderManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public AudioRecorderManager get() {
    return provideAudioRecorderManager(module);
  }

  public static ManagerModule_ProvideAudioRecorderManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideAudioRecorderManagerFactory(module);
  }

  /**
   * Throws when the module's method returns null, so injected fields never receive a null recorder
   * manager.
   */
  public static AudioRecorderManager provideAudioRecorderManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecorderManager());
  }
}
