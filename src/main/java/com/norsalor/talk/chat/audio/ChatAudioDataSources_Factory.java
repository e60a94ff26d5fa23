/*
 * Builds ChatAudioDataSources objects for Dagger from a Context, an OkHttpClient and a
 * UserManager. create wraps three providers. Each get() pulls one value from each provider and
 * hands them to newInstance, which calls the ChatAudioDataSources constructor with them in that
 * order.
 */
package com.norsalor.talk.chat.audio;

import android.content.Context;

import com.norsalor.talk.users.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatAudioDataSources_Factory implements Factory<ChatAudioDataSources> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private ChatAudioDataSources_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Resolves all three providers on every call, so each call constructs a separate
  // ChatAudioDataSources. Any reuse has to come from the scope of the binding that uses this
  // factory.
  @Override
  public ChatAudioDataSources get() {
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), userManagerProvider.get());
  }

  public static ChatAudioDataSources_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserManager> userManagerProvider) {
    return new ChatAudioDataSources_Factory(contextProvider, okHttpClientProvider, userManagerProvider);
  }

  // Plain constructor call on already-resolved values, usable without any providers.
  public static ChatAudioDataSources newInstance(Context context, OkHttpClient okHttpClient,
      UserManager userManager) {
    return new ChatAudioDataSources(context, okHttpClient, userManager);
  }
}
