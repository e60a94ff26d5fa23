/*
 * Constructs VoiceMessageWaveformLoader objects for Dagger from a Context, a ChatAudioDataSources
 * and a ChatAudioStore. get() pulls one value from each of the three providers and forwards them
 * to newInstance. Because dagger.internal.Factory extends Provider, the last two providers can be
 * ChatAudioDataSources_Factory and ChatAudioStore_Factory.
 */
package com.norsalor.talk.chat.audio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoiceMessageWaveformLoader_Factory implements Factory<VoiceMessageWaveformLoader> {
  private final Provider<Context> contextProvider;

  // Held as providers, so the data sources and store are resolved only when a loader is requested,
  // not when this factory is created.
  private final Provider<ChatAudioDataSources> dataSourcesProvider;

  private final Provider<ChatAudioStore> storeProvider;

  private VoiceMessageWaveformLoader_Factory(Provider<Context> contextProvider,
      Provider<ChatAudioDataSources> dataSourcesProvider, Provider<ChatAudioStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.storeProvider = storeProvider;
  }

  // Calls the providers in constructor-argument order: Context, data sources, then store.
  @Override
  public VoiceMessageWaveformLoader get() {
    return newInstance(contextProvider.get(), dataSourcesProvider.get(), storeProvider.get());
  }

  public static VoiceMessageWaveformLoader_Factory create(Provider<Context> contextProvider,
      Provider<ChatAudioDataSources> dataSourcesProvider, Provider<ChatAudioStore> storeProvider) {
    return new VoiceMessageWaveformLoader_Factory(contextProvider, dataSourcesProvider, storeProvider);
  }

  // Plain constructor call on already-resolved values.
  public static VoiceMessageWaveformLoader newInstance(Context context,
      ChatAudioDataSources dataSources, ChatAudioStore store) {
    return new VoiceMessageWaveformLoader(context, dataSources, store);
  }
}
