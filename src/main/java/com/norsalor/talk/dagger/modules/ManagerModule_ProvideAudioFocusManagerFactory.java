/*
 * Supplies an AudioFocusRequestManager built from a Android Context. The factory keeps the
 * ManagerModule given to create and a Context provider. Each get resolves the Context at that
 * moment and forwards both to provideAudioFocusManager, so calls made at different times can see
 * different Contexts if the provider changes.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.chat.data.io.AudioFocusRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ManagerModule_ProvideAudioFocusManagerFactory implements Factory<AudioFocusRequestManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private ManagerModule_ProvideAudioFocusManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFocusRequestManager get() {
    return provideAudioFocusManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideAudioFocusManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideAudioFocusManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point usable without a factory. checkNotNullFromProvides rejects a null manager
   * with a NullPointerException.
   */
  public static AudioFocusRequestManager provideAudioFocusManager(ManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioFocusManager(context));
  }
}
