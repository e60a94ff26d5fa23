/*
 * Defines the Room database for accounts, per-account key/value storage, conversations, chat
 * messages and chat blocks, and the DAOs that work on them. When a database is opened, Room uses
 * the delegate from createOpenDelegate. It builds all tables on a fresh file, runs the listed
 * auto-migrations on an older one, and then checks the live schema against the expected TableInfo
 * for every table. The tables are linked by cascading foreign keys: User, then Conversations, then
 * ChatMessages and ChatBlocks. Those links only take effect because onOpen turns foreign keys on
 * for each connection. The DAOs are created lazily and share this database instance.
 */
package com.norsalor.talk.data.source.local

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.norsalor.talk.data.database.dao.ChatBlocksDao
import com.norsalor.talk.data.database.dao.ChatBlocksDao_Impl
import com.norsalor.talk.data.database.dao.ChatMessagesDao
import com.norsalor.talk.data.database.dao.ChatMessagesDao_Impl
import com.norsalor.talk.data.database.dao.ConversationsDao
import com.norsalor.talk.data.database.dao.ConversationsDao_Impl
import com.norsalor.talk.data.storage.ArbitraryStoragesDao
import com.norsalor.talk.data.storage.ArbitraryStoragesDao_Impl
import com.norsalor.talk.data.user.UsersDao
import com.norsalor.talk.data.user.UsersDao_Impl
import kotlin.reflect.KClass

