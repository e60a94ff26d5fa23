/*
 * Builds a ChatAudioStore from a single Context provider. get() fetches the Context and passes it
 * to newInstance, which calls the ChatAudioStore constructor.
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
public final class ChatAudioStore_Factory implements Factory<ChatAudioStore> {
  private final Provider<Context> contextProvider;

  private ChatAudioStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Makes a new ChatAudioStore on every call, fetching the Context again each time.
  @Override
  public ChatAudioStore get() {
    return newInstance(contextProvider.get());
  }

  public static ChatAudioStore_Factory create(Provider<Context> contextProvider) {
    return new ChatAudioStore_Factory(contextProvider);
  }

  public static ChatAudioStore newInstance(Context context) {
    return new ChatAudioStore(context);
  }
}
