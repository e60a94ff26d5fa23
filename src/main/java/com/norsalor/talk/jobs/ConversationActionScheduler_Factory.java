/*
 * Builds ConversationActionScheduler objects for Dagger. create wraps a Context provider, and each
 * get pulls a Context from it and passes it to newInstance, which calls the scheduler's
 * constructor.
 */
package com.norsalor.talk.jobs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationActionScheduler_Factory implements Factory<ConversationActionScheduler> {
  private final Provider<Context> contextProvider;

  private ConversationActionScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationActionScheduler get() {
    // Every call makes a new scheduler, and nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static ConversationActionScheduler_Factory create(Provider<Context> contextProvider) {
    return new ConversationActionScheduler_Factory(contextProvider);
  }

  public static ConversationActionScheduler newInstance(Context context) {
    return new ConversationActionScheduler(context);
  }
}
