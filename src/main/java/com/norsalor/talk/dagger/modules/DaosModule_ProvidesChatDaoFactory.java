/*
 * Supplies ChatMessagesDao for injection. get takes a TalkDatabase from the stored provider and
 * passes it to providesChatDao, which delegates to the DaosModule INSTANCE.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.data.database.dao.ChatMessagesDao;
import com.norsalor.talk.data.source.local.TalkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaosModule_ProvidesChatDaoFactory implements Factory<ChatMessagesDao> {
  private final Provider<TalkDatabase> databaseProvider;

  private DaosModule_ProvidesChatDaoFactory(Provider<TalkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatMessagesDao get() {
    return providesChatDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesChatDaoFactory create(Provider<TalkDatabase> databaseProvider) {
    return new DaosModule_ProvidesChatDaoFactory(databaseProvider);
  }

  /**
   * Fails fast with a NullPointerException from checkNotNullFromProvides when the module returns
   * null. Injection sites can therefore rely on a non-null DAO.
   */
  public static ChatMessagesDao providesChatDao(TalkDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesChatDao(database));
  }
}
