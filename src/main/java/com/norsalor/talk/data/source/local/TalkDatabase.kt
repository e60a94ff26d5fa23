/*
 * Declares the Room database: its five tables, its DAO accessors and how the file is opened.
 * getInstance registers the manual catch-up steps. Together with the auto-migration classes in
 * this package, these steps give Room a path one version at a time from older files up to 26.
 */
package com.norsalor.talk.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.database.model.ChatBlockEntity
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.data.storage.ArbitraryStoragesDao
import com.norsalor.talk.data.storage.model.ArbitraryStorageEntity
import com.norsalor.talk.data.user.UsersDao
import com.norsalor.talk.data.user.model.UserEntity

/**
 * The app's local database (schema version 26). Room builds [TalkDatabase_Impl] from this class;
 * the auto-migrations it names and the manual steps in [TalkDatabase.MIGRATIONS] take older files
 * from version 9 up.
 */
@Database(
    entities = [
        UserEntity::class,
        ArbitraryStorageEntity::class,
        ConversationEntity::class,
        ChatMessageEntity::class,
        ChatBlockEntity::class
    ],
    version = 26
)
/**
 * Room implements each accessor, and callers get their DAOs from the database object rather than
 * building them.
 */
abstract class TalkDatabase : RoomDatabase() {
    abstract fun usersDao(): UsersDao

    abstract fun conversationsDao(): ConversationsDao

    abstract fun chatMessagesDao(): ChatMessagesDao

    abstract fun chatBlocksDao(): ChatBlocksDao

    abstract fun arbitraryStoragesDao(): ArbitraryStoragesDao

    /**
     * Room needs a migration for every step from a file's version to 26. No destructive fallback
     * is set, so a missing step makes opening an older file throw rather than wipe it. A version
     * 11 file, for example, runs 11 to 12, then 12 to 13, and so on through 25 to 26.
     */
    companion object {
        /**
         * This is the file name on the device; changing it makes Room open a new, empty file and
         * leave the old data unused.
         */
        const val DATABASE_NAME = "talk_database"

        /** Steps with no auto-migration: 11 -> 16 and 17 -> 19. */
        private val MIGRATIONS: Array<Migration> = arrayOf(
            CatchUpMigration(11, 12),
            CatchUpMigration(12, 13),
            CatchUpMigration(13, 14),
            CatchUpMigration(14, 15),
            CatchUpMigration(15, 16),
            CatchUpMigration(17, 18),
            CatchUpMigration(18, 19)
        )

        /**
         * Opens the app's database file. Each call builds a new database object; the app holds a
         * single one (DatabaseModule provides it as a singleton). Blocking DAO methods may be
         * called from the main thread.
         */
        @JvmStatic
        fun getInstance(context: Context): TalkDatabase =
            Room.databaseBuilder(context.applicationContext, TalkDatabase::class.java, DATABASE_NAME)
                .addMigrations(*MIGRATIONS)
                .allowMainThreadQueries()
                .build()
    }
}
