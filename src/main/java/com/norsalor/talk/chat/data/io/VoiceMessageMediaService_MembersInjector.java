/*
 * Fills the five injected fields of a VoiceMessageMediaService: audio data sources, audio store,
 * waveform loader, network monitor and app preferences. create stores one provider per field.
 * injectMembers then fetches a value from each provider and writes it through the matching static
 * setter. The waveform loader's own construction also takes data sources and a store, so whether
 * the service and its loader share those objects depends on how the bindings are scoped.
 */
package com.norsalor.talk.chat.data.io;

import com.norsalor.talk.chat.audio.ChatAudioDataSources;
import com.norsalor.talk.chat.audio.ChatAudioStore;
import com.norsalor.talk.chat.audio.VoiceMessageWaveformLoader;
import com.norsalor.talk.data.network.NetworkMonitor;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoiceMessageMediaService_MembersInjector implements MembersInjector<VoiceMessageMediaService> {
  // One provider per injected field. None is called until injectMembers runs.
  private final Provider<ChatAudioDataSources> dataSourcesProvider;

  private final Provider<ChatAudioStore> storeProvider;

  private final Provider<VoiceMessageWaveformLoader> waveformLoaderProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Private, so create is the only way to build one, and it passes the providers in this same
  // order.
  private VoiceMessageMediaService_MembersInjector(
      Provider<ChatAudioDataSources> dataSourcesProvider, Provider<ChatAudioStore> storeProvider,
      Provider<VoiceMessageWaveformLoader> waveformLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
    this.storeProvider = storeProvider;
    this.waveformLoaderProvider = waveformLoaderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  // Sets fields in declaration order, fetching each value just before assigning it. Data sources
  // and store are set before the waveform loader, but no setter depends on another, since each is
  // a plain field write.
  @Override
  public void injectMembers(VoiceMessageMediaService instance) {
    injectDataSources(instance, dataSourcesProvider.get());
    injectStore(instance, storeProvider.get());
    injectWaveformLoader(instance, waveformLoaderProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  // Returns the injector typed as MembersInjector, so callers depend only on the Dagger interface.
  public static MembersInjector<VoiceMessageMediaService> create(
      Provider<ChatAudioDataSources> dataSourcesProvider, Provider<ChatAudioStore> storeProvider,
      Provider<VoiceMessageWaveformLoader> waveformLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VoiceMessageMediaService_MembersInjector(dataSourcesProvider, storeProvider, waveformLoaderProvider, networkMonitorProvider, appPreferencesProvider);
  }

  // Direct field writes like this one need the service's fields to be accessible from package
  // com.norsalor.talk.chat.data.io. None of the setters checks for null.
  public static void injectDataSources(VoiceMessageMediaService instance,
      ChatAudioDataSources dataSources) {
    instance.dataSources = dataSources;
  }

  public static void injectStore(VoiceMessageMediaService instance, ChatAudioStore store) {
    instance.store = store;
  }

  public static void injectWaveformLoader(VoiceMessageMediaService instance,
      VoiceMessageWaveformLoader waveformLoader) {
    instance.waveformLoader = waveformLoader;
  }

  public static void injectNetworkMonitor(VoiceMessageMediaService instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  // Last field assigned by injectMembers.
  public static void injectAppPreferences(VoiceMessageMediaService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
