/*
 * Turns the single TalkDatabase into DAO bindings. None is scoped, so each injection calls the
 * database's accessor again, and because the module is an object, no instance of it has to be
 * passed in.
 */
package com.norsalor.talk.dagger.modules

import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.source.local.TalkDatabase
import dagger.Module
import dagger.Provides

@Module
object DaosModule {
    @Provides
    fun providesChatDao(database: TalkDatabase): ChatMessagesDao = database.chatMessagesDao()

    @Provides
    fun providesChatBlocksDao(database: TalkDatabase): ChatBlocksDao = database.chatBlocksDao()

    @Provides
    fun providesConversationsDao(database: TalkDatabase): ConversationsDao = database.conversationsDao()
}
