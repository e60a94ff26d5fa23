/*
 * Supplies the ConversationsDao for the conversation list's local storage. The database provider
 * is resolved at get time and the result goes through providesConversationsDao, which reaches the
 * module through its static INSTANCE, not through an object passed to create.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.data.database.dao.ConversationsDao;
import com.norsalor.talk.data.source.local.TalkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaosModule_ProvidesConversationsDaoFactory implements Factory<ConversationsDao> {
  private final Provider<TalkDatabase> databaseProvider;

  private DaosModule_ProvidesConversationsDaoFactory(Provider<TalkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationsDao get() {
    return providesConversationsDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesConversationsDaoFactory create(
      Provider<TalkDatabase> databaseProvider) {
    return new DaosModule_ProvidesConversationsDaoFactory(databaseProvider);
  }

  /**
   * Any null from the module surfaces here as an exception, before a consumer sees it.
   */
  public static ConversationsDao providesConversationsDao(TalkDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesConversationsDao(database));
  }
}
