/*
 * Performs field injection on a ChatViewModel after it has been constructed. injectMembers takes
 * one value from the provider and writes it through the static setter. The setter assigns the
 * field directly, so arbitraryStorageManager must stay non-private and visible within this
 * package.
 */
package com.norsalor.talk.chat.viewmodels;

import com.norsalor.talk.arbitrarystorage.ArbitraryStorageManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatViewModel_MembersInjector implements MembersInjector<ChatViewModel> {
  private final Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider;

  private ChatViewModel_MembersInjector(
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider) {
    this.arbitraryStorageManagerProvider = arbitraryStorageManagerProvider;
  }

  @Override
  public void injectMembers(ChatViewModel instance) {
    // Queries the provider on every call, so injecting the same instance twice replaces the field
    // with the provider's second result.
    injectArbitraryStorageManager(instance, arbitraryStorageManagerProvider.get());
  }

  public static MembersInjector<ChatViewModel> create(
      Provider<ArbitraryStorageManager> arbitraryStorageManagerProvider) {
    return new ChatViewModel_MembersInjector(arbitraryStorageManagerProvider);
  }

  public static void injectArbitraryStorageManager(ChatViewModel instance,
      ArbitraryStorageManager arbitraryStorageManager) {
    instance.arbitraryStorageManager = arbitraryStorageManager;
  }
}
