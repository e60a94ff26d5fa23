/*
 * Supplies the schema steps from version 11 to 26. Every step, whether registered by hand in
 * TalkDatabase or named here as an auto-migration class, is a CatchUpMigration. Each one compares
 * the live columns of three tables with a fixed list and adds only the missing ones, so running a
 * step again changes nothing.
 */
package com.norsalor.talk.data.source.local

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The only step from version 9 in the tree goes straight to 11. */
internal typealias TalkDatabase_AutoMigration_9_10_Impl = TalkDatabase_AutoMigration_9_11_Impl

/**
 * These classes use the names Room gives auto-migration steps. Each one only inherits the
 * catch-up, and together they cover 16 to 17 and 19 to 26.
 */
internal class TalkDatabase_AutoMigration_16_17_Impl : CatchUpMigration(16, 17)

internal class TalkDatabase_AutoMigration_19_20_Impl : CatchUpMigration(19, 20)

internal class TalkDatabase_AutoMigration_20_21_Impl : CatchUpMigration(20, 21)

internal class TalkDatabase_AutoMigration_21_22_Impl : CatchUpMigration(21, 22)

internal class TalkDatabase_AutoMigration_22_23_Impl : CatchUpMigration(22, 23)

internal class TalkDatabase_AutoMigration_23_24_Impl : CatchUpMigration(23, 24)

internal class TalkDatabase_AutoMigration_24_25_Impl : CatchUpMigration(24, 25)

internal class TalkDatabase_AutoMigration_25_26_Impl : CatchUpMigration(25, 26)

/**
 * A step between versions 11 and 26. The columns added after version 11 are known only as a set,
 * not per version, so every step adds whichever of them the file still lacks (NOT NULL ones with a
 * default of 0 or ''). After the first step the rest find nothing to add.
 */
internal open class CatchUpMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        for ((table, columns) in COLUMNS_SINCE_VERSION_11) {
            // use closes the statement even when stepping through the rows throws.
            val existing = connection.prepare("PRAGMA table_info(`$table`)").use { statement ->
                buildSet { while (statement.step()) add(statement.getText(1)) }
            }
            for ((name, definition) in columns) {
                if (name !in existing) {
                    // SQLite refuses ADD COLUMN for a NOT NULL column that has no non-null
                    // default, which is why every NOT NULL entry carries one.
                    connection.execSQL("ALTER TABLE `$table` ADD COLUMN `$name` $definition")
                }
            }
        }
    }

    private companion object {
        /**
         * Adding a column to an entity needs a new schema version and an entry here whose type and
         * nullability match the entity, or Room's check after migrating fails.
         */
        val COLUMNS_SINCE_VERSION_11 = mapOf(
            "Conversations" to listOf(
                "objectId" to "TEXT NOT NULL DEFAULT ''",
                "hasArchived" to "INTEGER NOT NULL DEFAULT 0",
                "hasSensitive" to "INTEGER NOT NULL DEFAULT 0",
                "hasImportant" to "INTEGER NOT NULL DEFAULT 0",
                "tagIds" to "TEXT",
                "hiddenPinnedId" to "INTEGER",
                "lastPinnedId" to "INTEGER",
                "attributes" to "INTEGER",
                "messageDraft" to "TEXT",
                "hiddenUpcomingEvent" to "TEXT"
            ),
            "ChatMessages" to listOf(
                "threadId" to "INTEGER",
                "isThread" to "INTEGER NOT NULL DEFAULT 0",
                "isTemporary" to "INTEGER NOT NULL DEFAULT 0",
                "referenceId" to "TEXT",
                "sendStatus" to "TEXT",
                "silent" to "INTEGER NOT NULL DEFAULT 0",
                "threadTitle" to "TEXT",
                "threadReplies" to "INTEGER",
                "pinnedActorType" to "TEXT",
                "pinnedActorId" to "TEXT",
                "pinnedActorDisplayName" to "TEXT",
                "pinnedAt" to "INTEGER",
                "pinnedUntil" to "INTEGER",
                "sendAt" to "INTEGER"
            ),
            "ChatBlocks" to listOf("threadId" to "INTEGER")
        )
    }
}
