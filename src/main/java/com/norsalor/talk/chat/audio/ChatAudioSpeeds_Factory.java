/*
 * Supplies ChatAudioSpeeds instances to Dagger. It fetches an AppPreferences and a UserManager
 * from two providers and passes them to the constructor through newInstance. create only stores
 * the providers, so nothing is fetched until get() runs.
 */
package com.norsalor.talk.chat.audio;

import com.norsalor.talk.users.UserManager;
import com.norsalor.talk.utils.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatAudioSpeeds_Factory implements Factory<ChatAudioSpeeds> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private ChatAudioSpeeds_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Each call fetches both dependencies again and returns a newly constructed ChatAudioSpeeds.
  @Override
  public ChatAudioSpeeds get() {
    return newInstance(appPreferencesProvider.get(), userManagerProvider.get());
  }

  public static ChatAudioSpeeds_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatAudioSpeeds_Factory(appPreferencesProvider, userManagerProvider);
  }

  // Argument order matches the ChatAudioSpeeds constructor: preferences first, then the user
  // manager.
  public static ChatAudioSpeeds newInstance(AppPreferences appPreferences,
      UserManager userManager) {
    return new ChatAudioSpeeds(appPreferences, userManager);
  }
}
