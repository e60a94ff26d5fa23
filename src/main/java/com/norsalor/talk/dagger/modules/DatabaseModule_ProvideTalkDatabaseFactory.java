/*
 * Provides the TalkDatabase that the DAO and repository factories take through their database
 * providers. get reads a Context from its provider and calls provideTalkDatabase on the stored
 * DatabaseModule. How often a database is actually opened depends on the module method and on how
 * this binding is scoped.
 */
package com.norsalor.talk.dagger.modules;

import android.content.Context;

import com.norsalor.talk.data.source.local.TalkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideTalkDatabaseFactory implements Factory<TalkDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideTalkDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TalkDatabase get() {
    return provideTalkDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideTalkDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideTalkDatabaseFactory(module, contextProvider);
  }

  /**
   * The DAO factories receive this result through their providers, so a null here would break all
   * of them. The check throws instead.
   */
  public static TalkDatabase provideTalkDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalkDatabase(context));
  }
}