/**
 * Room's concrete database class, which supplies the schema, validation, change tracking,
 * clearing, converters, migrations and DAO instances. The DAO getters below hand out one instance
 * per database object.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class TalkDatabase_Impl() : TalkDatabase() {
  /**
   * Lazy means UsersDao_Impl is only built on the first usersDao() call. Kotlin's default lazy
   * mode is synchronized, so threads racing on first use still share one instance.
   */
  private val _usersDao: Lazy<UsersDao> = lazy {
    UsersDao_Impl(this)
  }

  /**
   * Built on the first conversationsDao() call and reused after that. It is bound to this
   * database.
   */
  private val _conversationsDao: Lazy<ConversationsDao> = lazy {
    ConversationsDao_Impl(this)
  }

  /**
   * Built on the first chatMessagesDao() call and reused after that. It is bound to this database.
   */
  private val _chatMessagesDao: Lazy<ChatMessagesDao> = lazy {
    ChatMessagesDao_Impl(this)
  }

  /**
   * Built on the first chatBlocksDao() call and reused after that. It is bound to this database.
   */
  private val _chatBlocksDao: Lazy<ChatBlocksDao> = lazy {
    ChatBlocksDao_Impl(this)
  }

  /**
   * Built on the first arbitraryStoragesDao() call and reused after that. It is bound to this
   * database.
   */
  private val _arbitraryStoragesDao: Lazy<ArbitraryStoragesDao> = lazy {
    ArbitraryStoragesDao_Impl(this)
  }

  /**
   * Returns the object Room calls while opening the database file. It creates the tables on a new
   * file, drops them for a destructive reset, enables foreign keys on open, and validates the
   * schema after creation or migration.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version (26) and two identity hashes. The first hash is the one
    // written into room_master_table at 61. On a later open Room compares the stored hash with it
    // to find out whether the schema has changed.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(26,
        "4d93b9d96f466fccde5901e5274e941c", "53c95ebf6d76daec699ede9e371d4daf") {
      // Runs on a fresh database. Tables that are referenced by a foreign key are created ahead of
      // the tables that point at them. IF NOT EXISTS makes each statement a no-op when the table
      // or index is already there.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Accounts table with an auto-incrementing id. Conversations.accountId points at this id,
        // so deleting or renumbering a user cascades to that user's conversations. The column
        // definitions, including the serverVersion default, must match the validation entries at
        // 89-101 exactly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `username` TEXT, `baseUrl` TEXT, `token` TEXT, `displayName` TEXT, `pushConfigurationState` TEXT, `capabilities` TEXT, `serverVersion` TEXT DEFAULT '', `clientCertificate` TEXT, `externalSignalingServer` TEXT, `current` INTEGER NOT NULL, `scheduledForDeletion` INTEGER NOT NULL)")
        // The composite primary key allows one row per (accountIdentifier, key) pair, so a second
        // row with the same pair conflicts. This table has no foreign key to User, so its rows are
        // not removed by the user cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ArbitraryStorage` (`accountIdentifier` INTEGER NOT NULL, `key` TEXT NOT NULL, `object` TEXT, `value` TEXT, PRIMARY KEY(`accountIdentifier`, `key`))")
        // Conversations are keyed by the TEXT internalId. The foreign key ties accountId to
        // User.id with ON UPDATE and ON DELETE CASCADE: removing a user deletes that user's
        // conversations, and that delete cascades again into ChatMessages and ChatBlocks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Conversations` (`internalId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `token` TEXT NOT NULL, `displayName` TEXT NOT NULL, `actorId` TEXT NOT NULL, `actorType` TEXT NOT NULL, `avatarVersion` TEXT NOT NULL, `callFlag` INTEGER NOT NULL, `callRecording` INTEGER NOT NULL, `callStartTime` INTEGER NOT NULL, `canDeleteConversation` INTEGER NOT NULL, `canLeaveConversation` INTEGER NOT NULL, `canStartCall` INTEGER NOT NULL, `description` TEXT NOT NULL, `hasCall` INTEGER NOT NULL, `hasPassword` INTEGER NOT NULL, `isCustomAvatar` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `lastActivity` INTEGER NOT NULL, `lastCommonReadMessage` INTEGER NOT NULL, `lastMessage` TEXT, `lastPing` INTEGER NOT NULL, `lastReadMessage` INTEGER NOT NULL, `lobbyState` TEXT NOT NULL, `lobbyTimer` INTEGER NOT NULL, `messageExpiration` INTEGER NOT NULL, `name` TEXT NOT NULL, `notificationCalls` INTEGER NOT NULL, `notificationLevel` TEXT NOT NULL, `objectType` TEXT NOT NULL, `objectId` TEXT NOT NULL, `participantType` TEXT NOT NULL, `permissions` INTEGER NOT NULL, `readOnly` TEXT NOT NULL, `recordingConsent` INTEGER NOT NULL, `remoteServer` TEXT, `remoteToken` TEXT, `sessionId` TEXT NOT NULL, `status` TEXT, `statusClearAt` INTEGER, `statusIcon` TEXT, `statusMessage` TEXT, `type` TEXT NOT NULL, `unreadMention` INTEGER NOT NULL, `unreadMentionDirect` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `hasArchived` INTEGER NOT NULL, `hasSensitive` INTEGER NOT NULL, `hasImportant` INTEGER NOT NULL DEFAULT 0, `tagIds` TEXT, `hiddenPinnedId` INTEGER, `lastPinnedId` INTEGER, `attributes` INTEGER, `messageDraft` TEXT, `hiddenUpcomingEvent` TEXT, PRIMARY KEY(`internalId`), FOREIGN KEY(`accountId`) REFERENCES `User`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Non-unique index on the foreign-key column. It must match the Index entry at 183 by
        // name, uniqueness and columns, or validation fails.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Conversations_accountId` ON `Conversations` (`accountId`)")
        // Each message belongs to a conversation through internalConversationId, which points at
        // Conversations.internalId. So deleting a conversation, or changing its internalId,
        // cascades to its messages. Messages are keyed by their own TEXT internalId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessages` (`internalId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `token` TEXT NOT NULL, `id` INTEGER NOT NULL, `internalConversationId` TEXT NOT NULL, `threadId` INTEGER, `isThread` INTEGER NOT NULL, `actorDisplayName` TEXT NOT NULL, `message` TEXT NOT NULL, `actorId` TEXT NOT NULL, `actorType` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `expirationTimestamp` INTEGER NOT NULL, `isReplyable` INTEGER NOT NULL, `isTemporary` INTEGER NOT NULL, `lastEditActorDisplayName` TEXT, `lastEditActorId` TEXT, `lastEditActorType` TEXT, `lastEditTimestamp` INTEGER, `markdown` INTEGER, `messageParameters` TEXT, `messageType` TEXT NOT NULL, `parent` INTEGER, `reactions` TEXT, `reactionsSelf` TEXT, `referenceId` TEXT, `sendStatus` TEXT, `silent` INTEGER NOT NULL, `systemMessage` TEXT NOT NULL, `threadTitle` TEXT, `threadReplies` INTEGER, `timestamp` INTEGER NOT NULL, `pinnedActorType` TEXT, `pinnedActorId` TEXT, `pinnedActorDisplayName` TEXT, `pinnedAt` INTEGER, `pinnedUntil` INTEGER, `sendAt` INTEGER, PRIMARY KEY(`internalId`), FOREIGN KEY(`internalConversationId`) REFERENCES `Conversations`(`internalId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Unique index on internalId. Inserting a second message with the same internalId fails,
        // and validation at 235 expects this index with unique set to true.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatMessages_internalId` ON `ChatMessages` (`internalId`)")
        // Indexes the foreign-key column so that per-conversation lookups and cascade deletes can
        // find rows without scanning the table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatMessages_internalConversationId` ON `ChatMessages` (`internalConversationId`)")
        // Rows get an auto-incrementing id and are tied to a conversation by
        // internalConversationId with the same cascading rules as ChatMessages. oldestMessageId,
        // newestMessageId and hasHistory are required, but accountId, token and threadId may be
        // null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatBlocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `internalConversationId` TEXT NOT NULL, `accountId` INTEGER, `token` TEXT, `threadId` INTEGER, `oldestMessageId` INTEGER NOT NULL, `newestMessageId` INTEGER NOT NULL, `hasHistory` INTEGER NOT NULL, FOREIGN KEY(`internalConversationId`) REFERENCES `Conversations`(`internalId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Index for the ChatBlocks foreign-key column. It is checked against the entry at 259.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatBlocks_internalConversationId` ON `ChatBlocks` (`internalConversationId`)")
        // Room's bookkeeping table, which holds the identity hash compared on every later open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row. Running this again overwrites the
        // stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d93b9d96f466fccde5901e5274e941c')")
      }

      // Drops the five entity tables. Each table's indexes go with it, and room_master_table is
      // left in place. Room calls this when it falls back to a destructive reset and then calls
      // createAllTables again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `User`")
        connection.execSQL("DROP TABLE IF EXISTS `ArbitraryStorage`")
        connection.execSQL("DROP TABLE IF EXISTS `Conversations`")
        connection.execSQL("DROP TABLE IF EXISTS `ChatMessages`")
        connection.execSQL("DROP TABLE IF EXISTS `ChatBlocks`")
      }

      // Nothing extra runs after the tables are created on a new file.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes Room's FTS content-sync triggers before migrations run. This schema declares no
      // FTS tables, as the empty shadow-table map at 275 shows.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No work is needed after migrations. Validation runs separately in onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn (User, ArbitraryStorage, Conversations, ChatMessages, ChatBlocks),
      // it builds the expected TableInfo, reads the live table with TableInfo.read and compares
      // the two. The first mismatch returns an invalid result whose message holds both
      // descriptions. Later tables are not checked after that.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and origin. Position 1 marks the first primary-key column and 0 means the column is not
        // part of the key.
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsUser.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, 1))
        _columnsUser.put("username", TableInfo.Column("username", "TEXT", false, 0, null, 1))
        _columnsUser.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", false, 0, null, 1))
        _columnsUser.put("token", TableInfo.Column("token", "TEXT", false, 0, null, 1))
        _columnsUser.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, 1))
        _columnsUser.put("pushConfigurationState", TableInfo.Column("pushConfigurationState", "TEXT", false, 0, null, 1))
        _columnsUser.put("capabilities", TableInfo.Column("capabilities", "TEXT", false, 0, null, 1))
        // The default is stored as the SQL literal text used in the CREATE statement at 51. If a
        // migration gives the column a different default, this check can fail.
        _columnsUser.put("serverVersion", TableInfo.Column("serverVersion", "TEXT", false, 0, "''", 1))
        _columnsUser.put("clientCertificate", TableInfo.Column("clientCertificate", "TEXT", false, 0, null, 1))
        _columnsUser.put("externalSignalingServer", TableInfo.Column("externalSignalingServer", "TEXT", false, 0, null, 1))
        _columnsUser.put("current", TableInfo.Column("current", "INTEGER", true, 0, null, 1))
        _columnsUser.put("scheduledForDeletion", TableInfo.Column("scheduledForDeletion", "INTEGER", true, 0, null, 1))
        // User declares no foreign keys and no indexes, so both sets stay empty. The live table
        // must have none either for the comparison to pass.
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
        // Reads the columns, foreign keys and indexes that the file actually has for the table
        // named User.
        val _existingUser: TableInfo = TableInfo.read(connection, "User")
        // TableInfo equality compares the name, columns, foreign keys and indexes. A failure
        // reports the entity class so the developer can see which model no longer matches the
        // table.
        if (!_infoUser.equals(_existingUser)) {
          return ValidationResult(false,
              "User(com.norsalor.talk.data.user.model.UserEntity).\n Expected:\n$_infoUser\n Found:\n$_existingUser")
        }
        val _columnsArbitraryStorage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key columns are numbered in order: accountIdentifier is 1 and key is 2, matching
        // PRIMARY KEY(accountIdentifier, key) at 52.
        _columnsArbitraryStorage.put("accountIdentifier", TableInfo.Column("accountIdentifier", "INTEGER", true, 1, null, 1))
        _columnsArbitraryStorage.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        _columnsArbitraryStorage.put("object", TableInfo.Column("object", "TEXT", false, 0, null, 1))
        _columnsArbitraryStorage.put("value", TableInfo.Column("value", "TEXT", false, 0, null, 1))
        val _foreignKeysArbitraryStorage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArbitraryStorage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArbitraryStorage: TableInfo = TableInfo("ArbitraryStorage", _columnsArbitraryStorage, _foreignKeysArbitraryStorage, _indicesArbitraryStorage)
        // Reads the live ArbitraryStorage table for comparison with the expected layout above.
        val _existingArbitraryStorage: TableInfo = TableInfo.read(connection, "ArbitraryStorage")
        if (!_infoArbitraryStorage.equals(_existingArbitraryStorage)) {
          return ValidationResult(false,
              "ArbitraryStorage(com.norsalor.talk.data.storage.model.ArbitraryStorageEntity).\n Expected:\n$_infoArbitraryStorage\n Found:\n$_existingArbitraryStorage")
        }
        val _columnsConversations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // internalId is the only primary-key column, so it gets position 1. Every other column
        // uses 0.
        _columnsConversations.put("internalId", TableInfo.Column("internalId", "TEXT", true, 1, null, 1))
        _columnsConversations.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        _columnsConversations.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, 1))
        _columnsConversations.put("actorId", TableInfo.Column("actorId", "TEXT", true, 0, null, 1))
        _columnsConversations.put("actorType", TableInfo.Column("actorType", "TEXT", true, 0, null, 1))
        _columnsConversations.put("avatarVersion", TableInfo.Column("avatarVersion", "TEXT", true, 0, null, 1))
        _columnsConversations.put("callFlag", TableInfo.Column("callFlag", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("callRecording", TableInfo.Column("callRecording", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("callStartTime", TableInfo.Column("callStartTime", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("canDeleteConversation", TableInfo.Column("canDeleteConversation", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("canLeaveConversation", TableInfo.Column("canLeaveConversation", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("canStartCall", TableInfo.Column("canStartCall", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsConversations.put("hasCall", TableInfo.Column("hasCall", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("hasPassword", TableInfo.Column("hasPassword", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("isCustomAvatar", TableInfo.Column("isCustomAvatar", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("lastActivity", TableInfo.Column("lastActivity", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("lastCommonReadMessage", TableInfo.Column("lastCommonReadMessage", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("lastMessage", TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1))
        _columnsConversations.put("lastPing", TableInfo.Column("lastPing", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("lastReadMessage", TableInfo.Column("lastReadMessage", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("lobbyState", TableInfo.Column("lobbyState", "TEXT", true, 0, null, 1))
        _columnsConversations.put("lobbyTimer", TableInfo.Column("lobbyTimer", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("messageExpiration", TableInfo.Column("messageExpiration", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsConversations.put("notificationCalls", TableInfo.Column("notificationCalls", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("notificationLevel", TableInfo.Column("notificationLevel", "TEXT", true, 0, null, 1))
        _columnsConversations.put("objectType", TableInfo.Column("objectType", "TEXT", true, 0, null, 1))
        _columnsConversations.put("objectId", TableInfo.Column("objectId", "TEXT", true, 0, null, 1))
        _columnsConversations.put("participantType", TableInfo.Column("participantType", "TEXT", true, 0, null, 1))
        _columnsConversations.put("permissions", TableInfo.Column("permissions", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("readOnly", TableInfo.Column("readOnly", "TEXT", true, 0, null, 1))
        _columnsConversations.put("recordingConsent", TableInfo.Column("recordingConsent", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("remoteServer", TableInfo.Column("remoteServer", "TEXT", false, 0, null, 1))
        _columnsConversations.put("remoteToken", TableInfo.Column("remoteToken", "TEXT", false, 0, null, 1))
        _columnsConversations.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 0, null, 1))
        _columnsConversations.put("status", TableInfo.Column("status", "TEXT", false, 0, null, 1))
        _columnsConversations.put("statusClearAt", TableInfo.Column("statusClearAt", "INTEGER", false, 0, null, 1))
        _columnsConversations.put("statusIcon", TableInfo.Column("statusIcon", "TEXT", false, 0, null, 1))
        _columnsConversations.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0, null, 1))
        _columnsConversations.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsConversations.put("unreadMention", TableInfo.Column("unreadMention", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("unreadMentionDirect", TableInfo.Column("unreadMentionDirect", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("unreadMessages", TableInfo.Column("unreadMessages", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("hasArchived", TableInfo.Column("hasArchived", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("hasSensitive", TableInfo.Column("hasSensitive", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("hasImportant", TableInfo.Column("hasImportant", "INTEGER", true, 0, null, 1))
        _columnsConversations.put("tagIds", TableInfo.Column("tagIds", "TEXT", false, 0, null, 1))
        _columnsConversations.put("hiddenPinnedId", TableInfo.Column("hiddenPinnedId", "INTEGER", false, 0, null, 1))
        _columnsConversations.put("lastPinnedId", TableInfo.Column("lastPinnedId", "INTEGER", false, 0, null, 1))
        _columnsConversations.put("attributes", TableInfo.Column("attributes", "INTEGER", false, 0, null, 1))
        _columnsConversations.put("messageDraft", TableInfo.Column("messageDraft", "TEXT", false, 0, null, 1))
        _columnsConversations.put("hiddenUpcomingEvent", TableInfo.Column("hiddenUpcomingEvent", "TEXT", false, 0, null, 1))
        val _foreignKeysConversations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are the referenced table, the onDelete action, the onUpdate
        // action, the local columns and the referenced columns. This one mirrors the clause at 53.
        _foreignKeysConversations.add(TableInfo.ForeignKey("User", "CASCADE", "CASCADE",
            listOf("accountId"), listOf("id")))
        val _indicesConversations: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are the name, unique, the columns and their sort orders. ASC matches
        // the index created at 54, which gives no explicit order.
        _indicesConversations.add(TableInfo.Index("index_Conversations_accountId", false,
            listOf("accountId"), listOf("ASC")))
        val _infoConversations: TableInfo = TableInfo("Conversations", _columnsConversations,
            _foreignKeysConversations, _indicesConversations)
        // Reads the live Conversations table, including its foreign key and index, for comparison.
        val _existingConversations: TableInfo = TableInfo.read(connection, "Conversations")
        if (!_infoConversations.equals(_existingConversations)) {
          return ValidationResult(false,
              "Conversations(com.norsalor.talk.data.database.model.ConversationEntity).\n Expected:\n$_infoConversations\n Found:\n$_existingConversations")
        }
        val _columnsChatMessages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // internalId is the single key column, so it gets position 1. It is also covered by the
        // unique index at 235.
        _columnsChatMessages.put("internalId", TableInfo.Column("internalId", "TEXT", true, 1, null, 1))
        _columnsChatMessages.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("internalConversationId", TableInfo.Column("internalConversationId", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("threadId", TableInfo.Column("threadId", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("isThread", TableInfo.Column("isThread", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("actorDisplayName", TableInfo.Column("actorDisplayName", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("actorId", TableInfo.Column("actorId", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("actorType", TableInfo.Column("actorType", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("expirationTimestamp", TableInfo.Column("expirationTimestamp", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("isReplyable", TableInfo.Column("isReplyable", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("isTemporary", TableInfo.Column("isTemporary", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("lastEditActorDisplayName", TableInfo.Column("lastEditActorDisplayName", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("lastEditActorId", TableInfo.Column("lastEditActorId", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("lastEditActorType", TableInfo.Column("lastEditActorType", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("lastEditTimestamp", TableInfo.Column("lastEditTimestamp", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("markdown", TableInfo.Column("markdown", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("messageParameters", TableInfo.Column("messageParameters", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("parent", TableInfo.Column("parent", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("reactions", TableInfo.Column("reactions", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("reactionsSelf", TableInfo.Column("reactionsSelf", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("referenceId", TableInfo.Column("referenceId", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("sendStatus", TableInfo.Column("sendStatus", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("silent", TableInfo.Column("silent", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("systemMessage", TableInfo.Column("systemMessage", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("threadTitle", TableInfo.Column("threadTitle", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("threadReplies", TableInfo.Column("threadReplies", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("pinnedActorType", TableInfo.Column("pinnedActorType", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("pinnedActorId", TableInfo.Column("pinnedActorId", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("pinnedActorDisplayName", TableInfo.Column("pinnedActorDisplayName", "TEXT", false, 0, null, 1))
        _columnsChatMessages.put("pinnedAt", TableInfo.Column("pinnedAt", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("pinnedUntil", TableInfo.Column("pinnedUntil", "INTEGER", false, 0, null, 1))
        _columnsChatMessages.put("sendAt", TableInfo.Column("sendAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysChatMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Mirrors the CASCADE foreign key from internalConversationId to Conversations.internalId
        // declared at 55.
        _foreignKeysChatMessages.add(TableInfo.ForeignKey("Conversations", "CASCADE", "CASCADE",
            listOf("internalConversationId"), listOf("internalId")))
        val _indicesChatMessages: MutableSet<TableInfo.Index> = mutableSetOf()
        // unique = true has to agree with CREATE UNIQUE INDEX at 56.
        _indicesChatMessages.add(TableInfo.Index("index_ChatMessages_internalId", true,
            listOf("internalId"), listOf("ASC")))
        // Non-unique index matching the statement at 57.
        _indicesChatMessages.add(TableInfo.Index("index_ChatMessages_internalConversationId", false,
            listOf("internalConversationId"), listOf("ASC")))
        val _infoChatMessages: TableInfo = TableInfo("ChatMessages", _columnsChatMessages,
            _foreignKeysChatMessages, _indicesChatMessages)
        // Reads the live ChatMessages table for comparison.
        val _existingChatMessages: TableInfo = TableInfo.read(connection, "ChatMessages")
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return ValidationResult(false,
              "ChatMessages(com.norsalor.talk.data.database.model.ChatMessageEntity).\n Expected:\n$_infoChatMessages\n Found:\n$_existingChatMessages")
        }
        val _columnsChatBlocks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The auto-increment id is the sole primary-key column, so it gets position 1.
        _columnsChatBlocks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChatBlocks.put("internalConversationId", TableInfo.Column("internalConversationId", "TEXT", true, 0, null, 1))
        _columnsChatBlocks.put("accountId", TableInfo.Column("accountId", "INTEGER", false, 0, null, 1))
        _columnsChatBlocks.put("token", TableInfo.Column("token", "TEXT", false, 0, null, 1))
        _columnsChatBlocks.put("threadId", TableInfo.Column("threadId", "INTEGER", false, 0, null, 1))
        _columnsChatBlocks.put("oldestMessageId", TableInfo.Column("oldestMessageId", "INTEGER", true, 0, null, 1))
        _columnsChatBlocks.put("newestMessageId", TableInfo.Column("newestMessageId", "INTEGER", true, 0, null, 1))
        _columnsChatBlocks.put("hasHistory", TableInfo.Column("hasHistory", "INTEGER", true, 0, null, 1))
        val _foreignKeysChatBlocks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Mirrors the CASCADE foreign key at 58, so ChatBlocks rows follow their conversation on
        // delete and on key change.
        _foreignKeysChatBlocks.add(TableInfo.ForeignKey("Conversations", "CASCADE", "CASCADE",
            listOf("internalConversationId"), listOf("internalId")))
        val _indicesChatBlocks: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesChatBlocks.add(TableInfo.Index("index_ChatBlocks_internalConversationId", false,
            listOf("internalConversationId"), listOf("ASC")))
        val _infoChatBlocks: TableInfo = TableInfo("ChatBlocks", _columnsChatBlocks,
            _foreignKeysChatBlocks, _indicesChatBlocks)
        // Reads the live ChatBlocks table for comparison.
        val _existingChatBlocks: TableInfo = TableInfo.read(connection, "ChatBlocks")
        if (!_infoChatBlocks.equals(_existingChatBlocks)) {
          return ValidationResult(false,
              "ChatBlocks(com.norsalor.talk.data.database.model.ChatBlockEntity).\n Expected:\n$_infoChatBlocks\n Found:\n$_existingChatBlocks")
        }
        // Reached only when all five tables matched.
        return ValidationResult(true, null)
      }
    }
    // Room keeps this delegate and calls it on each open of the database file.
    return _openDelegate
  }

  /**
   * Lists the five tables whose writes notify observers. Both maps are empty because the schema
   * has no FTS shadow tables and no views. A table left out here would not trigger refreshes of
   * the queries that read it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "ArbitraryStorage",
        "Conversations", "ChatMessages", "ChatBlocks")
  }

  /**
   * Deletes every row from all five tables. Passing true tells Room the schema has foreign keys,
   * so it defers foreign-key checks until the deletes finish and the order of the table names does
   * not cause violations part-way through.
   */
  public override fun clearAllTables() {
    super.performClear(true, "User", "ArbitraryStorage", "Conversations", "ChatMessages",
        "ChatBlocks")
  }

  /**
   * Maps each DAO interface to the type-converter classes it needs, so Room can check that the
   * builder supplied them. ConversationsDao_Impl exposes its list as a property, and the other
   * DAOs use a getter method.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(UsersDao::class, UsersDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConversationsDao::class, ConversationsDao_Impl.requiredConverters)
    _typeConvertersMap.put(ChatMessagesDao::class, ChatMessagesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatBlocksDao::class, ChatBlocksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ArbitraryStoragesDao::class, ArbitraryStoragesDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because none of the auto-migrations below needs a spec class, so Room expects
   * no specs from the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns the automatic migration steps, each of which moves the schema from one version to the
   * next. Room chains them by their start and end versions. For example, a database at version 19
   * runs 19→20, 20→21 and so on through 25→26 to reach the delegate's version 26. Version steps
   * not covered by these pairs are not handled by this list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(TalkDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(TalkDatabase_AutoMigration_25_26_Impl())
    return _autoMigrations
  }

  /**
   * Each DAO getter returns the single lazily built instance from the fields above, so repeated
   * calls return the same object.
   */
  public override fun usersDao(): UsersDao = _usersDao.value

  public override fun conversationsDao(): ConversationsDao = _conversationsDao.value

  public override fun chatMessagesDao(): ChatMessagesDao = _chatMessagesDao.value

  public override fun chatBlocksDao(): ChatBlocksDao = _chatBlocksDao.value

  public override fun arbitraryStoragesDao(): ArbitraryStoragesDao = _arbitraryStoragesDao.value
}
