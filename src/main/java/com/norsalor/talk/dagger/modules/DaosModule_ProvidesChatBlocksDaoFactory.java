/*
 * Supplies a ChatBlocksDao by asking the DaosModule singleton object to derive one from the
 * TalkDatabase. get resolves the database provider on each call and caches nothing itself.
 */
package com.norsalor.talk.dagger.modules;

import com.norsalor.talk.data.database.dao.ChatBlocksDao;
import com.norsalor.talk.data.source.local.TalkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaosModule_ProvidesChatBlocksDaoFactory implements Factory<ChatBlocksDao> {
  private final Provider<TalkDatabase> databaseProvider;

  private DaosModule_ProvidesChatBlocksDaoFactory(Provider<TalkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatBlocksDao get() {
    return providesChatBlocksDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesChatBlocksDaoFactory create(
      Provider<TalkDatabase> databaseProvider) {
    return new DaosModule_ProvidesChatBlocksDaoFactory(databaseProvider);
  }

  /**
   * Static so the component can call it without a factory instance. checkNotNullFromProvides
   * throws if the module returns null, instead of letting a null DAO reach the class being
   * injected.
   */
  public static ChatBlocksDao providesChatBlocksDao(TalkDatabase database) {
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.providesChatBlocksDao(database));
  }
}
