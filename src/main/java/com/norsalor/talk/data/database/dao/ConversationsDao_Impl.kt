/*
 * Stores, reads and deletes rows of the Conversations SQLite table for the Room database passed to
 * the constructor, mapping each ConversationEntity property to one of 48 columns. Writes run
 * through performBlocking on a writable connection inside a transaction. A single update uses a
 * dedicated update adapter, a batch uses an upsert adapter that pairs an insert with an update
 * keyed on internalId, and both deletes prepare their own statements. Reads return Flows from
 * createFlow that watch the Conversations table, so a write to that table re-runs the query and
 * emits a fresh result. Six enum types are kept as constant names through private to-text and
 * from-text helpers, and reading a name those helpers do not know throws.
 */
package com.norsalor.talk.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.norsalor.talk.data.database.model.ConversationEntity
import com.norsalor.talk.models.json.conversations.ConversationEnums.ConversationReadOnlyState
import com.norsalor.talk.models.json.conversations.ConversationEnums.ConversationType
import com.norsalor.talk.models.json.conversations.ConversationEnums.LobbyState
import com.norsalor.talk.models.json.conversations.ConversationEnums.NotificationLevel
import com.norsalor.talk.models.json.conversations.ConversationEnums.ObjectType
import com.norsalor.talk.models.json.participants.Participant.ParticipantType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements ConversationsDao on one RoomDatabase. The init block stores the database and builds
 * the two statement adapters. Each query method then prepares, binds, runs and closes its own
 * statement on every call, so no statement outlives a single call.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ConversationsDao_Impl(
  __db: RoomDatabase,
) : ConversationsDao {
  /**
   * Database whose connections every method borrows through performBlocking or createFlow. It is
   * set once in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Batch write path behind upsertConversations. For each entity it first tries the insert below,
   * and when that insert hits a unique-key conflict it runs the paired update, which overwrites
   * the existing row with the same internalId.
   */
  private val __upsertAdapterOfConversationEntity: EntityUpsertAdapter<ConversationEntity>

  /**
   * Single-row write path behind updateConversation. It only updates, matching on internalId, and
   * never inserts, so an entity whose internalId is not yet stored changes nothing.
   */
  private val __updateAdapterOfConversationEntity: EntityDeleteOrUpdateAdapter<ConversationEntity>

  init {
    this.__db = __db
    // The insert half of the upsert names 48 columns and 48 placeholders in the same order that
    // bind fills them. Adding, removing or moving a column means changing the column list, the
    // placeholder count and every bind index together; otherwise values land in the wrong column
    // or the statement fails to bind.
    this.__upsertAdapterOfConversationEntity = EntityUpsertAdapter<ConversationEntity>(object : EntityInsertAdapter<ConversationEntity>() {
      // Plain INSERT with no conflict clause, so a row whose unique key already exists makes the
      // insert fail with a constraint error. That failure is what lets the upsert adapter fall
      // back to the update half instead of writing a duplicate.
      protected override fun createQuery(): String =
          "INSERT INTO `Conversations` (`internalId`,`accountId`,`token`,`displayName`,`actorId`,`actorType`,`avatarVersion`,`callFlag`,`callRecording`,`callStartTime`,`canDeleteConversation`,`canLeaveConversation`,`canStartCall`,`description`,`hasCall`,`hasPassword`,`isCustomAvatar`,`isFavorite`,`lastActivity`,`lastCommonReadMessage`,`lastMessage`,`lastPing`,`lastReadMessage`,`lobbyState`,`lobbyTimer`,`messageExpiration`,`name`,`notificationCalls`,`notificationLevel`,`objectType`,`objectId`,`participantType`,`permissions`,`readOnly`,`recordingConsent`,`remoteServer`,`remoteToken`,`sessionId`,`status`,`statusClearAt`,`statusIcon`,`statusMessage`,`type`,`unreadMention`,`unreadMentionDirect`,`unreadMessages`,`hasArchived`,`hasSensitive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 1-based placeholders from one entity; index n must be the n-th column named in
      // createQuery. Property and column names differ in four places: 17 is isCustomAvatar fed
      // from hasCustomAvatar, 18 is isFavorite fed from favorite, 34 is readOnly and 35 is
      // recordingConsent.
      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        // Text properties without a null check are non-null in the entity, so they are bound with
        // bindText directly.
        statement.bindText(1, entity.internalId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.token)
        statement.bindText(4, entity.displayName)
        statement.bindText(5, entity.actorId)
        statement.bindText(6, entity.actorType)
        statement.bindText(7, entity.avatarVersion)
        // Int properties are widened with toLong for bindLong. The readers narrow them back with
        // toInt, so a value round-trips unchanged as long as it fits in an Int.
        statement.bindLong(8, entity.callFlag.toLong())
        statement.bindLong(9, entity.callRecording.toLong())
        // callStartTime is already a Long and needs no widening; lastActivity, lastPing and
        // lobbyTimer are handled the same way.
        statement.bindLong(10, entity.callStartTime)
        // Booleans are stored as the integers 1 and 0. The readers treat any non-zero value as
        // true, so a stored 1 reads back as true and 0 as false.
        val _tmp: Int = if (entity.canDeleteConversation) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.canLeaveConversation) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.canStartCall) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        statement.bindText(14, entity.description)
        val _tmp_3: Int = if (entity.hasCall) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.hasPassword) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.hasCustomAvatar) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.favorite) 1 else 0
        statement.bindLong(18, _tmp_6.toLong())
        statement.bindLong(19, entity.lastActivity)
        statement.bindLong(20, entity.lastCommonReadMessage.toLong())
        // Nullable properties are copied to a local once, then bound as SQL NULL when absent and
        // as text when present. The readers check isNull on the same column, so a null written
        // here comes back as null rather than as text.
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLastMessage)
        }
        statement.bindLong(22, entity.lastPing)
        statement.bindLong(23, entity.lastReadMessage.toLong())
        // Enums are stored as the constant's name through the matching helper; for example,
        // LOBBY_STATE_MODERATORS_ONLY is stored as exactly that text. Every name written here must
        // also be accepted by the corresponding stringToEnum helper, or the row cannot be read
        // back.
        statement.bindText(24, __LobbyState_enumToString(entity.lobbyState))
        statement.bindLong(25, entity.lobbyTimer)
        statement.bindLong(26, entity.messageExpiration.toLong())
        statement.bindText(27, entity.name)
        statement.bindLong(28, entity.notificationCalls.toLong())
        // notificationLevel, objectType and participantType follow the same pattern of storing the
        // name text of their enum constants.
        statement.bindText(29, __NotificationLevel_enumToString(entity.notificationLevel))
        statement.bindText(30, __ObjectType_enumToString(entity.objectType))
        statement.bindText(31, entity.objectId)
        statement.bindText(32, __ParticipantType_enumToString(entity.participantType))
        statement.bindLong(33, entity.permissions.toLong())
        // conversationReadOnlyState is written to the readOnly column, one of the places where
        // property and column names differ.
        statement.bindText(34, __ConversationReadOnlyState_enumToString(entity.conversationReadOnlyState))
        // recordingConsentRequired is an Int, not a Boolean, so it is widened like the other
        // counts and stored in the recordingConsent column.
        statement.bindLong(35, entity.recordingConsentRequired.toLong())
        val _tmpRemoteServer: String? = entity.remoteServer
        if (_tmpRemoteServer == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpRemoteServer)
        }
        val _tmpRemoteToken: String? = entity.remoteToken
        if (_tmpRemoteToken == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpRemoteToken)
        }
        // sessionId is non-null text, unlike the status fields after it, which may be NULL.
        statement.bindText(38, entity.sessionId)
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpStatus)
        }
        // statusClearAt is a nullable Long, so it uses bindLong when present and bindNull
        // otherwise, instead of the text path used by its neighbours.
        val _tmpStatusClearAt: Long? = entity.statusClearAt
        if (_tmpStatusClearAt == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpStatusClearAt)
        }
        val _tmpStatusIcon: String? = entity.statusIcon
        if (_tmpStatusIcon == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpStatusIcon)
        }
        val _tmpStatusMessage: String? = entity.statusMessage
        if (_tmpStatusMessage == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpStatusMessage)
        }
        // The type column holds the ConversationType constant name produced by the helper.
        statement.bindText(43, __ConversationType_enumToString(entity.type))
        val _tmp_7: Int = if (entity.unreadMention) 1 else 0
        statement.bindLong(44, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.unreadMentionDirect) 1 else 0
        statement.bindLong(45, _tmp_8.toLong())
        // unreadMessages is a plain count widened to Long; unreadMention and unreadMentionDirect
        // next to it are flags stored as 1 or 0.
        statement.bindLong(46, entity.unreadMessages.toLong())
        val _tmp_9: Int = if (entity.hasArchived) 1 else 0
        statement.bindLong(47, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.hasSensitive) 1 else 0
        statement.bindLong(48, _tmp_10.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
      // Update half of the upsert, run only for an entity whose insert conflicted. It has 49
      // placeholders: the 48 SET values in the same column order as the insert, plus the
      // internalId in the WHERE clause.
      protected override fun createQuery(): String =
          "UPDATE `Conversations` SET `internalId` = ?,`accountId` = ?,`token` = ?,`displayName` = ?,`actorId` = ?,`actorType` = ?,`avatarVersion` = ?,`callFlag` = ?,`callRecording` = ?,`callStartTime` = ?,`canDeleteConversation` = ?,`canLeaveConversation` = ?,`canStartCall` = ?,`description` = ?,`hasCall` = ?,`hasPassword` = ?,`isCustomAvatar` = ?,`isFavorite` = ?,`lastActivity` = ?,`lastCommonReadMessage` = ?,`lastMessage` = ?,`lastPing` = ?,`lastReadMessage` = ?,`lobbyState` = ?,`lobbyTimer` = ?,`messageExpiration` = ?,`name` = ?,`notificationCalls` = ?,`notificationLevel` = ?,`objectType` = ?,`objectId` = ?,`participantType` = ?,`permissions` = ?,`readOnly` = ?,`recordingConsent` = ?,`remoteServer` = ?,`remoteToken` = ?,`sessionId` = ?,`status` = ?,`statusClearAt` = ?,`statusIcon` = ?,`statusMessage` = ?,`type` = ?,`unreadMention` = ?,`unreadMentionDirect` = ?,`unreadMessages` = ?,`hasArchived` = ?,`hasSensitive` = ? WHERE `internalId` = ?"

      // Repeats the insert binding for positions 1 to 48, so both halves of the upsert must be
      // edited together whenever a column changes.
      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        // internalId is also written into its own column. Because it is the same value bound at 49
        // for the WHERE clause, the row keeps its key.
        statement.bindText(1, entity.internalId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.token)
        statement.bindText(4, entity.displayName)
        statement.bindText(5, entity.actorId)
        statement.bindText(6, entity.actorType)
        statement.bindText(7, entity.avatarVersion)
        statement.bindLong(8, entity.callFlag.toLong())
        statement.bindLong(9, entity.callRecording.toLong())
        statement.bindLong(10, entity.callStartTime)
        val _tmp: Int = if (entity.canDeleteConversation) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.canLeaveConversation) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.canStartCall) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        statement.bindText(14, entity.description)
        val _tmp_3: Int = if (entity.hasCall) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.hasPassword) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.hasCustomAvatar) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.favorite) 1 else 0
        statement.bindLong(18, _tmp_6.toLong())
        statement.bindLong(19, entity.lastActivity)
        statement.bindLong(20, entity.lastCommonReadMessage.toLong())
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLastMessage)
        }
        statement.bindLong(22, entity.lastPing)
        statement.bindLong(23, entity.lastReadMessage.toLong())
        statement.bindText(24, __LobbyState_enumToString(entity.lobbyState))
        statement.bindLong(25, entity.lobbyTimer)
        statement.bindLong(26, entity.messageExpiration.toLong())
        statement.bindText(27, entity.name)
        statement.bindLong(28, entity.notificationCalls.toLong())
        statement.bindText(29, __NotificationLevel_enumToString(entity.notificationLevel))
        statement.bindText(30, __ObjectType_enumToString(entity.objectType))
        statement.bindText(31, entity.objectId)
        statement.bindText(32, __ParticipantType_enumToString(entity.participantType))
        statement.bindLong(33, entity.permissions.toLong())
        statement.bindText(34, __ConversationReadOnlyState_enumToString(entity.conversationReadOnlyState))
        statement.bindLong(35, entity.recordingConsentRequired.toLong())
        val _tmpRemoteServer: String? = entity.remoteServer
        if (_tmpRemoteServer == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpRemoteServer)
        }
        val _tmpRemoteToken: String? = entity.remoteToken
        if (_tmpRemoteToken == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpRemoteToken)
        }
        statement.bindText(38, entity.sessionId)
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpStatus)
        }
        val _tmpStatusClearAt: Long? = entity.statusClearAt
        if (_tmpStatusClearAt == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpStatusClearAt)
        }
        val _tmpStatusIcon: String? = entity.statusIcon
        if (_tmpStatusIcon == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpStatusIcon)
        }
        val _tmpStatusMessage: String? = entity.statusMessage
        if (_tmpStatusMessage == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpStatusMessage)
        }
        statement.bindText(43, __ConversationType_enumToString(entity.type))
        val _tmp_7: Int = if (entity.unreadMention) 1 else 0
        statement.bindLong(44, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.unreadMentionDirect) 1 else 0
        statement.bindLong(45, _tmp_8.toLong())
        statement.bindLong(46, entity.unreadMessages.toLong())
        val _tmp_9: Int = if (entity.hasArchived) 1 else 0
        statement.bindLong(47, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.hasSensitive) 1 else 0
        statement.bindLong(48, _tmp_10.toLong())
        // Position 49 is the WHERE internalId placeholder that picks the existing row to
        // overwrite.
        statement.bindText(49, entity.internalId)
      }
    }
    )
    // Standalone update used by updateConversation, with the same column set and key. UPDATE OR
    // ABORT makes SQLite's default conflict handling explicit, so a constraint violation aborts
    // the statement and the exception leaves updateConversation.
    this.__updateAdapterOfConversationEntity = object : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Conversations` SET `internalId` = ?,`accountId` = ?,`token` = ?,`displayName` = ?,`actorId` = ?,`actorType` = ?,`avatarVersion` = ?,`callFlag` = ?,`callRecording` = ?,`callStartTime` = ?,`canDeleteConversation` = ?,`canLeaveConversation` = ?,`canStartCall` = ?,`description` = ?,`hasCall` = ?,`hasPassword` = ?,`isCustomAvatar` = ?,`isFavorite` = ?,`lastActivity` = ?,`lastCommonReadMessage` = ?,`lastMessage` = ?,`lastPing` = ?,`lastReadMessage` = ?,`lobbyState` = ?,`lobbyTimer` = ?,`messageExpiration` = ?,`name` = ?,`notificationCalls` = ?,`notificationLevel` = ?,`objectType` = ?,`objectId` = ?,`participantType` = ?,`permissions` = ?,`readOnly` = ?,`recordingConsent` = ?,`remoteServer` = ?,`remoteToken` = ?,`sessionId` = ?,`status` = ?,`statusClearAt` = ?,`statusIcon` = ?,`statusMessage` = ?,`type` = ?,`unreadMention` = ?,`unreadMentionDirect` = ?,`unreadMessages` = ?,`hasArchived` = ?,`hasSensitive` = ? WHERE `internalId` = ?"

      // Same 48 bindings as the upsert's update, plus the key at 49. All three bind methods and
      // the two readers must stay in step with each other and with ConversationEntity's
      // properties.
      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        statement.bindText(1, entity.internalId)
        statement.bindLong(2, entity.accountId)
        statement.bindText(3, entity.token)
        statement.bindText(4, entity.displayName)
        statement.bindText(5, entity.actorId)
        statement.bindText(6, entity.actorType)
        statement.bindText(7, entity.avatarVersion)
        statement.bindLong(8, entity.callFlag.toLong())
        statement.bindLong(9, entity.callRecording.toLong())
        statement.bindLong(10, entity.callStartTime)
        val _tmp: Int = if (entity.canDeleteConversation) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmp_1: Int = if (entity.canLeaveConversation) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.canStartCall) 1 else 0
        statement.bindLong(13, _tmp_2.toLong())
        statement.bindText(14, entity.description)
        val _tmp_3: Int = if (entity.hasCall) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.hasPassword) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.hasCustomAvatar) 1 else 0
        statement.bindLong(17, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.favorite) 1 else 0
        statement.bindLong(18, _tmp_6.toLong())
        statement.bindLong(19, entity.lastActivity)
        statement.bindLong(20, entity.lastCommonReadMessage.toLong())
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpLastMessage)
        }
        statement.bindLong(22, entity.lastPing)
        statement.bindLong(23, entity.lastReadMessage.toLong())
        statement.bindText(24, __LobbyState_enumToString(entity.lobbyState))
        statement.bindLong(25, entity.lobbyTimer)
        statement.bindLong(26, entity.messageExpiration.toLong())
        statement.bindText(27, entity.name)
        statement.bindLong(28, entity.notificationCalls.toLong())
        statement.bindText(29, __NotificationLevel_enumToString(entity.notificationLevel))
        statement.bindText(30, __ObjectType_enumToString(entity.objectType))
        statement.bindText(31, entity.objectId)
        statement.bindText(32, __ParticipantType_enumToString(entity.participantType))
        statement.bindLong(33, entity.permissions.toLong())
        statement.bindText(34, __ConversationReadOnlyState_enumToString(entity.conversationReadOnlyState))
        statement.bindLong(35, entity.recordingConsentRequired.toLong())
        val _tmpRemoteServer: String? = entity.remoteServer
        if (_tmpRemoteServer == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpRemoteServer)
        }
        val _tmpRemoteToken: String? = entity.remoteToken
        if (_tmpRemoteToken == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpRemoteToken)
        }
        statement.bindText(38, entity.sessionId)
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpStatus)
        }
        val _tmpStatusClearAt: Long? = entity.statusClearAt
        if (_tmpStatusClearAt == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _tmpStatusClearAt)
        }
        val _tmpStatusIcon: String? = entity.statusIcon
        if (_tmpStatusIcon == null) {
          statement.bindNull(41)
        } else {
          statement.bindText(41, _tmpStatusIcon)
        }
        val _tmpStatusMessage: String? = entity.statusMessage
        if (_tmpStatusMessage == null) {
          statement.bindNull(42)
        } else {
          statement.bindText(42, _tmpStatusMessage)
        }
        statement.bindText(43, __ConversationType_enumToString(entity.type))
        val _tmp_7: Int = if (entity.unreadMention) 1 else 0
        statement.bindLong(44, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.unreadMentionDirect) 1 else 0
        statement.bindLong(45, _tmp_8.toLong())
        statement.bindLong(46, entity.unreadMessages.toLong())
        val _tmp_9: Int = if (entity.hasArchived) 1 else 0
        statement.bindLong(47, _tmp_9.toLong())
        val _tmp_10: Int = if (entity.hasSensitive) 1 else 0
        statement.bindLong(48, _tmp_10.toLong())
        // The WHERE key. The row count returned by handle is discarded by updateConversation, so
        // callers cannot tell whether any row matched.
        statement.bindText(49, entity.internalId)
      }
    }
  }

  /**
   * Blocks the calling thread while the update runs on a writable connection inside a transaction.
   * If the update throws, the exception propagates to the caller.
   */
  public override fun updateConversation(conversationEntity: ConversationEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfConversationEntity.handle(_connection, conversationEntity)
  }

  /**
   * Writes the whole list in one transaction, so if any entity fails for a reason other than the
   * key conflict the upsert handles, the entities before it are rolled back too. An empty list
   * writes nothing.
   */
  public override fun upsertConversations(conversationEntities: List<ConversationEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfConversationEntity.upsert(_connection, conversationEntities)
  }

  /**
   * Emits every conversation stored for the account, in whatever order SQLite returns them because
   * the query has no ORDER BY. An account with no rows emits an empty list, not null.
   */
  public override fun getConversationsForUser(accountId: Long): Flow<List<ConversationEntity>> {
    val _sql: String = "SELECT * FROM Conversations where accountId = ?"
    // createFlow runs this block again whenever the Conversations table is written through Room.
    // Any upsert, update or delete, even one for another account, therefore causes a fresh query
    // and a new emission.
    return createFlow(__db, false, arrayOf("Conversations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement even when a column lookup or an enum
      // conversion throws partway through the rows.
      try {
        // accountId is the query's only parameter, at index 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        // Columns are located by name, not by position, so the column order of SELECT * does not
        // matter. A missing column makes getColumnIndexOrThrow throw, and that error fails the
        // Flow.
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfAvatarVersion: Int = getColumnIndexOrThrow(_stmt, "avatarVersion")
        val _columnIndexOfCallFlag: Int = getColumnIndexOrThrow(_stmt, "callFlag")
        val _columnIndexOfCallRecording: Int = getColumnIndexOrThrow(_stmt, "callRecording")
        val _columnIndexOfCallStartTime: Int = getColumnIndexOrThrow(_stmt, "callStartTime")
        val _columnIndexOfCanDeleteConversation: Int = getColumnIndexOrThrow(_stmt, "canDeleteConversation")
        val _columnIndexOfCanLeaveConversation: Int = getColumnIndexOrThrow(_stmt, "canLeaveConversation")
        val _columnIndexOfCanStartCall: Int = getColumnIndexOrThrow(_stmt, "canStartCall")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfHasPassword: Int = getColumnIndexOrThrow(_stmt, "hasPassword")
        // Here the column names differ from the property names: isCustomAvatar feeds
        // hasCustomAvatar and isFavorite feeds favorite. Further down, readOnly feeds the
        // read-only state and recordingConsent feeds recordingConsentRequired.
        val _columnIndexOfHasCustomAvatar: Int = getColumnIndexOrThrow(_stmt, "isCustomAvatar")
        val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfLastActivity: Int = getColumnIndexOrThrow(_stmt, "lastActivity")
        val _columnIndexOfLastCommonReadMessage: Int = getColumnIndexOrThrow(_stmt, "lastCommonReadMessage")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfLastPing: Int = getColumnIndexOrThrow(_stmt, "lastPing")
        val _columnIndexOfLastReadMessage: Int = getColumnIndexOrThrow(_stmt, "lastReadMessage")
        val _columnIndexOfLobbyState: Int = getColumnIndexOrThrow(_stmt, "lobbyState")
        val _columnIndexOfLobbyTimer: Int = getColumnIndexOrThrow(_stmt, "lobbyTimer")
        val _columnIndexOfMessageExpiration: Int = getColumnIndexOrThrow(_stmt, "messageExpiration")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNotificationCalls: Int = getColumnIndexOrThrow(_stmt, "notificationCalls")
        val _columnIndexOfNotificationLevel: Int = getColumnIndexOrThrow(_stmt, "notificationLevel")
        val _columnIndexOfObjectType: Int = getColumnIndexOrThrow(_stmt, "objectType")
        val _columnIndexOfObjectId: Int = getColumnIndexOrThrow(_stmt, "objectId")
        val _columnIndexOfParticipantType: Int = getColumnIndexOrThrow(_stmt, "participantType")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfReadOnly: Int = getColumnIndexOrThrow(_stmt, "readOnly")
        val _columnIndexOfRecordingConsentRequired: Int = getColumnIndexOrThrow(_stmt, "recordingConsent")
        val _columnIndexOfRemoteServer: Int = getColumnIndexOrThrow(_stmt, "remoteServer")
        val _columnIndexOfRemoteToken: Int = getColumnIndexOrThrow(_stmt, "remoteToken")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfStatusClearAt: Int = getColumnIndexOrThrow(_stmt, "statusClearAt")
        val _columnIndexOfStatusIcon: Int = getColumnIndexOrThrow(_stmt, "statusIcon")
        val _columnIndexOfStatusMessage: Int = getColumnIndexOrThrow(_stmt, "statusMessage")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUnreadMention: Int = getColumnIndexOrThrow(_stmt, "unreadMention")
        val _columnIndexOfUnreadMentionDirect: Int = getColumnIndexOrThrow(_stmt, "unreadMentionDirect")
        val _columnIndexOfUnreadMessages: Int = getColumnIndexOrThrow(_stmt, "unreadMessages")
        val _columnIndexOfHasArchived: Int = getColumnIndexOrThrow(_stmt, "hasArchived")
        val _columnIndexOfHasSensitive: Int = getColumnIndexOrThrow(_stmt, "hasSensitive")
        // Rows are collected into a fresh list on each run, so every emission is its own list.
        val _result: MutableList<ConversationEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop. With no matching rows, the body never runs.
        while (_stmt.step()) {
          val _item: ConversationEntity
          val _tmpInternalId: String
          // Columns read without an isNull check are assumed to hold values, matching the non-null
          // properties the writers bound with bindText or bindLong.
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpAvatarVersion: String
          _tmpAvatarVersion = _stmt.getText(_columnIndexOfAvatarVersion)
          val _tmpCallFlag: Int
          // Int properties come back through toInt, which keeps only the low 32 bits. For example,
          // a stored 4294967297 would read as 1, while values written from an Int always fit.
          _tmpCallFlag = _stmt.getLong(_columnIndexOfCallFlag).toInt()
          val _tmpCallRecording: Int
          _tmpCallRecording = _stmt.getLong(_columnIndexOfCallRecording).toInt()
          val _tmpCallStartTime: Long
          _tmpCallStartTime = _stmt.getLong(_columnIndexOfCallStartTime)
          val _tmpCanDeleteConversation: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanDeleteConversation).toInt()
          // Any non-zero integer counts as true, so a stored 2 would also read as true; only 0
          // gives false.
          _tmpCanDeleteConversation = _tmp != 0
          val _tmpCanLeaveConversation: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanLeaveConversation).toInt()
          _tmpCanLeaveConversation = _tmp_1 != 0
          val _tmpCanStartCall: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanStartCall).toInt()
          _tmpCanStartCall = _tmp_2 != 0
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpHasCall: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasCall).toInt()
          _tmpHasCall = _tmp_3 != 0
          val _tmpHasPassword: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasPassword).toInt()
          _tmpHasPassword = _tmp_4 != 0
          val _tmpHasCustomAvatar: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHasCustomAvatar).toInt()
          _tmpHasCustomAvatar = _tmp_5 != 0
          val _tmpFavorite: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfFavorite).toInt()
          _tmpFavorite = _tmp_6 != 0
          val _tmpLastActivity: Long
          _tmpLastActivity = _stmt.getLong(_columnIndexOfLastActivity)
          val _tmpLastCommonReadMessage: Int
          _tmpLastCommonReadMessage = _stmt.getLong(_columnIndexOfLastCommonReadMessage).toInt()
          // lastMessage is nullable, so isNull is checked first and a NULL column becomes null
          // instead of being read as text.
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpLastPing: Long
          _tmpLastPing = _stmt.getLong(_columnIndexOfLastPing)
          val _tmpLastReadMessage: Int
          _tmpLastReadMessage = _stmt.getLong(_columnIndexOfLastReadMessage).toInt()
          val _tmpLobbyState: LobbyState
          // Stored names are turned back into enum constants. An unknown name throws
          // IllegalArgumentException, which fails the whole emission instead of skipping that one
          // row.
          _tmpLobbyState = __LobbyState_stringToEnum(_stmt.getText(_columnIndexOfLobbyState))
          val _tmpLobbyTimer: Long
          _tmpLobbyTimer = _stmt.getLong(_columnIndexOfLobbyTimer)
          val _tmpMessageExpiration: Int
          _tmpMessageExpiration = _stmt.getLong(_columnIndexOfMessageExpiration).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNotificationCalls: Int
          _tmpNotificationCalls = _stmt.getLong(_columnIndexOfNotificationCalls).toInt()
          val _tmpNotificationLevel: NotificationLevel
          _tmpNotificationLevel = __NotificationLevel_stringToEnum(_stmt.getText(_columnIndexOfNotificationLevel))
          val _tmpObjectType: ObjectType
          _tmpObjectType = __ObjectType_stringToEnum(_stmt.getText(_columnIndexOfObjectType))
          val _tmpObjectId: String
          _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
          val _tmpParticipantType: ParticipantType
          _tmpParticipantType = __ParticipantType_stringToEnum(_stmt.getText(_columnIndexOfParticipantType))
          val _tmpPermissions: Int
          _tmpPermissions = _stmt.getLong(_columnIndexOfPermissions).toInt()
          val _tmpReadOnly: ConversationReadOnlyState
          // The readOnly column becomes the ConversationReadOnlyState handed to the entity's
          // conversationReadOnlyState parameter.
          _tmpReadOnly = __ConversationReadOnlyState_stringToEnum(_stmt.getText(_columnIndexOfReadOnly))
          val _tmpRecordingConsentRequired: Int
          _tmpRecordingConsentRequired = _stmt.getLong(_columnIndexOfRecordingConsentRequired).toInt()
          val _tmpRemoteServer: String?
          if (_stmt.isNull(_columnIndexOfRemoteServer)) {
            _tmpRemoteServer = null
          } else {
            _tmpRemoteServer = _stmt.getText(_columnIndexOfRemoteServer)
          }
          val _tmpRemoteToken: String?
          if (_stmt.isNull(_columnIndexOfRemoteToken)) {
            _tmpRemoteToken = null
          } else {
            _tmpRemoteToken = _stmt.getText(_columnIndexOfRemoteToken)
          }
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatusClearAt: Long?
          if (_stmt.isNull(_columnIndexOfStatusClearAt)) {
            _tmpStatusClearAt = null
          } else {
            // statusClearAt is read with getLong only after the NULL check, so an absent value
            // stays null rather than becoming 0.
            _tmpStatusClearAt = _stmt.getLong(_columnIndexOfStatusClearAt)
          }
          val _tmpStatusIcon: String?
          if (_stmt.isNull(_columnIndexOfStatusIcon)) {
            _tmpStatusIcon = null
          } else {
            _tmpStatusIcon = _stmt.getText(_columnIndexOfStatusIcon)
          }
          val _tmpStatusMessage: String?
          if (_stmt.isNull(_columnIndexOfStatusMessage)) {
            _tmpStatusMessage = null
          } else {
            _tmpStatusMessage = _stmt.getText(_columnIndexOfStatusMessage)
          }
          val _tmpType: ConversationType
          _tmpType = __ConversationType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpUnreadMention: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfUnreadMention).toInt()
          _tmpUnreadMention = _tmp_7 != 0
          val _tmpUnreadMentionDirect: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfUnreadMentionDirect).toInt()
          _tmpUnreadMentionDirect = _tmp_8 != 0
          val _tmpUnreadMessages: Int
          _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages).toInt()
          val _tmpHasArchived: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfHasArchived).toInt()
          _tmpHasArchived = _tmp_9 != 0
          val _tmpHasSensitive: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfHasSensitive).toInt()
          _tmpHasSensitive = _tmp_10 != 0
          // The constructor is called by position, so these 48 arguments must follow the order of
          // ConversationEntity's constructor parameters. If two neighbouring arguments of the same
          // type were swapped, the code would still compile but their values would be exchanged.
          _item =
              ConversationEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpDisplayName,_tmpActorId,_tmpActorType,_tmpAvatarVersion,_tmpCallFlag,_tmpCallRecording,_tmpCallStartTime,_tmpCanDeleteConversation,_tmpCanLeaveConversation,_tmpCanStartCall,_tmpDescription,_tmpHasCall,_tmpHasPassword,_tmpHasCustomAvatar,_tmpFavorite,_tmpLastActivity,_tmpLastCommonReadMessage,_tmpLastMessage,_tmpLastPing,_tmpLastReadMessage,_tmpLobbyState,_tmpLobbyTimer,_tmpMessageExpiration,_tmpName,_tmpNotificationCalls,_tmpNotificationLevel,_tmpObjectType,_tmpObjectId,_tmpParticipantType,_tmpPermissions,_tmpReadOnly,_tmpRecordingConsentRequired,_tmpRemoteServer,_tmpRemoteToken,_tmpSessionId,_tmpStatus,_tmpStatusClearAt,_tmpStatusIcon,_tmpStatusMessage,_tmpType,_tmpUnreadMention,_tmpUnreadMentionDirect,_tmpUnreadMessages,_tmpHasArchived,_tmpHasSensitive)
          _result.add(_item)
        }
        // The finished list is the value the Flow emits for this run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the conversation with this account and token, or null when none is stored. It watches
   * the same table as getConversationsForUser, so it also emits again after any write to
   * Conversations, even when this row did not change.
   */
  public override fun getConversationForUser(accountId: Long, token: String):
      Flow<ConversationEntity?> {
    val _sql: String = "SELECT * FROM Conversations where accountId = ? AND token = ?"
    return createFlow(__db, false, arrayOf("Conversations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        // token binds at index 2, matching the second placeholder in the WHERE clause.
        _argIndex = 2
        _stmt.bindText(_argIndex, token)
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfAvatarVersion: Int = getColumnIndexOrThrow(_stmt, "avatarVersion")
        val _columnIndexOfCallFlag: Int = getColumnIndexOrThrow(_stmt, "callFlag")
        val _columnIndexOfCallRecording: Int = getColumnIndexOrThrow(_stmt, "callRecording")
        val _columnIndexOfCallStartTime: Int = getColumnIndexOrThrow(_stmt, "callStartTime")
        val _columnIndexOfCanDeleteConversation: Int = getColumnIndexOrThrow(_stmt, "canDeleteConversation")
        val _columnIndexOfCanLeaveConversation: Int = getColumnIndexOrThrow(_stmt, "canLeaveConversation")
        val _columnIndexOfCanStartCall: Int = getColumnIndexOrThrow(_stmt, "canStartCall")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfHasCall: Int = getColumnIndexOrThrow(_stmt, "hasCall")
        val _columnIndexOfHasPassword: Int = getColumnIndexOrThrow(_stmt, "hasPassword")
        val _columnIndexOfHasCustomAvatar: Int = getColumnIndexOrThrow(_stmt, "isCustomAvatar")
        val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfLastActivity: Int = getColumnIndexOrThrow(_stmt, "lastActivity")
        val _columnIndexOfLastCommonReadMessage: Int = getColumnIndexOrThrow(_stmt, "lastCommonReadMessage")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "lastMessage")
        val _columnIndexOfLastPing: Int = getColumnIndexOrThrow(_stmt, "lastPing")
        val _columnIndexOfLastReadMessage: Int = getColumnIndexOrThrow(_stmt, "lastReadMessage")
        val _columnIndexOfLobbyState: Int = getColumnIndexOrThrow(_stmt, "lobbyState")
        val _columnIndexOfLobbyTimer: Int = getColumnIndexOrThrow(_stmt, "lobbyTimer")
        val _columnIndexOfMessageExpiration: Int = getColumnIndexOrThrow(_stmt, "messageExpiration")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNotificationCalls: Int = getColumnIndexOrThrow(_stmt, "notificationCalls")
        val _columnIndexOfNotificationLevel: Int = getColumnIndexOrThrow(_stmt, "notificationLevel")
        val _columnIndexOfObjectType: Int = getColumnIndexOrThrow(_stmt, "objectType")
        val _columnIndexOfObjectId: Int = getColumnIndexOrThrow(_stmt, "objectId")
        val _columnIndexOfParticipantType: Int = getColumnIndexOrThrow(_stmt, "participantType")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfReadOnly: Int = getColumnIndexOrThrow(_stmt, "readOnly")
        val _columnIndexOfRecordingConsentRequired: Int = getColumnIndexOrThrow(_stmt, "recordingConsent")
        val _columnIndexOfRemoteServer: Int = getColumnIndexOrThrow(_stmt, "remoteServer")
        val _columnIndexOfRemoteToken: Int = getColumnIndexOrThrow(_stmt, "remoteToken")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfStatusClearAt: Int = getColumnIndexOrThrow(_stmt, "statusClearAt")
        val _columnIndexOfStatusIcon: Int = getColumnIndexOrThrow(_stmt, "statusIcon")
        val _columnIndexOfStatusMessage: Int = getColumnIndexOrThrow(_stmt, "statusMessage")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUnreadMention: Int = getColumnIndexOrThrow(_stmt, "unreadMention")
        val _columnIndexOfUnreadMentionDirect: Int = getColumnIndexOrThrow(_stmt, "unreadMentionDirect")
        val _columnIndexOfUnreadMessages: Int = getColumnIndexOrThrow(_stmt, "unreadMessages")
        val _columnIndexOfHasArchived: Int = getColumnIndexOrThrow(_stmt, "hasArchived")
        val _columnIndexOfHasSensitive: Int = getColumnIndexOrThrow(_stmt, "hasSensitive")
        // Only the first row is read. If several rows share the account and token, the rest are
        // ignored, and which one comes first is up to SQLite because there is no ORDER BY.
        val _result: ConversationEntity?
        if (_stmt.step()) {
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpAvatarVersion: String
          _tmpAvatarVersion = _stmt.getText(_columnIndexOfAvatarVersion)
          val _tmpCallFlag: Int
          _tmpCallFlag = _stmt.getLong(_columnIndexOfCallFlag).toInt()
          val _tmpCallRecording: Int
          _tmpCallRecording = _stmt.getLong(_columnIndexOfCallRecording).toInt()
          val _tmpCallStartTime: Long
          _tmpCallStartTime = _stmt.getLong(_columnIndexOfCallStartTime)
          val _tmpCanDeleteConversation: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanDeleteConversation).toInt()
          _tmpCanDeleteConversation = _tmp != 0
          val _tmpCanLeaveConversation: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanLeaveConversation).toInt()
          _tmpCanLeaveConversation = _tmp_1 != 0
          val _tmpCanStartCall: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanStartCall).toInt()
          _tmpCanStartCall = _tmp_2 != 0
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpHasCall: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasCall).toInt()
          _tmpHasCall = _tmp_3 != 0
          val _tmpHasPassword: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHasPassword).toInt()
          _tmpHasPassword = _tmp_4 != 0
          val _tmpHasCustomAvatar: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHasCustomAvatar).toInt()
          _tmpHasCustomAvatar = _tmp_5 != 0
          val _tmpFavorite: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfFavorite).toInt()
          _tmpFavorite = _tmp_6 != 0
          val _tmpLastActivity: Long
          _tmpLastActivity = _stmt.getLong(_columnIndexOfLastActivity)
          val _tmpLastCommonReadMessage: Int
          _tmpLastCommonReadMessage = _stmt.getLong(_columnIndexOfLastCommonReadMessage).toInt()
          val _tmpLastMessage: String?
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _tmpLastMessage = null
          } else {
            _tmpLastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          val _tmpLastPing: Long
          _tmpLastPing = _stmt.getLong(_columnIndexOfLastPing)
          val _tmpLastReadMessage: Int
          _tmpLastReadMessage = _stmt.getLong(_columnIndexOfLastReadMessage).toInt()
          val _tmpLobbyState: LobbyState
          // Uses the same name-to-enum conversion as the list query, so an unknown stored name
          // throws here too and fails this Flow.
          _tmpLobbyState = __LobbyState_stringToEnum(_stmt.getText(_columnIndexOfLobbyState))
          val _tmpLobbyTimer: Long
          _tmpLobbyTimer = _stmt.getLong(_columnIndexOfLobbyTimer)
          val _tmpMessageExpiration: Int
          _tmpMessageExpiration = _stmt.getLong(_columnIndexOfMessageExpiration).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNotificationCalls: Int
          _tmpNotificationCalls = _stmt.getLong(_columnIndexOfNotificationCalls).toInt()
          val _tmpNotificationLevel: NotificationLevel
          _tmpNotificationLevel = __NotificationLevel_stringToEnum(_stmt.getText(_columnIndexOfNotificationLevel))
          val _tmpObjectType: ObjectType
          _tmpObjectType = __ObjectType_stringToEnum(_stmt.getText(_columnIndexOfObjectType))
          val _tmpObjectId: String
          _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
          val _tmpParticipantType: ParticipantType
          _tmpParticipantType = __ParticipantType_stringToEnum(_stmt.getText(_columnIndexOfParticipantType))
          val _tmpPermissions: Int
          _tmpPermissions = _stmt.getLong(_columnIndexOfPermissions).toInt()
          val _tmpReadOnly: ConversationReadOnlyState
          _tmpReadOnly = __ConversationReadOnlyState_stringToEnum(_stmt.getText(_columnIndexOfReadOnly))
          val _tmpRecordingConsentRequired: Int
          _tmpRecordingConsentRequired = _stmt.getLong(_columnIndexOfRecordingConsentRequired).toInt()
          val _tmpRemoteServer: String?
          if (_stmt.isNull(_columnIndexOfRemoteServer)) {
            _tmpRemoteServer = null
          } else {
            _tmpRemoteServer = _stmt.getText(_columnIndexOfRemoteServer)
          }
          val _tmpRemoteToken: String?
          if (_stmt.isNull(_columnIndexOfRemoteToken)) {
            _tmpRemoteToken = null
          } else {
            _tmpRemoteToken = _stmt.getText(_columnIndexOfRemoteToken)
          }
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatusClearAt: Long?
          if (_stmt.isNull(_columnIndexOfStatusClearAt)) {
            _tmpStatusClearAt = null
          } else {
            _tmpStatusClearAt = _stmt.getLong(_columnIndexOfStatusClearAt)
          }
          val _tmpStatusIcon: String?
          if (_stmt.isNull(_columnIndexOfStatusIcon)) {
            _tmpStatusIcon = null
          } else {
            _tmpStatusIcon = _stmt.getText(_columnIndexOfStatusIcon)
          }
          val _tmpStatusMessage: String?
          if (_stmt.isNull(_columnIndexOfStatusMessage)) {
            _tmpStatusMessage = null
          } else {
            _tmpStatusMessage = _stmt.getText(_columnIndexOfStatusMessage)
          }
          val _tmpType: ConversationType
          _tmpType = __ConversationType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpUnreadMention: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfUnreadMention).toInt()
          _tmpUnreadMention = _tmp_7 != 0
          val _tmpUnreadMentionDirect: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfUnreadMentionDirect).toInt()
          _tmpUnreadMentionDirect = _tmp_8 != 0
          val _tmpUnreadMessages: Int
          _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages).toInt()
          val _tmpHasArchived: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfHasArchived).toInt()
          _tmpHasArchived = _tmp_9 != 0
          val _tmpHasSensitive: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfHasSensitive).toInt()
          _tmpHasSensitive = _tmp_10 != 0
          // Same positional constructor call as in the list reader; the two calls must change
          // together.
          _result =
              ConversationEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpDisplayName,_tmpActorId,_tmpActorType,_tmpAvatarVersion,_tmpCallFlag,_tmpCallRecording,_tmpCallStartTime,_tmpCanDeleteConversation,_tmpCanLeaveConversation,_tmpCanStartCall,_tmpDescription,_tmpHasCall,_tmpHasPassword,_tmpHasCustomAvatar,_tmpFavorite,_tmpLastActivity,_tmpLastCommonReadMessage,_tmpLastMessage,_tmpLastPing,_tmpLastReadMessage,_tmpLobbyState,_tmpLobbyTimer,_tmpMessageExpiration,_tmpName,_tmpNotificationCalls,_tmpNotificationLevel,_tmpObjectType,_tmpObjectId,_tmpParticipantType,_tmpPermissions,_tmpReadOnly,_tmpRecordingConsentRequired,_tmpRemoteServer,_tmpRemoteToken,_tmpSessionId,_tmpStatus,_tmpStatusClearAt,_tmpStatusIcon,_tmpStatusMessage,_tmpType,_tmpUnreadMention,_tmpUnreadMentionDirect,_tmpUnreadMessages,_tmpHasArchived,_tmpHasSensitive)
        } else {
          // No matching row was found, so the Flow emits null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows whose internalId is in the list, whatever account they belong to. Ids that
   * are not stored are simply ignored.
   */
  public override fun deleteConversations(conversationIds: List<String>): Unit {
    // The SQL text is built before the transaction starts because the number of placeholders
    // depends on the list size.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    // The table name is written in lowercase here. SQLite table names are case-insensitive, so
    // this still targets the Conversations table.
    _stringBuilder.append("            DELETE FROM conversations\n")
    _stringBuilder.append("            WHERE internalId in (")
    val _inputSize: Int = conversationIds.size
    // Appends one comma-separated ? per id; for example, three ids give internalId in (?,?,?).
    // With zero ids, no placeholder is appended and nothing is bound below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    // Runs as a blocking write transaction, like the other write methods.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in list order starting at 1, one per placeholder. A duplicate id is simply
        // bound twice, and its row is deleted once.
        for (_item: String in conversationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step executes the delete; there is no result set to read.
        _stmt.step()
      } finally {
        // Closed in finally so a failed bind or step still releases the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every conversation of the account in one blocking write transaction. An account with
   * no rows leaves the table unchanged.
   */
  public override fun clearAllConversationsForUser(accountId: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE FROM Conversations\n        WHERE accountId = ?\n        "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, accountId)
      // One step runs the delete for every matching row at once.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each LobbyState to the text stored in lobbyState. The when lists every constant and has
   * no else, so adding a constant to the enum stops compilation until a branch is added here.
   */
  private fun __LobbyState_enumToString(_value: LobbyState): String = when (_value) {
    LobbyState.LOBBY_STATE_ALL_PARTICIPANTS -> "LOBBY_STATE_ALL_PARTICIPANTS"
    LobbyState.LOBBY_STATE_MODERATORS_ONLY -> "LOBBY_STATE_MODERATORS_ONLY"
  }

  /**
   * Writes the NotificationLevel name. Its four branches must match the four accepted by
   * __NotificationLevel_stringToEnum.
   */
  private fun __NotificationLevel_enumToString(_value: NotificationLevel): String = when (_value) {
    NotificationLevel.DEFAULT -> "DEFAULT"
    NotificationLevel.ALWAYS -> "ALWAYS"
    NotificationLevel.MENTION -> "MENTION"
    NotificationLevel.NEVER -> "NEVER"
  }

  /**
   * Writes the ObjectType name. All eight constants are listed, so a new constant forces a new
   * branch here and in the reader.
   */
  private fun __ObjectType_enumToString(_value: ObjectType): String = when (_value) {
    ObjectType.DEFAULT -> "DEFAULT"
    ObjectType.SHARE_PASSWORD -> "SHARE_PASSWORD"
    ObjectType.FILE -> "FILE"
    ObjectType.ROOM -> "ROOM"
    ObjectType.EVENT -> "EVENT"
    ObjectType.PHONE_TEMPORARY -> "PHONE_TEMPORARY"
    ObjectType.PHONE_PERSIST -> "PHONE_PERSIST"
    ObjectType.INSTANT_MEETING -> "INSTANT_MEETING"
  }

  /**
   * Writes the ParticipantType name. The reader accepts the same seven names, and a constant added
   * here must also be added there, or its rows will throw on read.
   */
  private fun __ParticipantType_enumToString(_value: ParticipantType): String = when (_value) {
    ParticipantType.DUMMY -> "DUMMY"
    ParticipantType.OWNER -> "OWNER"
    ParticipantType.MODERATOR -> "MODERATOR"
    ParticipantType.USER -> "USER"
    ParticipantType.GUEST -> "GUEST"
    ParticipantType.USER_FOLLOWING_LINK -> "USER_FOLLOWING_LINK"
    ParticipantType.GUEST_MODERATOR -> "GUEST_MODERATOR"
  }

  /**
   * Writes the ConversationReadOnlyState name into the readOnly column.
   */
  private fun __ConversationReadOnlyState_enumToString(_value: ConversationReadOnlyState): String =
      when (_value) {
    ConversationReadOnlyState.CONVERSATION_READ_WRITE -> "CONVERSATION_READ_WRITE"
    ConversationReadOnlyState.CONVERSATION_READ_ONLY -> "CONVERSATION_READ_ONLY"
  }

  /**
   * Writes the ConversationType name into the type column; all seven constants have a branch.
   */
  private fun __ConversationType_enumToString(_value: ConversationType): String = when (_value) {
    ConversationType.DUMMY -> "DUMMY"
    ConversationType.ROOM_TYPE_ONE_TO_ONE_CALL -> "ROOM_TYPE_ONE_TO_ONE_CALL"
    ConversationType.ROOM_GROUP_CALL -> "ROOM_GROUP_CALL"
    ConversationType.ROOM_PUBLIC_CALL -> "ROOM_PUBLIC_CALL"
    ConversationType.ROOM_SYSTEM -> "ROOM_SYSTEM"
    ConversationType.FORMER_ONE_TO_ONE -> "FORMER_ONE_TO_ONE"
    ConversationType.NOTE_TO_SELF -> "NOTE_TO_SELF"
  }

  /**
   * Inverse of __LobbyState_enumToString. Text is matched exactly, including case, and text that
   * no branch matches throws IllegalArgumentException with the text in the message.
   */
  private fun __LobbyState_stringToEnum(_value: String): LobbyState = when (_value) {
    "LOBBY_STATE_ALL_PARTICIPANTS" -> LobbyState.LOBBY_STATE_ALL_PARTICIPANTS
    "LOBBY_STATE_MODERATORS_ONLY" -> LobbyState.LOBBY_STATE_MODERATORS_ONLY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Branch order does not matter because each text is compared as a whole. Lowercase text such as
   * default would not match DEFAULT and would throw.
   */
  private fun __NotificationLevel_stringToEnum(_value: String): NotificationLevel = when (_value) {
    "DEFAULT" -> NotificationLevel.DEFAULT
    "NEVER" -> NotificationLevel.NEVER
    "MENTION" -> NotificationLevel.MENTION
    "ALWAYS" -> NotificationLevel.ALWAYS
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts the eight ObjectType names written by __ObjectType_enumToString. Renaming a constant
   * makes rows that still hold the old name unreadable.
   */
  private fun __ObjectType_stringToEnum(_value: String): ObjectType = when (_value) {
    "DEFAULT" -> ObjectType.DEFAULT
    "PHONE_PERSIST" -> ObjectType.PHONE_PERSIST
    "FILE" -> ObjectType.FILE
    "ROOM" -> ObjectType.ROOM
    "EVENT" -> ObjectType.EVENT
    "INSTANT_MEETING" -> ObjectType.INSTANT_MEETING
    "SHARE_PASSWORD" -> ObjectType.SHARE_PASSWORD
    "PHONE_TEMPORARY" -> ObjectType.PHONE_TEMPORARY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts the seven ParticipantType names. Any other text throws, and that failure ends the
   * enclosing Flow.
   */
  private fun __ParticipantType_stringToEnum(_value: String): ParticipantType = when (_value) {
    "USER" -> ParticipantType.USER
    "DUMMY" -> ParticipantType.DUMMY
    "GUEST" -> ParticipantType.GUEST
    "OWNER" -> ParticipantType.OWNER
    "MODERATOR" -> ParticipantType.MODERATOR
    "USER_FOLLOWING_LINK" -> ParticipantType.USER_FOLLOWING_LINK
    "GUEST_MODERATOR" -> ParticipantType.GUEST_MODERATOR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Turns the readOnly column text back into a ConversationReadOnlyState. Only the two names the
   * writer produces are accepted.
   */
  private fun __ConversationReadOnlyState_stringToEnum(_value: String): ConversationReadOnlyState =
      when (_value) {
    "CONVERSATION_READ_WRITE" -> ConversationReadOnlyState.CONVERSATION_READ_WRITE
    "CONVERSATION_READ_ONLY" -> ConversationReadOnlyState.CONVERSATION_READ_ONLY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Turns the type column text back into a ConversationType, accepting exactly the seven names
   * written by __ConversationType_enumToString.
   */
  private fun __ConversationType_stringToEnum(_value: String): ConversationType = when (_value) {
    "DUMMY" -> ConversationType.DUMMY
    "ROOM_TYPE_ONE_TO_ONE_CALL" -> ConversationType.ROOM_TYPE_ONE_TO_ONE_CALL
    "ROOM_GROUP_CALL" -> ConversationType.ROOM_GROUP_CALL
    "ROOM_PUBLIC_CALL" -> ConversationType.ROOM_PUBLIC_CALL
    "ROOM_SYSTEM" -> ConversationType.ROOM_SYSTEM
    "FORMER_ONE_TO_ONE" -> ConversationType.FORMER_ONE_TO_ONE
    "NOTE_TO_SELF" -> ConversationType.NOTE_TO_SELF
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Lists no converter classes, because every non-primitive column in this DAO is handled by the
   * private enum helpers above.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
