package com.norsalor.talk.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.chat.data.model.ChatMessage.SystemMessageType
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "REMOVAL", "ALL", "ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces", "TooManyFunctions", "ktlint:standard:argument-list-wrapping", "ktlint:standard:class-naming", "unused", "ktlint:standard:class-signature", "ktlint:standard:property-naming", "LocalVariableName", "ktlint:standard:filename")
@Generated("androidx.room.RoomProcessor")
class ChatMessagesDao_Impl(
  private val __db: RoomDatabase,
) : ChatMessagesDao {
  private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

  private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

  private val __insertAdapterOfChatMessageEntity: EntityInsertAdapter<ChatMessageEntity> = object :
      EntityInsertAdapter<ChatMessageEntity>() {
    // OR REPLACE turns a conflicting insert into an upsert. The old row is deleted and a new one
    // inserted, so every column takes the new entity's values, including nulls.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ChatMessages` (`internalId`,`accountId`,`token`,`id`,`internalConversationId`,`threadId`,`isThread`,`actorDisplayName`,`message`,`actorId`,`actorType`,`deleted`,`expirationTimestamp`,`isReplyable`,`isTemporary`,`lastEditActorDisplayName`,`lastEditActorId`,`lastEditActorType`,`lastEditTimestamp`,`markdown`,`messageParameters`,`messageType`,`parent`,`reactions`,`reactionsSelf`,`referenceId`,`sendStatus`,`silent`,`systemMessage`,`threadTitle`,`threadReplies`,`timestamp`,`pinnedActorType`,`pinnedActorId`,`pinnedActorDisplayName`,`pinnedAt`,`pinnedUntil`,`sendAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Bind indices follow the column list in createQuery one to one, 1 through 38. Adding or
    // reordering a column means changing both places, and the update adapter too.
    protected override fun bind(statement: SQLiteStatement, entity: ChatMessageEntity) {
      statement.bindText(1, entity.internalId)
      statement.bindLong(2, entity.accountId)
      statement.bindText(3, entity.token)
      statement.bindLong(4, entity.id)
      statement.bindText(5, entity.internalConversationId)
      val _tmpThreadId: Long? = entity.threadId
      if (_tmpThreadId == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpThreadId)
      }
      // SQLite has no boolean type, so true is stored as 1 and false as 0. The temporary-row check
      // in the query compares against 1.
      val _tmp: Int = if (entity.isThread) 1 else 0
      statement.bindLong(7, _tmp.toLong())
      statement.bindText(8, entity.actorDisplayName)
      statement.bindText(9, entity.message)
      statement.bindText(10, entity.actorId)
      statement.bindText(11, entity.actorType)
      val _tmp_1: Int = if (entity.deleted) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      statement.bindLong(13, entity.expirationTimestamp.toLong())
      val _tmp_2: Int = if (entity.replyable) 1 else 0
      statement.bindLong(14, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.isTemporary) 1 else 0
      statement.bindLong(15, _tmp_3.toLong())
      val _tmpLastEditActorDisplayName: String? = entity.lastEditActorDisplayName
      if (_tmpLastEditActorDisplayName == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpLastEditActorDisplayName)
      }
      val _tmpLastEditActorId: String? = entity.lastEditActorId
      if (_tmpLastEditActorId == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpLastEditActorId)
      }
      val _tmpLastEditActorType: String? = entity.lastEditActorType
      if (_tmpLastEditActorType == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpLastEditActorType)
      }
      val _tmpLastEditTimestamp: Long? = entity.lastEditTimestamp
      if (_tmpLastEditTimestamp == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpLastEditTimestamp)
      }
      val _tmpRenderMarkdown: Boolean? = entity.renderMarkdown
      // renderMarkdown has three states. Null is stored as NULL, which is distinct from 0 (false),
      // so "unset" survives the round trip.
      val _tmp_4: Int? = if (_tmpRenderMarkdown == null) null else (if(_tmpRenderMarkdown) 1 else 0)
      if (_tmp_4 == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp_4.toLong())
      }
      val _tmpMessageParameters: HashMap<String, HashMap<String, String>> =
          entity.messageParameters
      // The converter may return null. In that case the column is stored as NULL instead of text.
      val _tmp_5: String? =
          __hashMapHashMapConverter.fromDoubleHashMapToString(_tmpMessageParameters)
      if (_tmp_5 == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmp_5)
      }
      statement.bindText(22, entity.messageType)
      val _tmpParentMessageId: Long? = entity.parentMessageId
      if (_tmpParentMessageId == null) {
        statement.bindNull(23)
      } else {
        statement.bindLong(23, _tmpParentMessageId)
      }
      val _tmpReactions: LinkedHashMap<String, Int>? = entity.reactions
      val _tmp_6: String? = __linkedHashMapConverter.linkedHashMapToString(_tmpReactions)
      if (_tmp_6 == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmp_6)
      }
      val _tmpReactionsSelf: ArrayList<String>? = entity.reactionsSelf
      val _tmp_7: String? = __arrayListConverter.arrayListToString(_tmpReactionsSelf)
      if (_tmp_7 == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmp_7)
      }
      val _tmpReferenceId: String? = entity.referenceId
      if (_tmpReferenceId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpReferenceId)
      }
      val _tmpSendStatus: SendStatus? = entity.sendStatus
      // A null sendStatus is stored as NULL without calling the converter, so the converter only
      // ever sees non-null values.
      val _tmp_8: String? = if (_tmpSendStatus == null) null else __sendStatusConverter.fromStatus(_tmpSendStatus)
      if (_tmp_8 == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmp_8)
      }
      val _tmp_9: Int = if (entity.silent) 1 else 0
      statement.bindLong(28, _tmp_9.toLong())
      // systemMessageType is always non-null here and is stored as text, so renaming an enum
      // constant changes what is written.
      statement.bindText(29, __SystemMessageType_enumToString(entity.systemMessageType))
      val _tmpThreadTitle: String? = entity.threadTitle
      if (_tmpThreadTitle == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpThreadTitle)
      }
      val _tmpThreadReplies: Int? = entity.threadReplies
      if (_tmpThreadReplies == null) {
        statement.bindNull(31)
      } else {
        statement.bindLong(31, _tmpThreadReplies.toLong())
      }
      statement.bindLong(32, entity.timestamp)
      val _tmpPinnedActorType: String? = entity.pinnedActorType
      if (_tmpPinnedActorType == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpPinnedActorType)
      }
      val _tmpPinnedActorId: String? = entity.pinnedActorId
      if (_tmpPinnedActorId == null) {
        statement.bindNull(34)
      } else {
        statement.bindText(34, _tmpPinnedActorId)
      }
      val _tmpPinnedActorDisplayName: String? = entity.pinnedActorDisplayName
      if (_tmpPinnedActorDisplayName == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpPinnedActorDisplayName)
      }
      val _tmpPinnedAt: Long? = entity.pinnedAt
      if (_tmpPinnedAt == null) {
        statement.bindNull(36)
      } else {
        statement.bindLong(36, _tmpPinnedAt)
      }
      val _tmpPinnedUntil: Long? = entity.pinnedUntil
      if (_tmpPinnedUntil == null) {
        statement.bindNull(37)
      } else {
        statement.bindLong(37, _tmpPinnedUntil)
      }
      // sendAt is an Int in the entity. It is widened to Long for binding, and the value is
      // unchanged.
      val _tmpSendAt: Int? = entity.sendAt
      if (_tmpSendAt == null) {
        statement.bindNull(38)
      } else {
        statement.bindLong(38, _tmpSendAt.toLong())
      }
    }
  }

  private val __updateAdapterOfChatMessageEntity: EntityDeleteOrUpdateAdapter<ChatMessageEntity> = object : EntityDeleteOrUpdateAdapter<ChatMessageEntity>() {
    // OR ABORT fails the statement on a constraint conflict rather than replacing rows. Rows are
    // matched by internalId, and the SET list writes the same internalId back.
    protected override fun createQuery(): String = "UPDATE OR ABORT `ChatMessages` SET `internalId` = ?,`accountId` = ?,`token` = ?,`id` = ?,`internalConversationId` = ?,`threadId` = ?,`isThread` = ?,`actorDisplayName` = ?,`message` = ?,`actorId` = ?,`actorType` = ?,`deleted` = ?,`expirationTimestamp` = ?,`isReplyable` = ?,`isTemporary` = ?,`lastEditActorDisplayName` = ?,`lastEditActorId` = ?,`lastEditActorType` = ?,`lastEditTimestamp` = ?,`markdown` = ?,`messageParameters` = ?,`messageType` = ?,`parent` = ?,`reactions` = ?,`reactionsSelf` = ?,`referenceId` = ?,`sendStatus` = ?,`silent` = ?,`systemMessage` = ?,`threadTitle` = ?,`threadReplies` = ?,`timestamp` = ?,`pinnedActorType` = ?,`pinnedActorId` = ?,`pinnedActorDisplayName` = ?,`pinnedAt` = ?,`pinnedUntil` = ?,`sendAt` = ? WHERE `internalId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ChatMessageEntity) {
      statement.bindText(1, entity.internalId)
      statement.bindLong(2, entity.accountId)
      statement.bindText(3, entity.token)
      statement.bindLong(4, entity.id)
      statement.bindText(5, entity.internalConversationId)
      val _tmpThreadId: Long? = entity.threadId
      if (_tmpThreadId == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpThreadId)
      }
      val _tmp: Int = if (entity.isThread) 1 else 0
      statement.bindLong(7, _tmp.toLong())
      statement.bindText(8, entity.actorDisplayName)
      statement.bindText(9, entity.message)
      statement.bindText(10, entity.actorId)
      statement.bindText(11, entity.actorType)
      val _tmp_1: Int = if (entity.deleted) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      statement.bindLong(13, entity.expirationTimestamp.toLong())
      val _tmp_2: Int = if (entity.replyable) 1 else 0
      statement.bindLong(14, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.isTemporary) 1 else 0
      statement.bindLong(15, _tmp_3.toLong())
      val _tmpLastEditActorDisplayName: String? = entity.lastEditActorDisplayName
      if (_tmpLastEditActorDisplayName == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpLastEditActorDisplayName)
      }
      val _tmpLastEditActorId: String? = entity.lastEditActorId
      if (_tmpLastEditActorId == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpLastEditActorId)
      }
      val _tmpLastEditActorType: String? = entity.lastEditActorType
      if (_tmpLastEditActorType == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpLastEditActorType)
      }
      val _tmpLastEditTimestamp: Long? = entity.lastEditTimestamp
      if (_tmpLastEditTimestamp == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpLastEditTimestamp)
      }
      val _tmpRenderMarkdown: Boolean? = entity.renderMarkdown
      val _tmp_4: Int? = if (_tmpRenderMarkdown == null) null else (if(_tmpRenderMarkdown) 1 else 0)
      if (_tmp_4 == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp_4.toLong())
      }
      val _tmpMessageParameters: HashMap<String, HashMap<String, String>> =
          entity.messageParameters
      val _tmp_5: String? =
          __hashMapHashMapConverter.fromDoubleHashMapToString(_tmpMessageParameters)
      if (_tmp_5 == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmp_5)
      }
      statement.bindText(22, entity.messageType)
      val _tmpParentMessageId: Long? = entity.parentMessageId
      if (_tmpParentMessageId == null) {
        statement.bindNull(23)
      } else {
        statement.bindLong(23, _tmpParentMessageId)
      }
      val _tmpReactions: LinkedHashMap<String, Int>? = entity.reactions
      val _tmp_6: String? = __linkedHashMapConverter.linkedHashMapToString(_tmpReactions)
      if (_tmp_6 == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmp_6)
      }
      val _tmpReactionsSelf: ArrayList<String>? = entity.reactionsSelf
      val _tmp_7: String? = __arrayListConverter.arrayListToString(_tmpReactionsSelf)
      if (_tmp_7 == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmp_7)
      }
      val _tmpReferenceId: String? = entity.referenceId
      if (_tmpReferenceId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpReferenceId)
      }
      val _tmpSendStatus: SendStatus? = entity.sendStatus
      val _tmp_8: String? = if (_tmpSendStatus == null) null else __sendStatusConverter.fromStatus(_tmpSendStatus)
      if (_tmp_8 == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmp_8)
      }
      val _tmp_9: Int = if (entity.silent) 1 else 0
      statement.bindLong(28, _tmp_9.toLong())
      statement.bindText(29, __SystemMessageType_enumToString(entity.systemMessageType))
      val _tmpThreadTitle: String? = entity.threadTitle
      if (_tmpThreadTitle == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpThreadTitle)
      }
      val _tmpThreadReplies: Int? = entity.threadReplies
      if (_tmpThreadReplies == null) {
        statement.bindNull(31)
      } else {
        statement.bindLong(31, _tmpThreadReplies.toLong())
      }
      statement.bindLong(32, entity.timestamp)
      val _tmpPinnedActorType: String? = entity.pinnedActorType
      if (_tmpPinnedActorType == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpPinnedActorType)
      }
      val _tmpPinnedActorId: String? = entity.pinnedActorId
      if (_tmpPinnedActorId == null) {
        statement.bindNull(34)
      } else {
        statement.bindText(34, _tmpPinnedActorId)
      }
      val _tmpPinnedActorDisplayName: String? = entity.pinnedActorDisplayName
      if (_tmpPinnedActorDisplayName == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpPinnedActorDisplayName)
      }
      val _tmpPinnedAt: Long? = entity.pinnedAt
      if (_tmpPinnedAt == null) {
        statement.bindNull(36)
      } else {
        statement.bindLong(36, _tmpPinnedAt)
      }
      val _tmpPinnedUntil: Long? = entity.pinnedUntil
      if (_tmpPinnedUntil == null) {
        statement.bindNull(37)
      } else {
        statement.bindLong(37, _tmpPinnedUntil)
      }
      val _tmpSendAt: Int? = entity.sendAt
      if (_tmpSendAt == null) {
        statement.bindNull(38)
      } else {
        statement.bindLong(38, _tmpSendAt.toLong())
      }
      // Parameter 39 is the WHERE key. It is bound after the 38 SET values, so adding a column
      // shifts this index.
      statement.bindText(39, entity.internalId)
    }
  }

  /**
   * Every row in the list is written within one transaction, because the third argument asks for
   * it.
   */
  public override suspend fun upsertChatMessages(chatMessages: List<ChatMessageEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatMessageEntity.insert(_connection, chatMessages)
  }

  public override suspend fun upsertChatMessage(chatMessage: ChatMessageEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatMessageEntity.insert(_connection, chatMessage)
  }

  /**
   * This blocks the calling thread until the update finishes, unlike the suspending writers above.
   */
  public override fun updateChatMessage(message: ChatMessageEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfChatMessageEntity.handle(_connection, message)
  }

  /**
   * Running the inherited method in one transaction commits the upsert and the deletion of
   * temporary rows together, or neither.
   */
  public override suspend fun upsertChatMessagesAndDeleteTemp(internalConversationId: String,
      chatMessages: List<ChatMessageEntity>): Unit = performInTransactionSuspending(__db) {
    super@ChatMessagesDao_Impl.upsertChatMessagesAndDeleteTemp(internalConversationId, chatMessages)
  }

  /**
   * The transaction keeps the existence check and the insert in the inherited method atomic, so no
   * other write can slip in between them.
   */
  public override suspend fun upsertTempChatMessageUnlessServerCopyExists(chatMessage: ChatMessageEntity): Boolean = performInTransactionSuspending(__db) {
    super@ChatMessagesDao_Impl.upsertTempChatMessageUnlessServerCopyExists(chatMessage)
  }

  public override fun getMessagesEqualOrNewerThan(
    internalConversationId: String,
    threadId: Long?,
    oldestMessageId: Long,
  ): Flow<List<ChatMessageEntity>> {
    // The threadId placeholder appears twice, so the query helper must bind it to both. A null
    // threadId makes the filter pass every row, so messages from all threads come back. Temporary
    // rows are returned whatever their id, so they are never cut off by oldestMessageId. Sorting
    // by id after timestamp gives rows with equal timestamps a fixed order.
    val _cashtags: String = """
        |
        |    SELECT *
        |    FROM ChatMessages
        |    WHERE internalConversationId = ?
        |      AND (? IS NULL OR threadId = ?)
        |      AND (id >= ? OR isTemporary = 1)
        |    ORDER BY timestamp ASC, id ASC
        |    
        """.trimMargin()
    // The flow watches the whole ChatMessages table, so any write to it reruns the query, even
    // writes to other conversations.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      getMessagesEqualOrNewerThanStatement(_cashtags, internalConversationId, threadId, oldestMessageId, _connection)
    }
  }


  // Binds conversation, thread (twice) and timestamp, then maps every row to an entity.
  private fun getMessagesEqualOrNewerThanStatement(
    sql: String,
    internalConversationId: String,
    threadId: Long?,
    timestamp: Long,
    _connection: SQLiteConnection,
  ): List<ChatMessageEntity> {
    // The statement must be closed on every path. The try/finally below closes it even when a
    // bind, a column lookup or a converter throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are 1-based and bound in the order they appear in the SQL. The caller's SQL
      // must have exactly four placeholders: conversation, thread, thread, timestamp.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, internalConversationId)
      _argIndex = 2
      // The thread id fills two placeholders. This supports a filter shaped like "(? IS NULL OR
      // threadId = ?)": a null id makes the first test true, so rows from every thread match; a
      // value restricts rows to that thread.
      if (threadId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, threadId)
      }
      _argIndex = 3
      // The same value is bound again for the second placeholder. Binding null only here would
      // make "threadId = NULL", which is never true in SQL.
      if (threadId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, threadId)
      }
      // The timestamp is bound as a 64-bit integer and is compared exactly as the caller passes
      // it. No unit conversion happens here.
      _argIndex = 4
      _stmt.bindLong(_argIndex, timestamp)
      // Column positions are resolved once, before the first row, not per row. A missing column
      // throws here, so a schema or projection mismatch fails before any entity is built.
      val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
      val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
          "internalConversationId")
      val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
      val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
      val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
      val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
          "expirationTimestamp")
      val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
      val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
      val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
          "lastEditActorDisplayName")
      val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
      val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
      val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
      val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
      val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
      val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
      val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
      val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
      val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
      val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
      val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
      val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
      val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
      val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
      val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
      val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
          "pinnedActorDisplayName")
      val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
      val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
      val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
      // No matching rows gives an empty list, never null.
      val _result: MutableList<ChatMessageEntity> = mutableListOf()
      // step() advances one row and returns false after the last row. The loop therefore visits
      // each row exactly once, in the order the SQL produces.
      while (_stmt.step()) {
        val _item: ChatMessageEntity
        val _tmpInternalId: String
        // Non-null Kotlin fields are read without an isNull check. The schema must keep these
        // columns NOT NULL for the reads to give real values.
        _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
        val _tmpAccountId: Long
        _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalConversationId: String
        _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
        val _tmpThreadId: Long?
        if (_stmt.isNull(_columnIndexOfThreadId)) {
          _tmpThreadId = null
        } else {
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
        }
        val _tmpIsThread: Boolean
        val _tmp: Int
        // Booleans are stored as integers, and any nonzero value counts as true. For example, 1
        // and 2 both give true; only 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
        _tmpIsThread = _tmp != 0
        val _tmpActorDisplayName: String
        _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        val _tmpActorId: String
        _tmpActorId = _stmt.getText(_columnIndexOfActorId)
        val _tmpActorType: String
        _tmpActorType = _stmt.getText(_columnIndexOfActorType)
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        val _tmpExpirationTimestamp: Int
        // The stored 64-bit value is narrowed to Int, which keeps the low 32 bits. For example,
        // 2147483648 becomes -2147483648.
        _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
        val _tmpIsReplyable: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
        _tmpIsReplyable = _tmp_2 != 0
        val _tmpIsTemporary: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
        _tmpIsTemporary = _tmp_3 != 0
        val _tmpLastEditActorDisplayName: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
          _tmpLastEditActorDisplayName = null
        } else {
          _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
        }
        val _tmpLastEditActorId: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
          _tmpLastEditActorId = null
        } else {
          _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
        }
        val _tmpLastEditActorType: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
          _tmpLastEditActorType = null
        } else {
          _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
        }
        val _tmpLastEditTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
          _tmpLastEditTimestamp = null
        } else {
          _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
        }
        val _tmpMarkdown: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfMarkdown)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
        }
        // A NULL markdown column stays null instead of becoming false, so "unset" and "false"
        // remain distinct.
        _tmpMarkdown = _tmp_4?.let { it != 0 }
        val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfMessageParameters)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
        }
        // The converter receives null when the column is NULL. It must map that to a non-null map,
        // because the field type here does not allow null.
        _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
        val _tmpMessageType: String
        _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
        val _tmpParent: Long?
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null
        } else {
          _tmpParent = _stmt.getLong(_columnIndexOfParent)
        }
        val _tmpReactions: LinkedHashMap<String, Int>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfReactions)
        }
        // A NULL reactions column is passed through as null. The result type allows null, so the
        // converter decides what a missing value becomes.
        _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
        val _tmpReactionsSelf: ArrayList<String>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
        }
        _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
        val _tmpReferenceId: String?
        if (_stmt.isNull(_columnIndexOfReferenceId)) {
          _tmpReferenceId = null
        } else {
          _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
        }
        val _tmpSendStatus: SendStatus?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfSendStatus)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
        }
        // toStatus is only called with a non-null string. A NULL sendStatus column skips the
        // converter entirely and yields a null status.
        val _tmp_9: SendStatus?
        if (_tmp_8 == null) {
          _tmp_9 = null
        } else {
          _tmp_9 = __sendStatusConverter.toStatus(_tmp_8)
        }
        _tmpSendStatus = _tmp_9
        val _tmpSilent: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfSilent).toInt()
        _tmpSilent = _tmp_10 != 0
        val _tmpSystemMessage: ChatMessage.SystemMessageType
        val _tmp_11: String
        _tmp_11 = _stmt.getText(_columnIndexOfSystemMessage)
        // The stored text is mapped to the enum by a helper. The column is read as non-null, so
        // every row must hold a string for this step.
        _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_11)
        val _tmpThreadTitle: String?
        if (_stmt.isNull(_columnIndexOfThreadTitle)) {
          _tmpThreadTitle = null
        } else {
          _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
        }
        val _tmpThreadReplies: Int?
        if (_stmt.isNull(_columnIndexOfThreadReplies)) {
          _tmpThreadReplies = null
        } else {
          // Thread replies are also narrowed from 64 to 32 bits. NULL stays null rather than
          // becoming 0.
          _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
        }
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpPinnedActorType: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
          _tmpPinnedActorType = null
        } else {
          _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
        }
        val _tmpPinnedActorId: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
          _tmpPinnedActorId = null
        } else {
          _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
        }
        val _tmpPinnedActorDisplayName: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
          _tmpPinnedActorDisplayName = null
        } else {
          _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
        }
        val _tmpPinnedAt: Long?
        if (_stmt.isNull(_columnIndexOfPinnedAt)) {
          _tmpPinnedAt = null
        } else {
          _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
        }
        val _tmpPinnedUntil: Long?
        if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
          _tmpPinnedUntil = null
        } else {
          _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
        }
        val _tmpSendAt: Int?
        if (_stmt.isNull(_columnIndexOfSendAt)) {
          _tmpSendAt = null
        } else {
          // sendAt is narrowed to Int like expirationTimestamp, with the same low-32-bit wrap for
          // values beyond the Int range.
          _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
        }
        // Arguments are positional. Their order must match the ChatMessageEntity constructor
        // exactly, because neighbouring fields of the same type (several String?, several Long?)
        // would swap silently.
        _item =
            ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing here releases the prepared statement whether the method returns normally or
      // throws.
      _stmt.close()
    }
  }

  /**
   * Returns a Flow that re-queries whenever ChatMessages changes. A null threadId returns messages
   * from all threads of the conversation.
   */
  public override fun getMessagesForConversation(internalConversationId: String,
      threadId: Long?): Flow<List<ChatMessageEntity>> {
    // Temporary rows (isTemporary = 0 required) are always excluded. Rows are newest first; id
    // breaks ties between equal timestamps, so the order is stable. trimMargin strips the leading
    // "|" margins, leaving plain SQL.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM ChatMessages
        |        WHERE internalConversationId = ?
        |        AND isTemporary = 0
        |        AND (? IS NULL OR threadId = ?)
        |        ORDER BY timestamp DESC, id DESC
        |        
        """.trimMargin()
    // The query is tied to the ChatMessages table. Any write to that table invalidates it and runs
    // this block again on a fresh statement. The false argument means the block runs outside a
    // transaction.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding follows the helper above, minus the timestamp: three placeholders, with the
        // thread id filling two.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        _argIndex = 2
        // As in the helper, null disables the thread filter, and a value must be bound to both
        // placeholders to restrict by thread.
        if (threadId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, threadId)
        }
        _argIndex = 3
        if (threadId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, threadId)
        }
        // Resolved once per emission, before reading rows. A missing column throws here and fails
        // this emission of the flow.
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
            "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        val _result: MutableList<ChatMessageEntity> = mutableListOf()
        // Each emission builds a new list from scratch. Rows come in the ORDER BY order, newest
        // first.
        while (_stmt.step()) {
          val _item: ChatMessageEntity
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          // Nonzero counts as true, so 0 is the only false value.
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          // Narrowing keeps the low 32 bits, so stored values outside the Int range wrap.
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          // NULL markdown stays null; it is not treated as false.
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          // The converter must turn a null input into a non-null map, since this field is
          // non-nullable.
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          // A NULL sendStatus bypasses the converter and becomes a null status.
          val _tmp_9: SendStatus?
          if (_tmp_8 == null) {
            _tmp_9 = null
          } else {
            _tmp_9 = __sendStatusConverter.toStatus(_tmp_8)
          }
          _tmpSendStatus = _tmp_9
          val _tmpSilent: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_10 != 0
          val _tmpSystemMessage: ChatMessage.SystemMessageType
          val _tmp_11: String
          _tmp_11 = _stmt.getText(_columnIndexOfSystemMessage)
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_11)
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            // NULL stays null; values are narrowed to Int.
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          // Positional arguments must stay in constructor order; fields of the same type would
          // swap without a compile error.
          _item =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
          _result.add(_item)
        }
        // The list is the lambda's value, so it is what the flow emits. An empty list is emitted
        // when nothing matches.
        _result
      } finally {
        // The statement is closed on every emission, including when mapping a row throws.
        _stmt.close()
      }
    }
  }



  /**
   * Emits the temporary messages of one conversation across all threads, newest first. A new list
   * is emitted on every change to ChatMessages.
   */
  override fun getTempMessagesForConversation(internalConversationId: String): Flow<List<ChatMessageEntity>> {
    // Returns the newest rows first. The id DESC key breaks ties between messages that share a
    // timestamp, so the order is stable across emissions.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM ChatMessages
        |        WHERE internalConversationId = ?
        |        AND isTemporary = 1
        |        ORDER BY timestamp DESC, id DESC
        |        
        """.trimMargin()
    // Re-runs the query and emits a new list whenever the ChatMessages table is invalidated. The
    // false flag means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are 1-based. This query has only one, bound to
        // internalConversationId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        // Column positions are looked up by name once per query rather than per row. Each lookup
        // throws if SELECT * no longer returns that column, so renaming a column requires matching
        // changes here.
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
            "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt,
            "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        // A query with no matching rows yields an empty list, never null.
        val _result: MutableList<ChatMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChatMessageEntity
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          // The isNull check is required because getLong reads NULL as 0. Without it, a missing
          // thread would come back as thread 0.
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any non-zero value reads as true. For example, 2
          // maps to true and 0 to false.
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          // The stored Long is narrowed to Int. A value above Int.MAX_VALUE (2147483647) wraps
          // around instead of failing.
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          // A NULL markdown column stays null rather than becoming false, so callers can tell
          // "unset" apart from "off".
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          // Unlike reactions and sendStatus, the nullable text is handed to the converter as is,
          // including null. The converter alone decides what a NULL column becomes.
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          // A NULL sendStatus skips the converter entirely, so the status stays null.
          _tmpSendStatus = _tmp_8?.let { __sendStatusConverter.toStatus(it) }
          val _tmpSilent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_9 != 0
          val _tmpSystemMessage: ChatMessage.SystemMessageType
          // This column is read with no isNull check. The text is mapped straight to the enum by
          // the helper.
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_stmt.getText(_columnIndexOfSystemMessage))
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            // sendAt is narrowed to Int the same way as expirationTimestamp, so values past the
            // Int range wrap.
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          // The arguments are positional. Their order must match the ChatMessageEntity constructor
          // exactly, and a swap between two fields of the same type would compile without error.
          _item =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a converter or column lookup throws partway through
        // the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Emits temporary messages of one conversation that have not been acknowledged. A null threadId
   * returns messages from every thread; a non-null threadId limits the result to that thread.
   */
  override fun getTempUnsentMessagesForConversation(internalConversationId: String,
      threadId: Long?): Flow<List<ChatMessageEntity>> {
    // The sendStatus != 'SENT_PENDING_ACK' filter also drops rows whose sendStatus is NULL,
    // because comparing NULL yields NULL, which is not true. The "? IS NULL OR threadId = ?" pair
    // takes the same threadId value in both places.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM ChatMessages
        |        WHERE internalConversationId = ?
        |        AND isTemporary = 1 
        |        AND sendStatus != 'SENT_PENDING_ACK'
        |        AND (? IS NULL OR threadId = ?)
        |        ORDER BY timestamp DESC, id DESC
        |        
        """.trimMargin()
    // Re-runs whenever ChatMessages changes. The row mapping happens in the lambda helper, which
    // receives the SQL and both arguments.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      readTempUnsentMessagesForConversation(_sql,internalConversationId,threadId,_connection)
    }
  }


  // Runs the given query for the temporary and unsent messages of a conversation
  // (the thread id is bound twice) and maps every row to a ChatMessageEntity.
  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  private fun readTempUnsentMessagesForConversation(
    _sql: String,
    internalConversationId: String,
    threadId: Long?,
    _connection: SQLiteConnection,
  ): List<ChatMessageEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Bind indices start at 1. The SQL handed in must take the conversation id at the first
      // placeholder and the thread id at the second and third. Binding an index beyond the query's
      // parameter count fails at bind time.
      _stmt.bindText(_argIndex, internalConversationId)
      _argIndex = 2
      // Both thread placeholders get the same value, null or not. This keeps a pairing like "? IS
      // NULL OR threadId = ?" consistent, so a null threadId never ends up compared against a
      // bound number.
      if (threadId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, threadId)
      }
      _argIndex = 3
      if (threadId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, threadId)
      }
      // getColumnIndexOrThrow throws when the result has no column with that exact name. The query
      // must therefore return every entity column under these names. Adding or renaming a field
      // means the table and every query feeding this mapping must change with it.
      val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
      val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
          "internalConversationId")
      val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
      val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
      val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
      val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
      val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
      val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
      val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
          "lastEditActorDisplayName")
      val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
      val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
      val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
      val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
      val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
      val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
      val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
      val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
      val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
      val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
      val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
      val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
      val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
      val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
      val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
      val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
          "pinnedActorDisplayName")
      val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
      val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
      val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
      val _result: MutableList<ChatMessageEntity> = mutableListOf()
      // Each step moves to the next row. When nothing matches, the loop body never runs and an
      // empty list is returned.
      while (_stmt.step()) {
        val _item: ChatMessageEntity
        val _tmpInternalId: String
        // Columns read without an isNull check correspond to non-null entity fields. Making one of
        // them nullable requires adding the isNull branch used for the optional columns below.
        _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
        val _tmpAccountId: Long
        _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalConversationId: String
        _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
        val _tmpThreadId: Long?
        if (_stmt.isNull(_columnIndexOfThreadId)) {
          _tmpThreadId = null
        } else {
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
        }
        val _tmpIsThread: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
        // Booleans are stored as integers, and any nonzero value reads as true. For example, 1 and
        // 2 both give true, and only 0 gives false.
        _tmpIsThread = _tmp != 0
        val _tmpActorDisplayName: String
        _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        val _tmpActorId: String
        _tmpActorId = _stmt.getText(_columnIndexOfActorId)
        val _tmpActorType: String
        _tmpActorType = _stmt.getText(_columnIndexOfActorType)
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        val _tmpExpirationTimestamp: Int
        // The stored Long is narrowed to Int, which keeps only the low 32 bits. A stored
        // 4294967297 reads back as 1, and 2147483648 reads back as -2147483648.
        _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
        val _tmpIsReplyable: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
        _tmpIsReplyable = _tmp_2 != 0
        val _tmpIsTemporary: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
        _tmpIsTemporary = _tmp_3 != 0
        val _tmpLastEditActorDisplayName: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
          _tmpLastEditActorDisplayName = null
        } else {
          _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
        }
        val _tmpLastEditActorId: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
          _tmpLastEditActorId = null
        } else {
          _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
        }
        val _tmpLastEditActorType: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
          _tmpLastEditActorType = null
        } else {
          _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
        }
        val _tmpLastEditTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
          _tmpLastEditTimestamp = null
        } else {
          _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
        }
        val _tmpMarkdown: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfMarkdown)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
        }
        // A NULL markdown stays null instead of turning into false, so the entity can tell "not
        // set" apart from "false".
        _tmpMarkdown = _tmp_4?.let { it != 0 }
        val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
        val _tmpMessageParameters_1: String?
        if (_stmt.isNull(_columnIndexOfMessageParameters)) {
          _tmpMessageParameters_1 = null
        } else {
          _tmpMessageParameters_1 = _stmt.getText(_columnIndexOfMessageParameters)
        }
        // Unlike sendStatus, this converter also receives null when the column is NULL. The
        // converter alone decides what a missing value maps to.
        _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmpMessageParameters_1)
        val _tmpMessageType: String
        _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
        val _tmpParent: Long?
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null
        } else {
          _tmpParent = _stmt.getLong(_columnIndexOfParent)
        }
        val _tmpReactions: LinkedHashMap<String, Int>?
        val _tmpReactions_1: String?
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmpReactions_1 = null
        } else {
          _tmpReactions_1 = _stmt.getText(_columnIndexOfReactions)
        }
        // The converter receives the raw text or null, the same way messageParameters does. The
        // LinkedHashMap type keeps whatever key order the converter produces.
        _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmpReactions_1)
        val _tmpReactionsSelf: ArrayList<String>?
        val _tmpReactionsSelf_1: String?
        if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
          _tmpReactionsSelf_1 = null
        } else {
          _tmpReactionsSelf_1 = _stmt.getText(_columnIndexOfReactionsSelf)
        }
        // The converter is called with null as well when reactionsSelf is NULL.
        _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmpReactionsSelf_1)
        val _tmpReferenceId: String?
        if (_stmt.isNull(_columnIndexOfReferenceId)) {
          _tmpReferenceId = null
        } else {
          _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
        }
        val _tmpSendStatus: SendStatus?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfSendStatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfSendStatus)
        }
        // toStatus runs only for non-null text. A NULL sendStatus column yields a null status
        // without calling the converter.
        _tmpSendStatus = _tmp_5?.let { __sendStatusConverter.toStatus(it) }
        val _tmpSilent: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfSilent).toInt()
        _tmpSilent = _tmp_6 != 0
        val _tmpSystemMessage: ChatMessage.SystemMessageType
        // This column is read without a null check and handed straight to
        // __SystemMessageType_stringToEnum. The entity field is non-null, so every stored row is
        // expected to hold text here.
        _tmpSystemMessage = __SystemMessageType_stringToEnum(_stmt.getText(_columnIndexOfSystemMessage))
        val _tmpThreadTitle: String?
        if (_stmt.isNull(_columnIndexOfThreadTitle)) {
          _tmpThreadTitle = null
        } else {
          _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
        }
        val _tmpThreadReplies: Int?
        if (_stmt.isNull(_columnIndexOfThreadReplies)) {
          _tmpThreadReplies = null
        } else {
          // Same narrowing as expirationTimestamp. A NULL stays null instead of becoming 0.
          _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
        }
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpPinnedActorType: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
          _tmpPinnedActorType = null
        } else {
          _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
        }
        val _tmpPinnedActorId: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
          _tmpPinnedActorId = null
        } else {
          _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
        }
        val _tmpPinnedActorDisplayName: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
          _tmpPinnedActorDisplayName = null
        } else {
          _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
        }
        val _tmpPinnedAt: Long?
        if (_stmt.isNull(_columnIndexOfPinnedAt)) {
          _tmpPinnedAt = null
        } else {
          _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
        }
        val _tmpPinnedUntil: Long?
        if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
          _tmpPinnedUntil = null
        } else {
          _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
        }
        val _tmpSendAt: Int?
        if (_stmt.isNull(_columnIndexOfSendAt)) {
          _tmpSendAt = null
        } else {
          // Same narrowing to Int. A NULL sendAt stays null.
          _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
        }
        // Arguments are positional and must follow the ChatMessageEntity constructor order
        // exactly. Many neighbours share a type (actorId and actorType are both String; pinnedAt
        // and pinnedUntil are both Long?). A swap would still compile but would put values into
        // the wrong fields.
        _item =
            ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing in finally releases the statement even when binding, a column lookup or a
      // converter throws. On success the list is already built, so it is returned intact.
      _stmt.close()
    }
  }

  @Suppress("UNCHECKED_CAST", "LocalVariableName")
  override fun getTempMessageForConversation(
    internalConversationId: String,
    referenceId: String,
    threadId: Long?,
  ): Flow<ChatMessageEntity?> {
    // The placeholders are filled by position: the conversation id first, then referenceId, then
    // threadId twice for "? IS NULL OR threadId = ?". Each "?" is a separate parameter, so the
    // same value is bound at 3 and at 4. A null threadId makes the first test true, so temporary
    // messages from every thread match, including those with no thread. A non-null threadId keeps
    // only that thread. If the WHERE clauses are reordered, the bind indices below have to be
    // renumbered to match.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM ChatMessages
        |        WHERE internalConversationId = ?
        |        AND referenceId = ?
        |        AND isTemporary = 1
        |        AND (? IS NULL OR threadId = ?)
        |        ORDER BY timestamp DESC, id DESC
        |        
        """.trimMargin()
    // createFlow runs this block again each time the ChatMessages table is invalidated. Any
    // insert, update or delete on that table leads to a new emission, which may carry the same row
    // as before. The false argument means the read does not run inside a transaction. The
    // statement is prepared anew on every run.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        _argIndex = 2
        _stmt.bindText(_argIndex, referenceId)
        _argIndex = 3
        // Same double binding of threadId as in readTempUnsentMessagesForConversation. Both
        // positions must receive the same value for the IS NULL test to mean "any thread".
        if (threadId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, threadId)
        }
        _argIndex = 4
        if (threadId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, threadId)
        }
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
            "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        // Declared without a value so that both branches below must assign it exactly once.
        val _result: ChatMessageEntity?
        if (_stmt.step()) {
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
          val _tmpMessageParameters_1: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmpMessageParameters_1 = null
          } else {
            _tmpMessageParameters_1 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmpMessageParameters_1)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmpReactions_1: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmpReactions_1 = null
          } else {
            _tmpReactions_1 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmpReactions_1)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmpReactionsSelf_1: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmpReactionsSelf_1 = null
          } else {
            _tmpReactionsSelf_1 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmpReactionsSelf_1)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfSendStatus)
          }
          _tmpSendStatus = _tmp_5?.let { __sendStatusConverter.toStatus(it) }
          val _tmpSilent: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_6 != 0
          val _tmpSystemMessage: ChatMessage.SystemMessageType
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_stmt.getText(_columnIndexOfSystemMessage))
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          _result =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether a row was found, none was found, or mapping threw. The
        // next invalidation prepares a fresh one.
        _stmt.close()
      }
    }
  }


    override suspend fun hasServerCopyOfReferenceId(
        internalConversationId: String,
        referenceId: String
    ): Boolean {
        // EXISTS always yields exactly one row holding 0 or 1. Because of the isTemporary = 0
        // filter, a row with the same referenceId that is still marked temporary does not count as
        // found.
        val _sql: String = "\n" +
                "        SELECT EXISTS(\n" +
                "            SELECT 1\n" +
                "            FROM ChatMessages\n" +
                "            WHERE internalConversationId = ?\n" +
                "            AND referenceId = ?\n" +
                "            AND isTemporary = 0\n" +
                "        )\n" +
                "        "
        // This runs read-only (true) and outside a transaction (false). The statement is prepared
        // on the connection passed into this block and is only used inside it.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement whether the read succeeds or a getter or
            // converter throws, so a failed mapping never leaves it open.
            try {
                // Bind indexes are 1-based and follow the order of the ? placeholders: the
                // conversation id is bound first and the referenceId second.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindText(_argIndex, referenceId)
                val _result: Boolean
                // With EXISTS a row always comes back, so the else branch only guards an empty
                // result. Any non-zero value counts as found.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A message is identified by the pair of internal conversation id and message id. The same id
     * in another conversation is a different row.
     */
    override fun getChatMessageForConversation(
        internalConversationId: String,
        messageId: Long
    ): Flow<ChatMessageEntity> {
        val _sql: String = "\n" +
                "        SELECT * \n" +
                "        FROM ChatMessages\n" +
                "        WHERE internalConversationId = ? \n" +
                "        AND id = ?\n" +
                "        "
        // This watches the whole ChatMessages table. The block reruns and emits a freshly read
        // entity after any write that invalidates the table, even when that write did not touch
        // this row. The false argument means the query is not wrapped in a transaction.
        return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is closed in finally on every rerun of the flow block, including when
            // the empty-result error is thrown.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, messageId)
                // Each column index is looked up by name once, before stepping, so the reads below
                // do not depend on the column order that SELECT * returns. If a column is missing
                // from the table, getColumnIndexOrThrow throws before any row is read.
                val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
                    "internalConversationId")
                val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
                val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
                val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
                    "actorDisplayName")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
                val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
                val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
                    "expirationTimestamp")
                val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
                val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
                val _columnIndexOfLastEditActorDisplayName: Int =
                    getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
                val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt,
                    "lastEditActorId")
                val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt,
                    "lastEditActorType")
                val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt,
                    "lastEditTimestamp")
                val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
                val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt,
                    "messageParameters")
                val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
                val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
                val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
                val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
                val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
                val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
                val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
                val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
                val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
                val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt,
                    "pinnedActorType")
                val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt,
                    "pinnedActorId")
                val _columnIndexOfPinnedActorDisplayName: Int =
                    getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
                val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
                val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
                val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
                val _result: ChatMessageEntity
                // Only the first row is read. If more than one row matched the conversation and id
                // pair, the rest are ignored.
                if (_stmt.step()) {
                    val _tmpInternalId: String
                    _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpInternalConversationId: String
                    _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
                    val _tmpThreadId: Long?
                    if (_stmt.isNull(_columnIndexOfThreadId)) {
                        _tmpThreadId = null
                    } else {
                        _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
                    }
                    // SQLite has no boolean type, so the column holds an integer. 0 maps to false
                    // and any other value, such as 1 or 2, maps to true. The same rule applies to
                    // deleted, isReplyable, isTemporary and silent.
                    val _tmpIsThread: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
                    _tmpIsThread = _tmp != 0
                    val _tmpActorDisplayName: String
                    _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpActorId: String
                    _tmpActorId = _stmt.getText(_columnIndexOfActorId)
                    val _tmpActorType: String
                    _tmpActorType = _stmt.getText(_columnIndexOfActorType)
                    val _tmpDeleted: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    _tmpDeleted = _tmp_1 != 0
                    // The Long is narrowed with toInt(), which keeps only the low 32 bits. For
                    // example, a stored 2147483648 (2^31) reads back as -2147483648, so the value
                    // only round-trips while it stays within Int range.
                    val _tmpExpirationTimestamp: Int
                    _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
                    val _tmpIsReplyable: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
                    _tmpIsReplyable = _tmp_2 != 0
                    val _tmpIsTemporary: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
                    _tmpIsTemporary = _tmp_3 != 0
                    val _tmpLastEditActorDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
                        _tmpLastEditActorDisplayName = null
                    } else {
                        _tmpLastEditActorDisplayName =
                            _stmt.getText(_columnIndexOfLastEditActorDisplayName)
                    }
                    val _tmpLastEditActorId: String?
                    if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
                        _tmpLastEditActorId = null
                    } else {
                        _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
                    }
                    val _tmpLastEditActorType: String?
                    if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
                        _tmpLastEditActorType = null
                    } else {
                        _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
                    }
                    val _tmpLastEditTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
                        _tmpLastEditTimestamp = null
                    } else {
                        _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
                    }
                    // This is a Boolean? so that a NULL column stays distinct from false.
                    // Otherwise 0 maps to false and any other integer to true.
                    val _tmpMarkdown: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfMarkdown)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
                    }
                    _tmpMarkdown = _tmp_4?.let { it != 0 }
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfMessageParameters)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
                    }
                    // The converter is called even when the column is NULL, and its result is
                    // stored as non-null. What a missing value becomes is therefore decided
                    // entirely by the converter.
                    val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
                    _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
                    val _tmpMessageType: String
                    _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
                    val _tmpParent: Long?
                    if (_stmt.isNull(_columnIndexOfParent)) {
                        _tmpParent = null
                    } else {
                        _tmpParent = _stmt.getLong(_columnIndexOfParent)
                    }
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfReactions)
                    }
                    // The target type is nullable, so whatever the converter returns for a NULL
                    // column, null included, is stored as-is.
                    val _tmpReactions: LinkedHashMap<String, Int>?
                    _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
                    }
                    val _tmpReactionsSelf: ArrayList<String>?
                    _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
                    val _tmpReferenceId: String?
                    if (_stmt.isNull(_columnIndexOfReferenceId)) {
                        _tmpReferenceId = null
                    } else {
                        _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
                    }
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfSendStatus)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
                    }
                    // The status converter only ever receives non-null text. A NULL column becomes
                    // a null status without the converter being called.
                    val _tmpSendStatus: SendStatus?
                    if (_tmp_8 != null) {
                        _tmpSendStatus = __sendStatusConverter.toStatus(_tmp_8)
                    } else {
                        _tmpSendStatus = null
                    }
                    val _tmpSilent: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
                    _tmpSilent = _tmp_9 != 0
                    // systemMessage is read with getText and no NULL check, so the column is
                    // expected to always hold text. That text is mapped to the enum by
                    // __SystemMessageType_stringToEnum.
                    val _tmpSystemMessage: ChatMessage.SystemMessageType
                    val _tmp_10: String
                    _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
                    _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_10)
                    val _tmpThreadTitle: String?
                    if (_stmt.isNull(_columnIndexOfThreadTitle)) {
                        _tmpThreadTitle = null
                    } else {
                        _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
                    }
                    // This uses the same Int narrowing as expirationTimestamp, and NULL is kept as
                    // null.
                    val _tmpThreadReplies: Int?
                    if (_stmt.isNull(_columnIndexOfThreadReplies)) {
                        _tmpThreadReplies = null
                    } else {
                        _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpPinnedActorType: String?
                    if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
                        _tmpPinnedActorType = null
                    } else {
                        _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
                    }
                    val _tmpPinnedActorId: String?
                    if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
                        _tmpPinnedActorId = null
                    } else {
                        _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
                    }
                    val _tmpPinnedActorDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
                        _tmpPinnedActorDisplayName = null
                    } else {
                        _tmpPinnedActorDisplayName =
                            _stmt.getText(_columnIndexOfPinnedActorDisplayName)
                    }
                    val _tmpPinnedAt: Long?
                    if (_stmt.isNull(_columnIndexOfPinnedAt)) {
                        _tmpPinnedAt = null
                    } else {
                        _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
                    }
                    val _tmpPinnedUntil: Long?
                    if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
                        _tmpPinnedUntil = null
                    } else {
                        _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
                    }
                    // This uses the same Int narrowing as expirationTimestamp, and a NULL column
                    // stays null rather than becoming 0.
                    val _tmpSendAt: Int?
                    if (_stmt.isNull(_columnIndexOfSendAt)) {
                        _tmpSendAt = null
                    } else {
                        _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
                    }
                    // The arguments are positional and must follow ChatMessageEntity's parameter
                    // order exactly. Many neighbouring arguments share a type (String, Long,
                    // Boolean), so a swap still compiles but puts values into the wrong fields.
                    _result =
                        ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
                } else {
                    // When no row matches the conversation and id, including after the row is
                    // deleted, error() throws IllegalStateException. The flow then ends with that
                    // exception instead of emitting, so a collector that may outlive the message
                    // has to catch it, or use getChatMessageOnce, which returns null instead.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.norsalor.talk.`data`.database.model.ChatMessageEntity'.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is the one-shot form of getChatMessageForConversation, with the same query and the same
     * column mapping. It does not observe the table, and it returns null when no row matches
     * rather than throwing. A change to the column mapping has to be made in both methods.
     */
    override suspend fun getChatMessageOnce(
        internalConversationId: String,
        messageId: Long
    ): ChatMessageEntity? {
        val _sql: String = """
    SELECT *
    FROM ChatMessages
    WHERE internalConversationId = ?
    AND id = ?
    """
        // This runs read-only and outside a transaction, the same as hasServerCopyOfReferenceId.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // ✅ BIND PARAMETERS
                _stmt.bindText(1, internalConversationId)
                _stmt.bindLong(2, messageId)

                // ✅ GET COLUMN INDICES (only once)
                val _cursorIndexOfInternalId = getColumnIndexOrThrow(_stmt, "internalId")
                val _cursorIndexOfAccountId = getColumnIndexOrThrow(_stmt, "accountId")
                val _cursorIndexOfToken = getColumnIndexOrThrow(_stmt, "token")
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfInternalConversationId =
                    getColumnIndexOrThrow(_stmt, "internalConversationId")
                val _cursorIndexOfThreadId = getColumnIndexOrThrow(_stmt, "threadId")
                val _cursorIndexOfIsThread = getColumnIndexOrThrow(_stmt, "isThread")
                val _cursorIndexOfActorDisplayName =
                    getColumnIndexOrThrow(_stmt, "actorDisplayName")
                val _cursorIndexOfMessage = getColumnIndexOrThrow(_stmt, "message")
                val _cursorIndexOfActorId = getColumnIndexOrThrow(_stmt, "actorId")
                val _cursorIndexOfActorType = getColumnIndexOrThrow(_stmt, "actorType")
                val _cursorIndexOfDeleted = getColumnIndexOrThrow(_stmt, "deleted")
                val _cursorIndexOfExpirationTimestamp =
                    getColumnIndexOrThrow(_stmt, "expirationTimestamp")
                val _cursorIndexOfIsReplyable = getColumnIndexOrThrow(_stmt, "isReplyable")
                val _cursorIndexOfIsTemporary = getColumnIndexOrThrow(_stmt, "isTemporary")
                val _cursorIndexOfLastEditActorDisplayName =
                    getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
                val _cursorIndexOfLastEditActorId = getColumnIndexOrThrow(_stmt, "lastEditActorId")
                val _cursorIndexOfLastEditActorType =
                    getColumnIndexOrThrow(_stmt, "lastEditActorType")
                val _cursorIndexOfLastEditTimestamp =
                    getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
                val _cursorIndexOfMarkdown = getColumnIndexOrThrow(_stmt, "markdown")
                val _cursorIndexOfMessageParameters =
                    getColumnIndexOrThrow(_stmt, "messageParameters")
                val _cursorIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType")
                val _cursorIndexOfParent = getColumnIndexOrThrow(_stmt, "parent")
                val _cursorIndexOfReactions = getColumnIndexOrThrow(_stmt, "reactions")
                val _cursorIndexOfReactionsSelf = getColumnIndexOrThrow(_stmt, "reactionsSelf")
                val _cursorIndexOfReferenceId = getColumnIndexOrThrow(_stmt, "referenceId")
                val _cursorIndexOfSendStatus = getColumnIndexOrThrow(_stmt, "sendStatus")
                val _cursorIndexOfSilent = getColumnIndexOrThrow(_stmt, "silent")
                val _cursorIndexOfSystemMessage = getColumnIndexOrThrow(_stmt, "systemMessage")
                val _cursorIndexOfThreadTitle = getColumnIndexOrThrow(_stmt, "threadTitle")
                val _cursorIndexOfThreadReplies = getColumnIndexOrThrow(_stmt, "threadReplies")
                val _cursorIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _cursorIndexOfPinnedActorType = getColumnIndexOrThrow(_stmt, "pinnedActorType")
                val _cursorIndexOfPinnedActorId = getColumnIndexOrThrow(_stmt, "pinnedActorId")
                val _cursorIndexOfPinnedActorDisplayName =
                    getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
                val _cursorIndexOfPinnedAt = getColumnIndexOrThrow(_stmt, "pinnedAt")
                val _cursorIndexOfPinnedUntil = getColumnIndexOrThrow(_stmt, "pinnedUntil")
                val _cursorIndexOfSendAt = getColumnIndexOrThrow(_stmt, "sendAt")

                // ✅ STEP THROUGH RESULT SET
                if (_stmt.step()) {
                    // ✅ POPULATE ENTITY FROM CURSOR
                    val _tmpInternalId: String = _stmt.getText(_cursorIndexOfInternalId)
                    val _tmpAccountId: Long = _stmt.getLong(_cursorIndexOfAccountId)
                    val _tmpToken: String = _stmt.getText(_cursorIndexOfToken)
                    val _tmpId: Long = _stmt.getLong(_cursorIndexOfId)
                    val _tmpIntConvId: String = _stmt.getText(_cursorIndexOfInternalConversationId)
                    val _tmpThreadId: Long? =
                        if (_stmt.isNull(_cursorIndexOfThreadId)) null else _stmt.getLong(_cursorIndexOfThreadId)
                    val _tmpIsThread: Boolean =
                        _stmt.getLong(_cursorIndexOfIsThread).toInt() != 0
                    val _tmpActorDisplayName: String =
                        _stmt.getText(_cursorIndexOfActorDisplayName)
                    val _tmpMessage: String = _stmt.getText(_cursorIndexOfMessage)
                    val _tmpActorId: String = _stmt.getText(_cursorIndexOfActorId)
                    val _tmpActorType: String = _stmt.getText(_cursorIndexOfActorType)
                    val _tmpDeleted: Boolean =
                        _stmt.getLong(_cursorIndexOfDeleted).toInt() != 0
                    val _tmpExpirationTimestamp: Int =
                        _stmt.getLong(_cursorIndexOfExpirationTimestamp).toInt()
                    val _tmpIsReplyable: Boolean =
                        _stmt.getLong(_cursorIndexOfIsReplyable).toInt() != 0
                    val _tmpIsTemporary: Boolean =
                        _stmt.getLong(_cursorIndexOfIsTemporary).toInt() != 0
                    val _tmpLastEditActorDisplayName: String? =
                        if (_stmt.isNull(_cursorIndexOfLastEditActorDisplayName))
                            null else _stmt.getText(_cursorIndexOfLastEditActorDisplayName)
                    val _tmpLastEditActorId: String? =
                        if (_stmt.isNull(_cursorIndexOfLastEditActorId))
                            null else _stmt.getText(_cursorIndexOfLastEditActorId)
                    val _tmpLastEditActorType: String? =
                        if (_stmt.isNull(_cursorIndexOfLastEditActorType))
                            null else _stmt.getText(_cursorIndexOfLastEditActorType)
                    val _tmpLastEditTimestamp: Long? =
                        if (_stmt.isNull(_cursorIndexOfLastEditTimestamp))
                            null else _stmt.getLong(_cursorIndexOfLastEditTimestamp)
                    val _tmpMarkdown: Boolean? =
                        if (_stmt.isNull(_cursorIndexOfMarkdown)) null
                        else _stmt.getLong(_cursorIndexOfMarkdown).toInt() != 0
                    // This read is NULL-aware, so the converter below receives null when the
                    // column is NULL, the same as in the flow variant.
                    val _tmpMessageParametersRaw: String? =
                        if (_stmt.isNull(_cursorIndexOfMessageParameters))
                            null else _stmt.getText(_cursorIndexOfMessageParameters)
                    val _tmpMessageParameters: HashMap<String, HashMap<String, String>> =
                        __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmpMessageParametersRaw)
                    val _tmpMessageType: String = _stmt.getText(_cursorIndexOfMessageType)
                    val _tmpParent: Long? =
                        if (_stmt.isNull(_cursorIndexOfParent)) null else _stmt.getLong(_cursorIndexOfParent)
                    val _tmpReactionsRaw: String? =
                        if (_stmt.isNull(_cursorIndexOfReactions))
                            null else _stmt.getText(_cursorIndexOfReactions)
                    val _tmpReactions: LinkedHashMap<String, Int>? =
                        __linkedHashMapConverter.stringToLinkedHashMap(_tmpReactionsRaw)
                    val _tmpReactionsSelfRaw: String? =
                        if (_stmt.isNull(_cursorIndexOfReactionsSelf))
                            null else _stmt.getText(_cursorIndexOfReactionsSelf)
                    val _tmpReactionsSelf: ArrayList<String>? =
                        __arrayListConverter.stringToArrayList(_tmpReactionsSelfRaw)
                    val _tmpReferenceId: String? =
                        if (_stmt.isNull(_cursorIndexOfReferenceId))
                            null else _stmt.getText(_cursorIndexOfReferenceId)
                    val _tmpSendStatusRaw: String? =
                        if (_stmt.isNull(_cursorIndexOfSendStatus))
                            null else _stmt.getText(_cursorIndexOfSendStatus)
                    // As in the flow variant, the status converter is skipped for NULL, which
                    // stays null.
                    val _tmpSendStatus: SendStatus? =
                        if (_tmpSendStatusRaw != null) __sendStatusConverter.toStatus(_tmpSendStatusRaw) else null
                    val _tmpSilent: Boolean =
                        _stmt.getLong(_cursorIndexOfSilent).toInt() != 0
                    val _tmpSystemMessageRaw: String = _stmt.getText(_cursorIndexOfSystemMessage)
                    val _tmpSystemMessage: com.norsalor.talk.chat.data.model.ChatMessage.SystemMessageType =
                        __SystemMessageType_stringToEnum(_tmpSystemMessageRaw)
                    val _tmpThreadTitle: String? =
                        if (_stmt.isNull(_cursorIndexOfThreadTitle))
                            null else _stmt.getText(_cursorIndexOfThreadTitle)
                    val _tmpThreadReplies: Int? =
                        if (_stmt.isNull(_cursorIndexOfThreadReplies)) null
                        else _stmt.getLong(_cursorIndexOfThreadReplies).toInt()
                    val _tmpTimestamp: Long = _stmt.getLong(_cursorIndexOfTimestamp)
                    val _tmpPinnedActorType: String? =
                        if (_stmt.isNull(_cursorIndexOfPinnedActorType))
                            null else _stmt.getText(_cursorIndexOfPinnedActorType)
                    val _tmpPinnedActorId: String? =
                        if (_stmt.isNull(_cursorIndexOfPinnedActorId))
                            null else _stmt.getText(_cursorIndexOfPinnedActorId)
                    val _tmpPinnedActorDisplayName: String? =
                        if (_stmt.isNull(_cursorIndexOfPinnedActorDisplayName))
                            null else _stmt.getText(_cursorIndexOfPinnedActorDisplayName)
                    val _tmpPinnedAt: Long? =
                        if (_stmt.isNull(_cursorIndexOfPinnedAt)) null else _stmt.getLong(_cursorIndexOfPinnedAt)
                    val _tmpPinnedUntil: Long? =
                        if (_stmt.isNull(_cursorIndexOfPinnedUntil)) null else _stmt.getLong(_cursorIndexOfPinnedUntil)
                    val _tmpSendAt: Int? =
                        if (_stmt.isNull(_cursorIndexOfSendAt)) null else _stmt.getLong(_cursorIndexOfSendAt).toInt()

                    // ✅ BUILD AND RETURN ENTITY
                    ChatMessageEntity(
                        _tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpIntConvId,
                        _tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,
                        _tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,
                        _tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,
                        _tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,
                        _tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,
                        _tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,
                        _tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,
                        _tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt
                    )
                } else {
                    // No rows found → return null
                    null
                }
            } finally {
                // This releases the statement on every path, including the null return when no row
                // matches.
                _stmt.close()
            }
        }
    }


  // Binds the text and long arguments, then maps the first ChatMessages row (or null) to an entity.
  internal fun getChatMessageOnceLambda0(
    sql: String,
    internalConversationId: String,
    messageId: Long,
    impl: ChatMessagesDao_Impl,
    _connection: SQLiteConnection,
  ): ChatMessageEntity? {
    // The sql argument must hold exactly two placeholders, text then integer, and must return
    // every column looked up below. The converters are reached through impl, the instance the
    // caller passes in.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are numbered from 1 and bound in SQL order: the conversation id as text
      // first, then the message id as a long.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, internalConversationId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, messageId)
      // Each column is resolved by name once, before stepping, so the physical column order of the
      // table does not matter. The query selects every column, so a column missing from the result
      // set makes this lookup throw and fails the whole read instead of leaving a field at a
      // default.
      val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
      val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt, "internalConversationId")
      val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
      val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
      val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
      val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
      val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
      val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
      val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
      val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
      val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
      val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
      val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
      val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
      val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
      val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
      val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
      val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
      val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
      val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
      val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
      val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
      val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
      val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
      val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
      val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
      val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
      val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
      val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
      val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
      val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
      val _result: ChatMessageEntity?
      if (_stmt.step()) {
        val _tmpInternalId: String
        // Columns read without an isNull check map to non-nullable entity fields. Only the columns
        // guarded by isNull can produce null.
        _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
        val _tmpAccountId: Long
        _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalConversationId: String
        _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
        val _tmpThreadId: Long?
        if (_stmt.isNull(_columnIndexOfThreadId)) {
          _tmpThreadId = null
        } else {
          _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
        }
        val _tmpIsThread: Boolean
        val _tmp: Int
        // Boolean columns are stored as integers and compared against 0. A stored 0 reads as
        // false, and 1 or 2 both read as true.
        _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
        _tmpIsThread = _tmp != 0
        val _tmpActorDisplayName: String
        _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        val _tmpActorId: String
        _tmpActorId = _stmt.getText(_columnIndexOfActorId)
        val _tmpActorType: String
        _tmpActorType = _stmt.getText(_columnIndexOfActorType)
        val _tmpDeleted: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
        _tmpDeleted = _tmp_1 != 0
        val _tmpExpirationTimestamp: Int
        // The stored 64-bit integer is narrowed to Int, which keeps only its low 32 bits. A value
        // up to 2147483647 passes through unchanged, while 2147483648 comes back as -2147483648.
        _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
        val _tmpIsReplyable: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
        _tmpIsReplyable = _tmp_2 != 0
        val _tmpIsTemporary: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
        _tmpIsTemporary = _tmp_3 != 0
        val _tmpLastEditActorDisplayName: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
          _tmpLastEditActorDisplayName = null
        } else {
          _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
        }
        val _tmpLastEditActorId: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
          _tmpLastEditActorId = null
        } else {
          _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
        }
        val _tmpLastEditActorType: String?
        if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
          _tmpLastEditActorType = null
        } else {
          _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
        }
        val _tmpLastEditTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
          _tmpLastEditTimestamp = null
        } else {
          _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
        }
        // markdown is a nullable Boolean. A NULL stays null, which is distinct from a stored 0
        // meaning false.
        val _tmpMarkdown: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfMarkdown)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
        }
        _tmpMarkdown = _tmp_4?.let { it != 0 }
        val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfMessageParameters)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
        }
        // A NULL column is passed on as null, so the converter's own null handling decides what
        // this field becomes.
        _tmpMessageParameters = impl.__hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
        val _tmpMessageType: String
        _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
        val _tmpParent: Long?
        if (_stmt.isNull(_columnIndexOfParent)) {
          _tmpParent = null
        } else {
          _tmpParent = _stmt.getLong(_columnIndexOfParent)
        }
        val _tmpReactions: LinkedHashMap<String, Int>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfReactions)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfReactions)
        }
        _tmpReactions = impl.__linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
        val _tmpReactionsSelf: ArrayList<String>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
        }
        _tmpReactionsSelf = impl.__arrayListConverter.stringToArrayList(_tmp_7)
        val _tmpReferenceId: String?
        if (_stmt.isNull(_columnIndexOfReferenceId)) {
          _tmpReferenceId = null
        } else {
          _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
        }
        val _tmpSendStatus: SendStatus?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfSendStatus)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
        }
        // Unlike the three converter fields above, a NULL here skips the converter and leaves the
        // status null.
        _tmpSendStatus = _tmp_8?.let { impl.__sendStatusConverter.toStatus(it) }
        val _tmpSilent: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
        _tmpSilent = _tmp_9 != 0
        val _tmpSystemMessage: SystemMessageType
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
        // systemMessage has no null check. The text goes straight to the enum mapping helper, and
        // the resulting field is typed non-null.
        _tmpSystemMessage = impl.__SystemMessageType_stringToEnum(_tmp_10)
        val _tmpThreadTitle: String?
        if (_stmt.isNull(_columnIndexOfThreadTitle)) {
          _tmpThreadTitle = null
        } else {
          _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
        }
        val _tmpThreadReplies: Int?
        if (_stmt.isNull(_columnIndexOfThreadReplies)) {
          _tmpThreadReplies = null
        } else {
          // Narrowed to Int. A NULL stays null rather than becoming 0, so callers can tell a
          // missing count from zero replies.
          _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
        }
        val _tmpTimestamp: Long
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpPinnedActorType: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
          _tmpPinnedActorType = null
        } else {
          _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
        }
        val _tmpPinnedActorId: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
          _tmpPinnedActorId = null
        } else {
          _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
        }
        val _tmpPinnedActorDisplayName: String?
        if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
          _tmpPinnedActorDisplayName = null
        } else {
          _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
        }
        val _tmpPinnedAt: Long?
        if (_stmt.isNull(_columnIndexOfPinnedAt)) {
          _tmpPinnedAt = null
        } else {
          _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
        }
        val _tmpPinnedUntil: Long?
        if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
          _tmpPinnedUntil = null
        } else {
          _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
        }
        val _tmpSendAt: Int?
        if (_stmt.isNull(_columnIndexOfSendAt)) {
          _tmpSendAt = null
        } else {
          // Narrowed to Int like expirationTimestamp, so the same 32-bit wrap applies, while
          // pinnedAt and pinnedUntil stay Long. A NULL stays null.
          _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
        }
        // Arguments are positional and must follow the ChatMessageEntity constructor order
        // exactly. Many neighbours share a type, such as actorDisplayName, message, actorId and
        // actorType, which are all String. Swapping two of them still compiles and silently stores
        // values in the wrong fields. The same list appears in all three readers in this class, so
        // a change to the entity has to be made in each of them.
        _result =
            ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
      } else {
        // A missing row yields null, not an exception.
        _result = null
      }
      return _result
    } finally {
      // Closing in finally releases the statement on every path, including when a column lookup or
      // a converter throws.
      _stmt.close()
    }
  }

  /**
   * Observable lookup by conversation and message id. Each emission is either the current row or
   * null.
   */
  public override fun getChatMessageForConversationNullable(
    internalConversationId: String,
    messageId: Long,
  ): Flow<ChatMessageEntity?> {
    // trimMargin strips everything up to each "|", leaving a leading blank line and trailing
    // spaces that SQLite ignores. This query has no LIMIT 1, unlike getChatMessageEntity, but only
    // the first row is mapped either way.
    val _sql: String =
        """
        |
        |        SELECT * 
        |        FROM ChatMessages
        |        WHERE internalConversationId = ? 
        |        AND id = ?
        |        
        """.trimMargin()
    // The flow re-runs the query whenever the ChatMessages table is invalidated. Any write to that
    // table, even one for another conversation, causes a new read and a new emission. When no row
    // matches, the flow emits null and keeps observing rather than completing. The false argument
    // keeps the query outside a transaction.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, messageId)
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt, "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        val _result: ChatMessageEntity?
        if (_stmt.step()) {
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          // Same mapping as in getChatMessageOnceLambda0, but the converters are reached through
          // this instance instead of impl.
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          _tmpSendStatus = _tmp_8?.let { __sendStatusConverter.toStatus(it) }
          val _tmpSilent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_9 != 0
          val _tmpSystemMessage: SystemMessageType
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_10)
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          _result =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
        } else {
          _result = null
        }
        // The block's last expression is the value the flow emits for this run of the query.
        _result
      } finally {
        // Each re-run of the flow prepares a fresh statement, so each one must be closed here.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the same row as the flow above. It suspends until the read finishes instead
   * of observing later changes.
   */
  public override suspend fun getChatMessageEntity(internalConversationId: String, messageId: Long):
      ChatMessageEntity? {
    // LIMIT 1 lets SQLite stop after the first match, which is the only row the mapping reads
    // anyway.
    val _sql: String =
        """
        |
        |        SELECT * 
        |        FROM ChatMessages
        |        WHERE internalConversationId = ? 
        |        AND id = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    // The true argument marks the work as read-only, and the false argument keeps it outside a
    // transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, messageId)
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt, "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        val _result: ChatMessageEntity?
        if (_stmt.step()) {
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          _tmpSendStatus = _tmp_8?.let { __sendStatusConverter.toStatus(it) }
          val _tmpSilent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_9 != 0
          val _tmpSystemMessage: SystemMessageType
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_10)
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          _result =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
        } else {
          _result = null
        }
        // The block's last expression becomes the return value of getChatMessageEntity.
        _result
      } finally {
        _stmt.close()
      }
    }
  }


  /**
   * Observes one message keyed by both internalConversationId and id, so a row with the same id in
   * another conversation is not returned.
   */
  override fun observeMessage(internalConversationId: String, messageId: Long):
      Flow<ChatMessageEntity?> {
    // The leading and trailing whitespace and newlines left after trimMargin do not change how
    // SQLite parses the query.
    val _sql: String =
        """
        |
        |        SELECT * 
        |        FROM ChatMessages
        |        WHERE internalConversationId = ?
        |        AND id = ?
        |        LIMIT 1
        |        
        """.trimMargin()
    // The query runs once on collection and again each time Room invalidates the ChatMessages
    // table. Any write to that table triggers a re-run, even one that does not touch the observed
    // row. The false argument means the read is not wrapped in a transaction.
    return createFlow(this.__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: 1 is
        // internalConversationId, 2 is messageId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, messageId)
        // Column positions are looked up by name once per run, before any row is stepped, so the
        // column order produced by SELECT * does not matter. A column missing from the table makes
        // getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int =
            getColumnIndexOrThrow(_stmt, "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int =
            getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        // With LIMIT 1 the statement is stepped at most once.
        val _result: ChatMessageEntity?
        if (_stmt.step()) {
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          // getLong returns a plain Long and cannot report NULL. The isNull check is what keeps a
          // missing threadId as null instead of a number. Every nullable column below is read the
          // same way.
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          // Booleans are stored as integers, and any non-zero value reads as true: 1 and 2 both
          // give true, 0 gives false.
          val _tmpIsThread: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          // expirationTimestamp is read as a 64-bit value and narrowed with toInt(), which keeps
          // only the low 32 bits: a stored 2_147_483_648 would come back as -2_147_483_648.
          // threadReplies and sendAt are narrowed the same way.
          val _tmpExpirationTimestamp: Int
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          // markdown keeps three states. NULL stays null rather than becoming false, so a stored
          // false and a missing value remain distinguishable.
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          // The converter is called even when the column is NULL and then receives null, so what a
          // NULL column maps to is decided by the converter. reactions and reactionsSelf below
          // follow the same pattern.
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          // Unlike the other converted columns, sendStatus is null-checked here. toStatus is
          // therefore only ever called with a non-null string, and a NULL column always gives a
          // null status.
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          if (_tmp_8 != null) {
            _tmpSendStatus = __sendStatusConverter.toStatus(_tmp_8)
          } else {
            _tmpSendStatus = null
          }
          val _tmpSilent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_9 != 0
          // systemMessage is read with no isNull check, so every row is expected to hold text in
          // this column.
          val _tmpSystemMessage: ChatMessage.SystemMessageType
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_stmt.getText(_columnIndexOfSystemMessage))
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          // Arguments are passed by position, so their order must match the ChatMessageEntity
          // constructor parameters exactly. Adjacent parameters of the same type, such as the many
          // Strings and nullable Longs, would not be caught by the compiler if swapped.
          _result =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
        } else {
          // When no row matches both internalConversationId and id, the Flow emits null rather
          // than throwing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws. A fresh statement is prepared on every re-run of the query.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the messages whose ids are in messageIds, oldest timestamp first, and re-runs whenever
   * the ChatMessages table changes. The SQL text, including the number of placeholders, is fixed
   * when this method is called, so a different id list needs a new call.
   */
  override fun getMessagesFromIds(messageIds: List<Long>): Flow<List<ChatMessageEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT *")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM ChatMessages")
    _stringBuilder.append("\n")
    // The filter is on id alone, with no conversation or account condition, so every row whose id
    // is in the list is returned. A duplicated id in the list still yields its row only once,
    // because IN only tests membership.
    _stringBuilder.append("        WHERE id in (")
    val _inputSize: Int = messageIds.size
    // One "?" is appended per element of messageIds, comma separated, so three ids give "IN
    // (?,?,?)". The binding loop below walks the same list, so the placeholder count and the
    // number of bound values always agree. An empty list appends nothing and yields "IN ()", which
    // SQLite accepts and which matches no rows, so the Flow emits an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    // Rows are ordered by timestamp. id ASC breaks ties between messages with the same timestamp,
    // so the emitted order is the same on every run. The order of messageIds has no effect on the
    // result order.
    _stringBuilder.append("        ORDER BY")
    _stringBuilder.append(" ")
    _stringBuilder.append("timestamp ASC, id ASC")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    // Same table-level invalidation as observeMessage: any change to ChatMessages re-runs this
    // query with the same bound ids.
    return createFlow(this.__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Ids are bound in list order starting at index 1, matching the appended placeholders one
        // for one.
        var _argIndex: Int = 1
        for (_item: Long in messageIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex = _argIndex + 1
        }
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int =
            getColumnIndexOrThrow(_stmt, "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int =
            getColumnIndexOrThrow(_stmt, "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int =
            getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        // A new list is built on each run, so every emission is a separate list. A query that
        // matches nothing emits an empty list, not null.
        val _result: MutableList<ChatMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ChatMessageEntity
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          if (_tmp_8 != null) {
            _tmpSendStatus = __sendStatusConverter.toStatus(_tmp_8)
          } else {
            _tmpSendStatus = null
          }
          val _tmpSilent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_9 != 0
          val _tmpSystemMessage: ChatMessage.SystemMessageType
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_stmt.getText(_columnIndexOfSystemMessage))
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          // Same positional mapping as in observeMessage; both places must change together if the
          // entity's constructor changes.
          _item_1 =
              ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

    // Runs the getMessagesFromIds query; the ids are bound in list order starting at index 1.
    private fun getMessagesFromIdsQuery(
        _sql: String,
        messageIds: List<Long>,
        _connection: SQLiteConnection
    ): List<ChatMessageEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          for (_messageId in messageIds) {
            _stmt.bindLong(_argIndex, _messageId)
            _argIndex++
          }
          val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
          val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
          val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
              "internalConversationId")
          val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
          val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
          val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
              "actorDisplayName")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
          val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
          val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
          val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
              "expirationTimestamp")
          val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
          val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
          val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
              "lastEditActorDisplayName")
          val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt,
              "lastEditActorId")
          val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt,
              "lastEditActorType")
          val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt,
              "lastEditTimestamp")
          val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
          val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt,
              "messageParameters")
          val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
          val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
          val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
          val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
          val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
          val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
          val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
          val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
          val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
          val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt,
              "pinnedActorType")
          val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
          val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
              "pinnedActorDisplayName")
          val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
          val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
          val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
          val _result: MutableList<ChatMessageEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: ChatMessageEntity
            val _tmpInternalId: String
            _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            val _tmpToken: String
            _tmpToken = _stmt.getText(_columnIndexOfToken)
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpInternalConversationId: String
            _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
            val _tmpThreadId: Long?
            if (_stmt.isNull(_columnIndexOfThreadId)) {
              _tmpThreadId = null
            } else {
              _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
            }
            val _tmpIsThread: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
            _tmpIsThread = _tmp != 0
            val _tmpActorDisplayName: String
            _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            val _tmpActorId: String
            _tmpActorId = _stmt.getText(_columnIndexOfActorId)
            val _tmpActorType: String
            _tmpActorType = _stmt.getText(_columnIndexOfActorType)
            val _tmpDeleted: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
            _tmpDeleted = _tmp_1 != 0
            val _tmpExpirationTimestamp: Int
            _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
            val _tmpIsReplyable: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
            _tmpIsReplyable = _tmp_2 != 0
            val _tmpIsTemporary: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
            _tmpIsTemporary = _tmp_3 != 0
            val _tmpLastEditActorDisplayName: String?
            if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
              _tmpLastEditActorDisplayName = null
            } else {
              _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
            }
            val _tmpLastEditActorId: String?
            if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
              _tmpLastEditActorId = null
            } else {
              _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
            }
            val _tmpLastEditActorType: String?
            if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
              _tmpLastEditActorType = null
            } else {
              _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
            }
            val _tmpLastEditTimestamp: Long?
            if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
              _tmpLastEditTimestamp = null
            } else {
              _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
            }
            val _tmpMarkdown: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfMarkdown)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
            }
            _tmpMarkdown = _tmp_4?.let { it != 0 }
            val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfMessageParameters)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
            }
            _tmpMessageParameters =
                __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
            val _tmpMessageType: String
            _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
            val _tmpParent: Long?
            if (_stmt.isNull(_columnIndexOfParent)) {
              _tmpParent = null
            } else {
              _tmpParent = _stmt.getLong(_columnIndexOfParent)
            }
            val _tmpReactions: LinkedHashMap<String, Int>
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfReactions)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfReactions)
            }
            _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
            val _tmpReactionsSelf: ArrayList<String>
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
            }
            _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
            val _tmpReferenceId: String?
            if (_stmt.isNull(_columnIndexOfReferenceId)) {
              _tmpReferenceId = null
            } else {
              _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
            }
            val _tmpSendStatus: SendStatus?
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfSendStatus)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
            }
            _tmpSendStatus = if (_tmp_8 == null) null else __sendStatusConverter.toStatus(_tmp_8)
            val _tmpSilent: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
            _tmpSilent = _tmp_9 != 0
            val _tmpSystemMessage: ChatMessage.SystemMessageType
            val _tmp_10: String
            _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
            _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_10)
            val _tmpThreadTitle: String?
            if (_stmt.isNull(_columnIndexOfThreadTitle)) {
              _tmpThreadTitle = null
            } else {
              _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
            }
            val _tmpThreadReplies: Int?
            if (_stmt.isNull(_columnIndexOfThreadReplies)) {
              _tmpThreadReplies = null
            } else {
              _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpPinnedActorType: String?
            if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
              _tmpPinnedActorType = null
            } else {
              _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
            }
            val _tmpPinnedActorId: String?
            if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
              _tmpPinnedActorId = null
            } else {
              _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
            }
            val _tmpPinnedActorDisplayName: String?
            if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
              _tmpPinnedActorDisplayName = null
            } else {
              _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
            }
            val _tmpPinnedAt: Long?
            if (_stmt.isNull(_columnIndexOfPinnedAt)) {
              _tmpPinnedAt = null
            } else {
              _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
            }
            val _tmpPinnedUntil: Long?
            if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
              _tmpPinnedUntil = null
            } else {
              _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
            }
            val _tmpSendAt: Int?
            if (_stmt.isNull(_columnIndexOfSendAt)) {
              _tmpSendAt = null
            } else {
              _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
            }
            _item =
                ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    override fun getMessagesForConversationSince(
        internalConversationId: String,
        messageId: Long,
        threadId: Long?
    ): Flow<List<ChatMessageEntity>> {
        val _sql: String =
            """
            |
            |        SELECT * 
            |        FROM ChatMessages 
            |        WHERE internalConversationId = ? AND id >= ? 
            |        AND isTemporary = 0
            |        AND (? IS NULL OR threadId = ?)
            |        ORDER BY timestamp ASC, id ASC
            |        
            """.trimMargin()
        return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, internalConversationId)
            _argIndex = 2
            _stmt.bindLong(_argIndex, messageId)
            _argIndex = 3
            if (threadId == null) {
              _stmt.bindNull(_argIndex)
            } else {
              _stmt.bindLong(_argIndex, threadId)
            }
            _argIndex = 4
            if (threadId == null) {
              _stmt.bindNull(_argIndex)
            } else {
              _stmt.bindLong(_argIndex, threadId)
            }
            val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
            val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
                "internalConversationId")
            val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
            val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
            val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
                "actorDisplayName")
            val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
            val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
            val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
            val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
            val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
                "expirationTimestamp")
            val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
            val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
            val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
                "lastEditActorDisplayName")
            val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt,
                "lastEditActorId")
            val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt,
                "lastEditActorType")
            val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt,
                "lastEditTimestamp")
            val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
            val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt,
                "messageParameters")
            val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
            val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
            val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
            val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
            val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
            val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
            val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
            val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
            val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
            val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt,
                "pinnedActorType")
            val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
            val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
                "pinnedActorDisplayName")
            val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
            val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
            val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
            val _result: MutableList<ChatMessageEntity> = mutableListOf()
            while (_stmt.step()) {
              val _item: ChatMessageEntity
              val _tmpInternalId: String
              _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
              val _tmpAccountId: Long
              _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
              val _tmpToken: String
              _tmpToken = _stmt.getText(_columnIndexOfToken)
              val _tmpId: Long
              _tmpId = _stmt.getLong(_columnIndexOfId)
              val _tmpInternalConversationId: String
              _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
              val _tmpThreadId: Long?
              if (_stmt.isNull(_columnIndexOfThreadId)) {
                _tmpThreadId = null
              } else {
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
              }
              val _tmpIsThread: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
              _tmpIsThread = _tmp != 0
              val _tmpActorDisplayName: String
              _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
              val _tmpMessage: String
              _tmpMessage = _stmt.getText(_columnIndexOfMessage)
              val _tmpActorId: String
              _tmpActorId = _stmt.getText(_columnIndexOfActorId)
              val _tmpActorType: String
              _tmpActorType = _stmt.getText(_columnIndexOfActorType)
              val _tmpDeleted: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
              _tmpDeleted = _tmp_1 != 0
              val _tmpExpirationTimestamp: Int
              _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
              val _tmpIsReplyable: Boolean
              val _tmp_2: Int
              _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
              _tmpIsReplyable = _tmp_2 != 0
              val _tmpIsTemporary: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
              _tmpIsTemporary = _tmp_3 != 0
              val _tmpLastEditActorDisplayName: String?
              if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
                _tmpLastEditActorDisplayName = null
              } else {
                _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
              }
              val _tmpLastEditActorId: String?
              if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
                _tmpLastEditActorId = null
              } else {
                _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
              }
              val _tmpLastEditActorType: String?
              if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
                _tmpLastEditActorType = null
              } else {
                _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
              }
              val _tmpLastEditTimestamp: Long?
              if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
                _tmpLastEditTimestamp = null
              } else {
                _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
              }
              val _tmpMarkdown: Boolean?
              val _tmp_4: Int?
              if (_stmt.isNull(_columnIndexOfMarkdown)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
              }
              _tmpMarkdown = _tmp_4?.let { it != 0 }
              val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
              val _tmp_5: String?
              if (_stmt.isNull(_columnIndexOfMessageParameters)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
              }
              _tmpMessageParameters =
                  __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
              val _tmpMessageType: String
              _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
              val _tmpParent: Long?
              if (_stmt.isNull(_columnIndexOfParent)) {
                _tmpParent = null
              } else {
                _tmpParent = _stmt.getLong(_columnIndexOfParent)
              }
              val _tmpReactions: LinkedHashMap<String, Int>
              val _tmp_6: String?
              if (_stmt.isNull(_columnIndexOfReactions)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfReactions)
              }
              _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
              val _tmpReactionsSelf: ArrayList<String>
              val _tmp_7: String?
              if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
              }
              _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
              val _tmpReferenceId: String?
              if (_stmt.isNull(_columnIndexOfReferenceId)) {
                _tmpReferenceId = null
              } else {
                _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
              }
              val _tmpSendStatus: SendStatus?
              val _tmp_8: String?
              if (_stmt.isNull(_columnIndexOfSendStatus)) {
                _tmp_8 = null
              } else {
                _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
              }
              _tmpSendStatus = if (_tmp_8 == null) null else __sendStatusConverter.toStatus(_tmp_8)
              val _tmpSilent: Boolean
              val _tmp_9: Int
              _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
              _tmpSilent = _tmp_9 != 0
              val _tmpSystemMessage: ChatMessage.SystemMessageType
              val _tmp_10: String
              _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
              _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_10)
              val _tmpThreadTitle: String?
              if (_stmt.isNull(_columnIndexOfThreadTitle)) {
                _tmpThreadTitle = null
              } else {
                _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
              }
              val _tmpThreadReplies: Int?
              if (_stmt.isNull(_columnIndexOfThreadReplies)) {
                _tmpThreadReplies = null
              } else {
                _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
              }
              val _tmpTimestamp: Long
              _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
              val _tmpPinnedActorType: String?
              if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
                _tmpPinnedActorType = null
              } else {
                _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
              }
              val _tmpPinnedActorId: String?
              if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
                _tmpPinnedActorId = null
              } else {
                _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
              }
              val _tmpPinnedActorDisplayName: String?
              if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
                _tmpPinnedActorDisplayName = null
              } else {
                _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
              }
              val _tmpPinnedAt: Long?
              if (_stmt.isNull(_columnIndexOfPinnedAt)) {
                _tmpPinnedAt = null
              } else {
                _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
              }
              val _tmpPinnedUntil: Long?
              if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
                _tmpPinnedUntil = null
              } else {
                _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
              }
              val _tmpSendAt: Int?
              if (_stmt.isNull(_columnIndexOfSendAt)) {
                _tmpSendAt = null
              } else {
                _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
              }
              _item =
                  ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
    }


  public override fun getMessagesInRange(
    internalConversationId: String,
    threadId: Long?,
    oldestMessageId: Long,
    newestMessageId: Long,
  ): Flow<List<ChatMessageEntity>> {
    // Matches rows whose id lies in the inclusive range [oldestMessageId, newestMessageId], so
    // 10..20 returns ids 10 and 20 as well. If oldestMessageId is greater than newestMessageId,
    // the result is empty. Temporary rows are always excluded. A null threadId turns the thread
    // filter into a no-op and returns every thread. Equal timestamps are ordered by id, which
    // keeps the ordering stable.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM ChatMessages
        |        WHERE internalConversationId = ?
        |        AND isTemporary = 0
        |        AND (? IS NULL OR threadId = ?)
        |        AND id BETWEEN ? AND ?
        |        ORDER BY timestamp ASC, id ASC
        |        
        """.trimMargin()
    // The query re-runs and emits a fresh list whenever the ChatMessages table is invalidated. Any
    // other table it comes to read must be added to this array, or changes there will not trigger
    // an emission.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind positions are 1-based and follow placeholder order in the SQL text.
        // Reordering the WHERE clauses means renumbering these binds.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, internalConversationId)
        _argIndex = 2
        // The thread id is bound twice because the SQL names it twice. Slots 2 and 3 must always
        // hold the same value, or the IS NULL test and the equality test disagree.
        if (threadId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, threadId)
        }
        _argIndex = 3
        if (threadId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, threadId)
        }
        _argIndex = 4
        _stmt.bindLong(_argIndex, oldestMessageId)
        _argIndex = 5
        _stmt.bindLong(_argIndex, newestMessageId)
        // Column positions are resolved once per query run rather than per row. A missing column
        // fails here, before any row is read.
        val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt,
            "internalConversationId")
        val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
        val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
        val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
        val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
        val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
        val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt,
            "expirationTimestamp")
        val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
        val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
        val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "lastEditActorDisplayName")
        val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
        val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
        val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
        val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
        val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
        val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
        val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
        val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
        val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
        val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
        val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
        val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
        val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt,
            "pinnedActorDisplayName")
        val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
        val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
        val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
        // When no row matches, the result is an empty list, never null.
        val _result: MutableList<ChatMessageEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChatMessageEntity
          val _tmpInternalId: String
          _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalConversationId: String
          _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
          // getLong on a NULL column yields 0, so nullable columns are checked first to keep NULL
          // distinct from a real 0.
          val _tmpThreadId: Long?
          if (_stmt.isNull(_columnIndexOfThreadId)) {
            _tmpThreadId = null
          } else {
            _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
          }
          val _tmpIsThread: Boolean
          val _tmp: Int
          // Booleans are stored as integers; any non-zero value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
          _tmpIsThread = _tmp != 0
          val _tmpActorDisplayName: String
          _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpActorId: String
          _tmpActorId = _stmt.getText(_columnIndexOfActorId)
          val _tmpActorType: String
          _tmpActorType = _stmt.getText(_columnIndexOfActorType)
          val _tmpDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
          _tmpDeleted = _tmp_1 != 0
          val _tmpExpirationTimestamp: Int
          _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
          val _tmpIsReplyable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
          _tmpIsReplyable = _tmp_2 != 0
          val _tmpIsTemporary: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
          _tmpIsTemporary = _tmp_3 != 0
          val _tmpLastEditActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
            _tmpLastEditActorDisplayName = null
          } else {
            _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
          }
          val _tmpLastEditActorId: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
            _tmpLastEditActorId = null
          } else {
            _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
          }
          val _tmpLastEditActorType: String?
          if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
            _tmpLastEditActorType = null
          } else {
            _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
          }
          val _tmpLastEditTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
            _tmpLastEditTimestamp = null
          } else {
            _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
          }
          val _tmpMarkdown: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfMarkdown)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
          }
          // A NULL markdown flag stays null instead of collapsing to false.
          _tmpMarkdown = _tmp_4?.let { it != 0 }
          val _tmpMessageParameters: HashMap<String, HashMap<String, String>>
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfMessageParameters)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
          }
          // A NULL column passes null into the converter, so the converter decides what an absent
          // value becomes.
          _tmpMessageParameters = __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
          val _tmpMessageType: String
          _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
          val _tmpParent: Long?
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null
          } else {
            _tmpParent = _stmt.getLong(_columnIndexOfParent)
          }
          val _tmpReactions: LinkedHashMap<String, Int>
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
          val _tmpReactionsSelf: ArrayList<String>
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
          }
          _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmp_7)
          val _tmpReferenceId: String?
          if (_stmt.isNull(_columnIndexOfReferenceId)) {
            _tmpReferenceId = null
          } else {
            _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          }
          val _tmpSendStatus: SendStatus?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfSendStatus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
          }
          // The converter only sees non-null text; a NULL column gives a null status without
          // calling it.
          _tmpSendStatus = if (_tmp_8 == null) null else __sendStatusConverter.toStatus(_tmp_8)
          val _tmpSilent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
          _tmpSilent = _tmp_9 != 0
          val _tmpSystemMessage: ChatMessage.SystemMessageType
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
          // systemMessage is read as non-null text, so every row must carry a value here.
          _tmpSystemMessage = __SystemMessageType_stringToEnum(_tmp_10)
          val _tmpThreadTitle: String?
          if (_stmt.isNull(_columnIndexOfThreadTitle)) {
            _tmpThreadTitle = null
          } else {
            _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
          }
          val _tmpThreadReplies: Int?
          if (_stmt.isNull(_columnIndexOfThreadReplies)) {
            _tmpThreadReplies = null
          } else {
            _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpPinnedActorType: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
            _tmpPinnedActorType = null
          } else {
            _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
          }
          val _tmpPinnedActorId: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
            _tmpPinnedActorId = null
          } else {
            _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
          }
          val _tmpPinnedActorDisplayName: String?
          if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
            _tmpPinnedActorDisplayName = null
          } else {
            _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
          }
          val _tmpPinnedAt: Long?
          if (_stmt.isNull(_columnIndexOfPinnedAt)) {
            _tmpPinnedAt = null
          } else {
            _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
          }
          val _tmpPinnedUntil: Long?
          if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
            _tmpPinnedUntil = null
          } else {
            _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
          }
          val _tmpSendAt: Int?
          if (_stmt.isNull(_columnIndexOfSendAt)) {
            _tmpSendAt = null
          } else {
            _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
          }
          // Arguments are positional. Their order must match the ChatMessageEntity constructor
          // exactly, or values of the same type land in the wrong fields silently.
          _item = ChatMessageEntity(_tmpInternalId,_tmpAccountId,_tmpToken,_tmpId,_tmpInternalConversationId,_tmpThreadId,_tmpIsThread,_tmpActorDisplayName,_tmpMessage,_tmpActorId,_tmpActorType,_tmpDeleted,_tmpExpirationTimestamp,_tmpIsReplyable,_tmpIsTemporary,_tmpLastEditActorDisplayName,_tmpLastEditActorId,_tmpLastEditActorType,_tmpLastEditTimestamp,_tmpMarkdown,_tmpMessageParameters,_tmpMessageType,_tmpParent,_tmpReactions,_tmpReactionsSelf,_tmpReferenceId,_tmpSendStatus,_tmpSilent,_tmpSystemMessage,_tmpThreadTitle,_tmpThreadReplies,_tmpTimestamp,_tmpPinnedActorType,_tmpPinnedActorId,_tmpPinnedActorDisplayName,_tmpPinnedAt,_tmpPinnedUntil,_tmpSendAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when binding or reading throws, so each emission releases
        // its statement.
        _stmt.close()
      }
    }
  }

  public override fun getMessagesForConversationBefore(
    internalConversationId: String,
    messageId: Long,
    limit: Int,
    threadId: Long?,
  ): Flow<List<ChatMessageEntity>> {
    // Returns at most `limit` rows with id strictly below messageId, newest first. For example,
    // messageId 100, limit 3 and stored ids 95..99 with rising timestamps give 99, 98, 97. A limit
    // of 0 yields an empty list. A negative limit means no limit in SQLite. A null threadId
    // disables the thread filter.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM ChatMessages
        |        WHERE internalConversationId = ? 
        |        AND isTemporary = 0
        |        AND id < ?
        |        AND (? IS NULL OR threadId = ?)
        |        ORDER BY timestamp DESC, id DESC
        |        LIMIT ?
        |        
        """.trimMargin()
    // The helper gets threadId before limit, but the SQL expects limit as its last placeholder.
    // Binding follows the placeholder order in the SQL, not this argument order.
    return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
      getMessagesForConversationBeforeLambda0(_sql, internalConversationId, messageId, threadId,
          limit, this, _connection)
    }
  }



    /**
     * Returns up to limit messages of one conversation whose id is at most messageId, newest
     * first. A non-null threadId restricts the result to that thread.
     */
    override public fun getMessagesForConversationBeforeAndEqual(
        internalConversationId: String,
        messageId: Long,
        limit: Int,
        threadId: Long?,
    ): Flow<List<ChatMessageEntity>> {
        // The thread filter binds the thread id twice. With a null thread id, "? IS NULL" is true
        // and every thread matches. Otherwise only rows whose threadId equals it pass. Rows with
        // isTemporary set are always left out, and "id <= ?" keeps the given message itself.
        val _sql: String =
            "\n        SELECT *\n        FROM ChatMessages\n        WHERE internalConversationId = ? \n        AND isTemporary = 0\n        AND id <= ?\n        AND (? IS NULL OR threadId = ?)\n        ORDER BY timestamp DESC, id DESC\n        LIMIT ?\n        "
        // The flow re-runs the query whenever the ChatMessages table changes. It therefore emits a
        // fresh list after each insert, update or delete, not just once. The false argument runs
        // the read outside a transaction.
        return createFlow(__db, false, arrayOf("ChatMessages")) { _connection ->
            readMessagesForConversationBeforeAndEqual(_sql, internalConversationId, messageId, threadId, limit, _connection)
        }
    }

    /**
     * Companion functions have no instance, so the DAO is passed in as _this to reach its
     * converter fields.
     */
    public companion object {
        // Binds the conversation, message id, optional thread id and limit, then reads every row into a ChatMessageEntity.
        @Suppress("LocalVariableName", "ktlint:standard:property-naming", "ktlint:standard:function-naming")
        internal fun getMessagesForConversationBeforeLambda0(
            _sql: String,
            internalConversationId: String,
            messageId: Long,
            threadId: Long?,
            limit: Int,
            _this: ChatMessagesDao_Impl,
            _connection: SQLiteConnection,
        ): List<ChatMessageEntity> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indices follow the order of the "?" marks in the SQL: 1 conversation, 2 message
                // id, 3 and 4 thread id, 5 limit. Reordering the WHERE clause means renumbering
                // these. For conversation "a", id 500, thread null and limit 50, the bound values
                // are "a", 500, NULL, NULL, 50.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, messageId)
                _argIndex = 3
                if (threadId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 4
                // This must bind exactly what placeholder 3 received. If one slot is null and the
                // other is not, the "IS NULL" test no longer agrees with the equality test.
                if (threadId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 5
                // SQLite treats a negative LIMIT as no upper bound, so a negative limit returns
                // every matching row.
                _stmt.bindLong(_argIndex, limit.toLong())
                // Columns are looked up by name once, before the loop, so the column order
                // produced by "SELECT *" does not matter. A column missing from the table makes
                // this throw before any row is read.
                val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt, "internalConversationId")
                val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
                val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
                val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
                val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
                val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
                val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
                val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
                val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
                val _columnIndexOfLastEditActorDisplayName: Int =
                    getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
                val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
                val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
                val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
                val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
                val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
                val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
                val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
                val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
                val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
                val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
                val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
                val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
                val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
                val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
                val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
                val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
                val _columnIndexOfPinnedActorDisplayName: Int =
                    getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
                val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
                val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
                val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
                // With no matching rows the loop never runs and an empty list is returned, never
                // null.
                val _result: MutableList<ChatMessageEntity> = mutableListOf()
                // Rows arrive newest first by timestamp, with id breaking ties between equal
                // timestamps, so the list is in descending order.
                while (_stmt.step()) {
                    val _item: ChatMessageEntity
                    val _tmpInternalId: String
                    // internalId, token, actorId, actorType and messageType are read without an
                    // isNull check and are non-null in the entity.
                    _tmpInternalId = _stmt.getText(_columnIndexOfInternalId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpInternalConversationId: String
                    _tmpInternalConversationId = _stmt.getText(_columnIndexOfInternalConversationId)
                    val _tmpThreadId: Long?
                    if (_stmt.isNull(_columnIndexOfThreadId)) {
                        _tmpThreadId = null
                    } else {
                        _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId)
                    }
                    val _tmpIsThread: Boolean
                    val _tmp: Int
                    // Booleans are stored as integers; any nonzero value reads as true, not only
                    // 1.
                    _tmp = _stmt.getLong(_columnIndexOfIsThread).toInt()
                    _tmpIsThread = _tmp != 0
                    val _tmpActorDisplayName: String?
                    _tmpActorDisplayName = _stmt.getText(_columnIndexOfActorDisplayName)
                    val _tmpMessage: String?
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpActorId: String
                    _tmpActorId = _stmt.getText(_columnIndexOfActorId)
                    val _tmpActorType: String
                    _tmpActorType = _stmt.getText(_columnIndexOfActorType)
                    val _tmpDeleted: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                    _tmpDeleted = _tmp_1 != 0
                    val _tmpExpirationTimestamp: Int
                    // toInt keeps only the low 32 bits. A stored value above Int.MAX_VALUE, for
                    // example 2147483648, comes back as -2147483648.
                    _tmpExpirationTimestamp = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
                    val _tmpIsReplyable: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsReplyable).toInt()
                    _tmpIsReplyable = _tmp_2 != 0
                    val _tmpIsTemporary: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsTemporary).toInt()
                    _tmpIsTemporary = _tmp_3 != 0
                    val _tmpLastEditActorDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
                        _tmpLastEditActorDisplayName = null
                    } else {
                        _tmpLastEditActorDisplayName = _stmt.getText(_columnIndexOfLastEditActorDisplayName)
                    }
                    val _tmpLastEditActorId: String?
                    if (_stmt.isNull(_columnIndexOfLastEditActorId)) {
                        _tmpLastEditActorId = null
                    } else {
                        _tmpLastEditActorId = _stmt.getText(_columnIndexOfLastEditActorId)
                    }
                    val _tmpLastEditActorType: String?
                    if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
                        _tmpLastEditActorType = null
                    } else {
                        _tmpLastEditActorType = _stmt.getText(_columnIndexOfLastEditActorType)
                    }
                    val _tmpLastEditTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
                        _tmpLastEditTimestamp = null
                    } else {
                        _tmpLastEditTimestamp = _stmt.getLong(_columnIndexOfLastEditTimestamp)
                    }
                    val _tmpMarkdown: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfMarkdown)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfMarkdown).toInt()
                    }
                    // A NULL markdown column stays null rather than becoming false, so callers can
                    // tell "unset" from "off".
                    _tmpMarkdown = _tmp_4?.let { it != 0 }
                    val _tmpMessageParameters: HashMap<String, HashMap<String, String>>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfMessageParameters)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfMessageParameters)
                    }
                    // A NULL column is passed to the converter as null. What the map becomes then
                    // is decided by the converter.
                    _tmpMessageParameters = _this.__hashMapHashMapConverter.fromStringToDoubleHashMap(_tmp_5)
                    val _tmpMessageType: String
                    _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
                    val _tmpParent: Long?
                    if (_stmt.isNull(_columnIndexOfParent)) {
                        _tmpParent = null
                    } else {
                        _tmpParent = _stmt.getLong(_columnIndexOfParent)
                    }
                    val _tmpReactions: LinkedHashMap<String, Int>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfReactions)
                    }
                    _tmpReactions = _this.__linkedHashMapConverter.stringToLinkedHashMap(_tmp_6)
                    val _tmpReactionsSelf: ArrayList<String>
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfReactionsSelf)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfReactionsSelf)
                    }
                    // The column may be NULL, but the field is a non-null ArrayList. The converter
                    // must therefore turn a null input into a list.
                    _tmpReactionsSelf = _this.__arrayListConverter.stringToArrayList(_tmp_7)
                    val _tmpReferenceId: String?
                    if (_stmt.isNull(_columnIndexOfReferenceId)) {
                        _tmpReferenceId = null
                    } else {
                        _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
                    }
                    val _tmpSendStatus: SendStatus?
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfSendStatus)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfSendStatus)
                    }
                    // Unlike the map and list columns, a NULL send status skips the converter
                    // entirely and stays null.
                    _tmpSendStatus = _tmp_8?.let { _this.__sendStatusConverter.toStatus(it) }
                    val _tmpSilent: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfSilent).toInt()
                    _tmpSilent = _tmp_9 != 0
                    val _tmpSystemMessage: ChatMessage.SystemMessageType
                    val _tmp_10: String
                    _tmp_10 = _stmt.getText(_columnIndexOfSystemMessage)
                    // The stored text is mapped to a SystemMessageType constant. The column is
                    // read without a null check, so every row is expected to hold a value.
                    _tmpSystemMessage = _this.__SystemMessageType_stringToEnum(_tmp_10)
                    val _tmpThreadTitle: String?
                    if (_stmt.isNull(_columnIndexOfThreadTitle)) {
                        _tmpThreadTitle = null
                    } else {
                        _tmpThreadTitle = _stmt.getText(_columnIndexOfThreadTitle)
                    }
                    val _tmpThreadReplies: Int?
                    if (_stmt.isNull(_columnIndexOfThreadReplies)) {
                        _tmpThreadReplies = null
                    } else {
                        // Reply count and sendAt are narrowed to Int the same way as
                        // expirationTimestamp. Values beyond the Int range wrap.
                        _tmpThreadReplies = _stmt.getLong(_columnIndexOfThreadReplies).toInt()
                    }
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpPinnedActorType: String?
                    if (_stmt.isNull(_columnIndexOfPinnedActorType)) {
                        _tmpPinnedActorType = null
                    } else {
                        _tmpPinnedActorType = _stmt.getText(_columnIndexOfPinnedActorType)
                    }
                    val _tmpPinnedActorId: String?
                    if (_stmt.isNull(_columnIndexOfPinnedActorId)) {
                        _tmpPinnedActorId = null
                    } else {
                        _tmpPinnedActorId = _stmt.getText(_columnIndexOfPinnedActorId)
                    }
                    val _tmpPinnedActorDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
                        _tmpPinnedActorDisplayName = null
                    } else {
                        _tmpPinnedActorDisplayName = _stmt.getText(_columnIndexOfPinnedActorDisplayName)
                    }
                    val _tmpPinnedAt: Long?
                    if (_stmt.isNull(_columnIndexOfPinnedAt)) {
                        _tmpPinnedAt = null
                    } else {
                        _tmpPinnedAt = _stmt.getLong(_columnIndexOfPinnedAt)
                    }
                    val _tmpPinnedUntil: Long?
                    if (_stmt.isNull(_columnIndexOfPinnedUntil)) {
                        _tmpPinnedUntil = null
                    } else {
                        _tmpPinnedUntil = _stmt.getLong(_columnIndexOfPinnedUntil)
                    }
                    val _tmpSendAt: Int?
                    if (_stmt.isNull(_columnIndexOfSendAt)) {
                        _tmpSendAt = null
                    } else {
                        _tmpSendAt = _stmt.getLong(_columnIndexOfSendAt).toInt()
                    }
                    // Arguments are positional and must stay in ChatMessageEntity's constructor
                    // parameter order. Two adjacent String or Long fields swapped here would still
                    // compile.
                    _item =
                        ChatMessageEntity(
                            _tmpInternalId,
                            _tmpAccountId,
                            _tmpToken,
                            _tmpId,
                            _tmpInternalConversationId,
                            _tmpThreadId,
                            _tmpIsThread,
                            _tmpActorDisplayName,
                            _tmpMessage,
                            _tmpActorId,
                            _tmpActorType,
                            _tmpDeleted,
                            _tmpExpirationTimestamp,
                            _tmpIsReplyable,
                            _tmpIsTemporary,
                            _tmpLastEditActorDisplayName,
                            _tmpLastEditActorId,
                            _tmpLastEditActorType,
                            _tmpLastEditTimestamp,
                            _tmpMarkdown,
                            _tmpMessageParameters,
                            _tmpMessageType,
                            _tmpParent,
                            _tmpReactions,
                            _tmpReactionsSelf,
                            _tmpReferenceId,
                            _tmpSendStatus,
                            _tmpSilent,
                            _tmpSystemMessage,
                            _tmpThreadTitle,
                            _tmpThreadReplies,
                            _tmpTimestamp,
                            _tmpPinnedActorType,
                            _tmpPinnedActorId,
                            _tmpPinnedActorDisplayName,
                            _tmpPinnedAt,
                            _tmpPinnedUntil,
                            _tmpSendAt,
                        )
                    _result.add(_item)
                }
                return _result
            } finally {
                // Closing in finally releases the statement even when binding, column lookup or a
                // converter throws.
                _stmt.close()
            }
        }

    /**
     * The converters are created directly as fields, so none need to be supplied when the database
     * is built.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }


    // Binds the arguments of getMessagesForConversationBeforeAndEqual and maps every returned row to a ChatMessageEntity.
    private fun readMessagesForConversationBeforeAndEqual(
        _sql: String,
        internalConversationId: String,
        messageId: Long,
        threadId: Long?,
        limit: Int,
        _connection: SQLiteConnection
    ): List<ChatMessageEntity> {
        // The five placeholders are bound in order: conversation id, message id, thread id twice,
        // then the row limit. The thread id fills two placeholders, so both must get the same
        // value, and a null thread id is bound as SQL NULL in both.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, internalConversationId)
            _argIndex = 2
            _stmt.bindLong(_argIndex, messageId)
            _argIndex = 3
            if ((threadId == null)) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, threadId)
            }
            _argIndex = 4
            if ((threadId == null)) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, threadId)
            }
            _argIndex = 5
            _stmt.bindLong(_argIndex, limit.toLong())
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // if the query returns no column of that name, so every column listed here has to be
            // in the result set.
            val _columnIndexOfInternalId: Int = getColumnIndexOrThrow(_stmt, "internalId")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
            val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfInternalConversationId: Int = getColumnIndexOrThrow(_stmt, "internalConversationId")
            val _columnIndexOfThreadId: Int = getColumnIndexOrThrow(_stmt, "threadId")
            val _columnIndexOfIsThread: Int = getColumnIndexOrThrow(_stmt, "isThread")
            val _columnIndexOfActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "actorDisplayName")
            val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
            val _columnIndexOfActorId: Int = getColumnIndexOrThrow(_stmt, "actorId")
            val _columnIndexOfActorType: Int = getColumnIndexOrThrow(_stmt, "actorType")
            val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
            val _columnIndexOfExpirationTimestamp: Int = getColumnIndexOrThrow(_stmt, "expirationTimestamp")
            val _columnIndexOfIsReplyable: Int = getColumnIndexOrThrow(_stmt, "isReplyable")
            val _columnIndexOfIsTemporary: Int = getColumnIndexOrThrow(_stmt, "isTemporary")
            val _columnIndexOfLastEditActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "lastEditActorDisplayName")
            val _columnIndexOfLastEditActorId: Int = getColumnIndexOrThrow(_stmt, "lastEditActorId")
            val _columnIndexOfLastEditActorType: Int = getColumnIndexOrThrow(_stmt, "lastEditActorType")
            val _columnIndexOfLastEditTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastEditTimestamp")
            val _columnIndexOfMarkdown: Int = getColumnIndexOrThrow(_stmt, "markdown")
            val _columnIndexOfMessageParameters: Int = getColumnIndexOrThrow(_stmt, "messageParameters")
            val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
            val _columnIndexOfParent: Int = getColumnIndexOrThrow(_stmt, "parent")
            val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
            val _columnIndexOfReactionsSelf: Int = getColumnIndexOrThrow(_stmt, "reactionsSelf")
            val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
            val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, "sendStatus")
            val _columnIndexOfSilent: Int = getColumnIndexOrThrow(_stmt, "silent")
            val _columnIndexOfSystemMessage: Int = getColumnIndexOrThrow(_stmt, "systemMessage")
            val _columnIndexOfThreadTitle: Int = getColumnIndexOrThrow(_stmt, "threadTitle")
            val _columnIndexOfThreadReplies: Int = getColumnIndexOrThrow(_stmt, "threadReplies")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfPinnedActorType: Int = getColumnIndexOrThrow(_stmt, "pinnedActorType")
            val _columnIndexOfPinnedActorId: Int = getColumnIndexOrThrow(_stmt, "pinnedActorId")
            val _columnIndexOfPinnedActorDisplayName: Int = getColumnIndexOrThrow(_stmt, "pinnedActorDisplayName")
            val _columnIndexOfPinnedAt: Int = getColumnIndexOrThrow(_stmt, "pinnedAt")
            val _columnIndexOfPinnedUntil: Int = getColumnIndexOrThrow(_stmt, "pinnedUntil")
            val _columnIndexOfSendAt: Int = getColumnIndexOrThrow(_stmt, "sendAt")
            val _result: MutableList<ChatMessageEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ChatMessageEntity
                val _tmpInternalId: String = _stmt.getText(_columnIndexOfInternalId)
                val _tmpAccountId: Long = _stmt.getLong(_columnIndexOfAccountId)
                val _tmpToken: String = _stmt.getText(_columnIndexOfToken)
                val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
                val _tmpInternalConversationId: String = _stmt.getText(_columnIndexOfInternalConversationId)
                val _tmpThreadId: Long? =
                    if (_stmt.isNull(_columnIndexOfThreadId)) null else _stmt.getLong(_columnIndexOfThreadId)
                // Booleans are stored as integers, and any nonzero value reads as true, so 1 and 2
                // both give true.
                val _tmpIsThread: Boolean = _stmt.getLong(_columnIndexOfIsThread).toInt() != 0
                val _tmpActorDisplayName: String = _stmt.getText(_columnIndexOfActorDisplayName)
                val _tmpMessage: String = _stmt.getText(_columnIndexOfMessage)
                val _tmpActorId: String = _stmt.getText(_columnIndexOfActorId)
                val _tmpActorType: String = _stmt.getText(_columnIndexOfActorType)
                val _tmpDeleted: Boolean = _stmt.getLong(_columnIndexOfDeleted).toInt() != 0
                // The stored value is read as a Long and narrowed to Int, so values outside the
                // Int range wrap.
                val _tmpExpirationTimestamp: Int = _stmt.getLong(_columnIndexOfExpirationTimestamp).toInt()
                val _tmpIsReplyable: Boolean = _stmt.getLong(_columnIndexOfIsReplyable).toInt() != 0
                val _tmpIsTemporary: Boolean = _stmt.getLong(_columnIndexOfIsTemporary).toInt() != 0
                val _tmpLastEditActorDisplayName: String? =
                    if (_stmt.isNull(_columnIndexOfLastEditActorDisplayName)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfLastEditActorDisplayName)
                    }
                val _tmpLastEditActorId: String? =
                    if (_stmt.isNull(_columnIndexOfLastEditActorId)) null else _stmt.getText(_columnIndexOfLastEditActorId)
                val _tmpLastEditActorType: String? =
                    if (_stmt.isNull(_columnIndexOfLastEditActorType)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfLastEditActorType)
                    }
                val _tmpLastEditTimestamp: Long? =
                    if (_stmt.isNull(_columnIndexOfLastEditTimestamp)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfLastEditTimestamp)
                    }
                val _tmpMarkdownValue: Int? =
                    if (_stmt.isNull(_columnIndexOfMarkdown)) null else _stmt.getLong(_columnIndexOfMarkdown).toInt()
                // A NULL markdown column stays null rather than becoming false.
                val _tmpMarkdown: Boolean? = _tmpMarkdownValue?.let { it != 0 }
                val _tmpMessageParametersText: String? =
                    if (_stmt.isNull(_columnIndexOfMessageParameters)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfMessageParameters)
                    }
                // The converter gets the raw column text, which is null when the column is NULL.
                val _tmpMessageParameters =
                    __hashMapHashMapConverter.fromStringToDoubleHashMap(_tmpMessageParametersText)
                val _tmpMessageType: String = _stmt.getText(_columnIndexOfMessageType)
                val _tmpParent: Long? =
                    if (_stmt.isNull(_columnIndexOfParent)) null else _stmt.getLong(_columnIndexOfParent)
                val _tmpReactionsText: String? =
                    if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.getText(_columnIndexOfReactions)
                val _tmpReactions = __linkedHashMapConverter.stringToLinkedHashMap(_tmpReactionsText)
                val _tmpReactionsSelfText: String? =
                    if (_stmt.isNull(_columnIndexOfReactionsSelf)) null else _stmt.getText(_columnIndexOfReactionsSelf)
                val _tmpReactionsSelf = __arrayListConverter.stringToArrayList(_tmpReactionsSelfText)
                val _tmpReferenceId: String? =
                    if (_stmt.isNull(_columnIndexOfReferenceId)) null else _stmt.getText(_columnIndexOfReferenceId)
                val _tmpSendStatusText: String? =
                    if (_stmt.isNull(_columnIndexOfSendStatus)) null else _stmt.getText(_columnIndexOfSendStatus)
                // The send status converter is only called with non-null text. A NULL column gives
                // a null status without calling it.
                val _tmpSendStatus: SendStatus? =
                    if (_tmpSendStatusText == null) null else __sendStatusConverter.toStatus(_tmpSendStatusText)
                val _tmpSilent: Boolean = _stmt.getLong(_columnIndexOfSilent).toInt() != 0
                val _tmpSystemMessage: ChatMessage.SystemMessageType =
                    __SystemMessageType_stringToEnum(_stmt.getText(_columnIndexOfSystemMessage))
                val _tmpThreadTitle: String? =
                    if (_stmt.isNull(_columnIndexOfThreadTitle)) null else _stmt.getText(_columnIndexOfThreadTitle)
                val _tmpThreadReplies: Int? =
                    if (_stmt.isNull(_columnIndexOfThreadReplies)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfThreadReplies).toInt()
                    }
                val _tmpTimestamp: Long = _stmt.getLong(_columnIndexOfTimestamp)
                val _tmpPinnedActorType: String? =
                    if (_stmt.isNull(_columnIndexOfPinnedActorType)) null else _stmt.getText(_columnIndexOfPinnedActorType)
                val _tmpPinnedActorId: String? =
                    if (_stmt.isNull(_columnIndexOfPinnedActorId)) null else _stmt.getText(_columnIndexOfPinnedActorId)
                val _tmpPinnedActorDisplayName: String? =
                    if (_stmt.isNull(_columnIndexOfPinnedActorDisplayName)) {
                        null
                    } else {
                        _stmt.getText(_columnIndexOfPinnedActorDisplayName)
                    }
                val _tmpPinnedAt: Long? =
                    if (_stmt.isNull(_columnIndexOfPinnedAt)) null else _stmt.getLong(_columnIndexOfPinnedAt)
                val _tmpPinnedUntil: Long? =
                    if (_stmt.isNull(_columnIndexOfPinnedUntil)) null else _stmt.getLong(_columnIndexOfPinnedUntil)
                val _tmpSendAt: Int? =
                    if (_stmt.isNull(_columnIndexOfSendAt)) null else _stmt.getLong(_columnIndexOfSendAt).toInt()
                // Arguments are positional, so their order has to follow the ChatMessageEntity
                // constructor parameter by parameter.
                _item = ChatMessageEntity(
                    _tmpInternalId,
                    _tmpAccountId,
                    _tmpToken,
                    _tmpId,
                    _tmpInternalConversationId,
                    _tmpThreadId,
                    _tmpIsThread,
                    _tmpActorDisplayName,
                    _tmpMessage,
                    _tmpActorId,
                    _tmpActorType,
                    _tmpDeleted,
                    _tmpExpirationTimestamp,
                    _tmpIsReplyable,
                    _tmpIsTemporary,
                    _tmpLastEditActorDisplayName,
                    _tmpLastEditActorId,
                    _tmpLastEditActorType,
                    _tmpLastEditTimestamp,
                    _tmpMarkdown,
                    _tmpMessageParameters,
                    _tmpMessageType,
                    _tmpParent,
                    _tmpReactions,
                    _tmpReactionsSelf,
                    _tmpReferenceId,
                    _tmpSendStatus,
                    _tmpSilent,
                    _tmpSystemMessage,
                    _tmpThreadTitle,
                    _tmpThreadReplies,
                    _tmpTimestamp,
                    _tmpPinnedActorType,
                    _tmpPinnedActorId,
                    _tmpPinnedActorDisplayName,
                    _tmpPinnedAt,
                    _tmpPinnedUntil,
                    _tmpSendAt
                )
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    public override fun getCountBetweenMessageIds(
        internalConversationId: String,
        oldestMessageId: Long,
        newestMessageId: Long,
        threadId: Long?
    ): Int {
        // "? IS NULL OR threadId = ?" makes a null threadId switch the thread filter off, which
        // counts every thread. A non-null threadId counts only that thread, which is why both
        // placeholders get the same value.
        val _sql: String = """
        SELECT COUNT(*)
        FROM ChatMessages
        WHERE internalConversationId = ?
        AND isTemporary = 0
        AND (? IS NULL OR threadId = ?)
        AND id BETWEEN ? AND ?
        """
        // Reads pass read-only true and transaction false. The write methods below pass false and
        // true, so each write runs inside a transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                if ((threadId == null)) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 3
                if ((threadId == null)) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 4
                _stmt.bindLong(_argIndex, oldestMessageId)
                _argIndex = 5
                _stmt.bindLong(_argIndex, newestMessageId)
                val _result: Int
                // COUNT(*) always yields exactly one row, so the 0 branch is only a fallback.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getOldestMessageIdInRange(
        internalConversationId: String,
        threadId: Long?,
        oldestMessageId: Long,
        newestMessageId: Long
    ): Long? {
        // BETWEEN includes both ends. For example, ids 10, 12 and 15 with bounds 11 and 20 give
        // 12.
        val _sql: String = """
        SELECT MIN(id)
        FROM ChatMessages
        WHERE internalConversationId = ?
        AND isTemporary = 0
        AND (? IS NULL OR threadId = ?)
        AND id BETWEEN ? AND ?
        """
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                if ((threadId == null)) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 3
                if ((threadId == null)) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 4
                _stmt.bindLong(_argIndex, oldestMessageId)
                _argIndex = 5
                _stmt.bindLong(_argIndex, newestMessageId)
                val _result: Long?
                if (_stmt.step()) {
                    // MIN over zero matching rows still returns one row, and that row holds NULL.
                    // It becomes null here, so null means no stored message is in the range.
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getNewestMessageIdInRange(
        internalConversationId: String,
        threadId: Long?,
        oldestMessageId: Long,
        newestMessageId: Long
    ): Long? {
        // BETWEEN includes both ends. For example, ids 10, 12 and 15 with bounds 11 and 20 give
        // 15. With no match, MAX yields NULL, which is returned as null.
        val _sql: String = """
        SELECT MAX(id)
        FROM ChatMessages
        WHERE internalConversationId = ?
        AND isTemporary = 0
        AND (? IS NULL OR threadId = ?)
        AND id BETWEEN ? AND ?
        """
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                if ((threadId == null)) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 3
                if ((threadId == null)) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, threadId)
                }
                _argIndex = 4
                _stmt.bindLong(_argIndex, oldestMessageId)
                _argIndex = 5
                _stmt.bindLong(_argIndex, newestMessageId)
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun countMessagesNewerThan(
        internalConversationId: String,
        messageId: Long,
        excludedActorId: String
    ): Int {
        // Counts messages with an id above messageId. It skips system, comment_deleted, command
        // and reaction rows, and messages by the excluded user. An actor with the same actorId but
        // another actorType is still counted. Example: after id 100, rows 101 (a comment by
        // someone else), 102 (system) and 103 (a comment by the excluded user) give 1.
        val _sql: String = """
        SELECT COUNT(*)
        FROM ChatMessages
        WHERE internalConversationId = ?
        AND isTemporary = 0
        AND id > ?
        AND messageType NOT IN ('system', 'comment_deleted', 'command', 'reaction')
        AND NOT (actorType = 'users' AND actorId = ?)
        """
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, messageId)
                _argIndex = 3
                _stmt.bindText(_argIndex, excludedActorId)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count is narrowed from Long to Int.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getNumberOfThreadReplies(internalConversationId: String, threadId: Long): Int {
        // Each message is joined to the row whose id equals its parent. The query counts
        // non-temporary comments in the conversation whose parent row carries threadId. A reply
        // whose parent row is not stored locally drops out of the inner join and is not counted.
        val _sql: String = """
        SELECT COUNT(*)
        FROM ChatMessages AS child
        INNER JOIN ChatMessages AS parent
        ON child.parent = parent.id
        WHERE child.internalConversationId = ?
        AND child.isTemporary = 0
        AND child.messageType = 'comment'
        AND parent.threadId = ?
    """
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, threadId)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun countMessagesNewerThanIncludingOwn(
        internalConversationId: String,
        messageId: Long
    ): Int {
        // This uses the same filter as countMessagesNewerThan but without the actor exclusion. The
        // two lists of excluded message types have to change together, or the two counts stop
        // being comparable.
        val _sql: String = """
        SELECT COUNT(*)
        FROM ChatMessages
        WHERE internalConversationId = ?
        AND isTemporary = 0
        AND id > ?
        AND messageType NOT IN ('system', 'comment_deleted', 'command', 'reaction')
        """
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, messageId)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteTempChatMessages(internalConversationId: String, referenceIds: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("\n")
        _stringBuilder.append("            DELETE FROM ChatMessages")
        _stringBuilder.append("\n")
        _stringBuilder.append("            WHERE internalConversationId = ?")
        _stringBuilder.append("\n")
        _stringBuilder.append("            AND referenceId in (")
        // One placeholder is appended per reference id. With an empty list the clause reads "IN
        // ()", which SQLite accepts and which matches no row.
        val _inputSize: Int = referenceIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        _stringBuilder.append("            AND isTemporary = 1")
        _stringBuilder.append("\n")
        _stringBuilder.append("        ")
        val _sql: String = _stringBuilder.toString()
        // Write flags: not read-only, and run inside a transaction.
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Reference ids bind from position 2, because position 1 holds the conversation
                // id. Their order must match the order of the placeholders.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                for (_item: String in referenceIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteTempChatMessageIfPending(internalConversationId: String, referenceId: String): Int {
        // Only deletes a row that is still temporary and still PENDING. A message whose send
        // status has already moved on is left in place.
        val _sql: String = """
            DELETE FROM ChatMessages
            WHERE internalConversationId = ?
            AND referenceId = ?
            AND isTemporary = 1
            AND sendStatus = 'PENDING'
        """
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindText(_argIndex, referenceId)
                _stmt.step()
                // changes() is read on the same connection right after step, before any other
                // write can replace the count. A result of 0 means no row matched: it was gone,
                // not temporary, or no longer PENDING. A result of 1 means this call removed it.
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun failPendingTempTextMessages(internalConversationId: String, createdBefore: Long): Int {
        // Marks temporary messages as FAILED if they are still PENDING and have a timestamp
        // earlier than createdBefore. createdBefore must use the same unit as the stored
        // timestamp. Rows whose parameter text contains "file" in double quotes are skipped and
        // stay PENDING. The literals 'PENDING' and 'FAILED' bypass the converter, so they have to
        // equal the text stored in sendStatus.
        val _sql: String = """
            UPDATE ChatMessages
            SET sendStatus = 'FAILED'
            WHERE internalConversationId = ?
            AND isTemporary = 1
            AND sendStatus = 'PENDING'
            AND timestamp < ?
            AND (messageParameters IS NULL OR messageParameters NOT LIKE '%"file"%')
        """
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, createdBefore)
                _stmt.step()
                // Returns how many rows were switched to FAILED. The result is 0 when nothing was
                // pending or old enough.
                val _result: Int = getTotalChangedRows(_connection)
                _result
            } finally {
                _stmt.close()
            }
        }
    }


    /**
     * Changes the send status only of rows still marked temporary (isTemporary = 1) that match
     * both the conversation and the referenceId. Rows with any other isTemporary value are left
     * alone, so the method returns 0 for them.
     */
    override fun updateTempMessageSendStatus(
        internalConversationId: String,
        referenceId: String,
        sendStatus: SendStatus,
    ): Int =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String =
                """
                UPDATE ChatMessages
                SET sendStatus = ?
                WHERE internalConversationId = ?
                AND referenceId = ?
                AND isTemporary = 1
            
                """.trimIndent()
            // use() closes the prepared statement even when step() throws.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                // Bind indexes are 1-based and follow the order of the ? marks in the SQL.
                // Reordering the WHERE clause means renumbering these binds. The status is stored
                // as the text that the converter produces.
                _stmt.bindText(_argIndex, __sendStatusConverter.fromStatus(sendStatus))
                _argIndex = 2
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 3
                _stmt.bindText(_argIndex, referenceId)
                // Reads the change count of the statement just stepped on this same connection, so
                // it must stay directly after step() and inside this block; the result is 0 when
                // no temporary row matches.
                _stmt.step()
                getTotalChangedRows(_connection)
            }
        }

    /**
     * The row is matched by both conversation and id. The return value is the number of rows
     * changed, which is 0 when no such message exists.
     */
    override fun updateMessageText(
        internalConversationId: String,
        messageId: Long,
        message: String,
    ): Int =
        performBlocking(__db, false, true) { _connection ->
            val _sql: String =
                """
                UPDATE ChatMessages
                SET message = ?
                WHERE internalConversationId = ?
                AND id = ?
            
                """.trimIndent()
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, message)
                _argIndex = 2
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 3
                _stmt.bindLong(_argIndex, messageId)
                _stmt.step()
                getTotalChangedRows(_connection)
            }
        }

    /**
     * pattern is matched with LIKE, so the caller must supply any % or _ wildcards. Those
     * characters are also treated as wildcards wherever they appear in the pattern. SQLite's LIKE
     * ignores ASCII case by default. Nothing reports how many rows went.
     */
    override fun clearAllMessagesForUser(pattern: String) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String =
                """
                DELETE FROM chatmessages
                WHERE internalId LIKE ?
                
                """.trimIndent()
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, pattern)
                _stmt.step()
            }
        }
    }

    /**
     * currentTimeSecs must be in the same unit as the stored expirationTimestamp (seconds). A
     * milliseconds value would make every expiring row look overdue. This returns how many rows
     * were deleted, or 0 for none.
     */
    override suspend fun deleteExpiredMessages(
        internalConversationId: String,
        currentTimeSecs: Long,
    ): Int =
        performSuspending(__db, false, true) { _connection ->
            val _sql: String =
                """
                DELETE FROM ChatMessages
                WHERE internalConversationId = ?
                AND expirationTimestamp > 0
                AND expirationTimestamp <= ?
                
                """.trimIndent()
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, currentTimeSecs)
                _stmt.step()
                getTotalChangedRows(_connection)
            }
        }

    /**
     * The comparison is strict, so the message with messageId itself survives. For example,
     * messageId 50 removes ids 49 and below and keeps 50 and above. No count is returned.
     */
    override fun deleteMessagesOlderThan(
        internalConversationId: String,
        messageId: Long,
    ) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String =
                """
                DELETE FROM chatmessages
                WHERE internalConversationId = ? 
                AND id < ?
                
                """.trimIndent()
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, internalConversationId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, messageId)
                _stmt.step()
            }
        }
    }

    /**
     * The when has no else branch, so adding a SystemMessageType constant fails to compile until
     * it is mapped here. The literal on the right is what gets stored. Changing a literal would
     * stop rows that were already written from converting back.
     */
    private fun __SystemMessageType_enumToString(_value: ChatMessage.SystemMessageType): String =
        when (_value) {
            ChatMessage.SystemMessageType.DUMMY -> "DUMMY"
            ChatMessage.SystemMessageType.UNKNOWN -> "UNKNOWN"
            ChatMessage.SystemMessageType.CONVERSATION_CREATED -> "CONVERSATION_CREATED"
            ChatMessage.SystemMessageType.CONVERSATION_RENAMED -> "CONVERSATION_RENAMED"
            ChatMessage.SystemMessageType.DESCRIPTION_REMOVED -> "DESCRIPTION_REMOVED"
            ChatMessage.SystemMessageType.DESCRIPTION_SET -> "DESCRIPTION_SET"
            ChatMessage.SystemMessageType.CALL_STARTED -> "CALL_STARTED"
            ChatMessage.SystemMessageType.CALL_JOINED -> "CALL_JOINED"
            ChatMessage.SystemMessageType.CALL_LEFT -> "CALL_LEFT"
            ChatMessage.SystemMessageType.CALL_ENDED -> "CALL_ENDED"
            ChatMessage.SystemMessageType.CALL_ENDED_EVERYONE -> "CALL_ENDED_EVERYONE"
            ChatMessage.SystemMessageType.CALL_MISSED -> "CALL_MISSED"
            ChatMessage.SystemMessageType.CALL_TRIED -> "CALL_TRIED"
            ChatMessage.SystemMessageType.READ_ONLY_OFF -> "READ_ONLY_OFF"
            ChatMessage.SystemMessageType.READ_ONLY -> "READ_ONLY"
            ChatMessage.SystemMessageType.LISTABLE_NONE -> "LISTABLE_NONE"
            ChatMessage.SystemMessageType.LISTABLE_USERS -> "LISTABLE_USERS"
            ChatMessage.SystemMessageType.LISTABLE_ALL -> "LISTABLE_ALL"
            ChatMessage.SystemMessageType.PRESERVE_CONVERSATION -> "PRESERVE_CONVERSATION"
            ChatMessage.SystemMessageType.PRESERVE_CONVERSATION_OFF -> "PRESERVE_CONVERSATION_OFF"
            ChatMessage.SystemMessageType.LOBBY_NONE -> "LOBBY_NONE"
            ChatMessage.SystemMessageType.LOBBY_NON_MODERATORS -> "LOBBY_NON_MODERATORS"
            ChatMessage.SystemMessageType.LOBBY_OPEN_TO_EVERYONE -> "LOBBY_OPEN_TO_EVERYONE"
            ChatMessage.SystemMessageType.GUESTS_ALLOWED -> "GUESTS_ALLOWED"
            ChatMessage.SystemMessageType.GUESTS_DISALLOWED -> "GUESTS_DISALLOWED"
            ChatMessage.SystemMessageType.PASSWORD_SET -> "PASSWORD_SET"
            ChatMessage.SystemMessageType.PASSWORD_REMOVED -> "PASSWORD_REMOVED"
            ChatMessage.SystemMessageType.USER_ADDED -> "USER_ADDED"
            ChatMessage.SystemMessageType.USER_REMOVED -> "USER_REMOVED"
            ChatMessage.SystemMessageType.GROUP_ADDED -> "GROUP_ADDED"
            ChatMessage.SystemMessageType.GROUP_REMOVED -> "GROUP_REMOVED"
            ChatMessage.SystemMessageType.CIRCLE_ADDED -> "CIRCLE_ADDED"
            ChatMessage.SystemMessageType.CIRCLE_REMOVED -> "CIRCLE_REMOVED"
            ChatMessage.SystemMessageType.OWNER_PROMOTED -> "OWNER_PROMOTED"
            ChatMessage.SystemMessageType.OWNER_DEMOTED -> "OWNER_DEMOTED"
            ChatMessage.SystemMessageType.MODERATOR_PROMOTED -> "MODERATOR_PROMOTED"
            ChatMessage.SystemMessageType.MODERATOR_DEMOTED -> "MODERATOR_DEMOTED"
            ChatMessage.SystemMessageType.GUEST_MODERATOR_PROMOTED -> "GUEST_MODERATOR_PROMOTED"
            ChatMessage.SystemMessageType.GUEST_MODERATOR_DEMOTED -> "GUEST_MODERATOR_DEMOTED"
            ChatMessage.SystemMessageType.MESSAGE_DELETED -> "MESSAGE_DELETED"
            ChatMessage.SystemMessageType.MESSAGE_EDITED -> "MESSAGE_EDITED"
            ChatMessage.SystemMessageType.FILE_SHARED -> "FILE_SHARED"
            ChatMessage.SystemMessageType.OBJECT_SHARED -> "OBJECT_SHARED"
            ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_ADDED -> "MATTERBRIDGE_CONFIG_ADDED"
            ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_EDITED -> "MATTERBRIDGE_CONFIG_EDITED"
            ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_REMOVED -> "MATTERBRIDGE_CONFIG_REMOVED"
            ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_ENABLED -> "MATTERBRIDGE_CONFIG_ENABLED"
            ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_DISABLED -> "MATTERBRIDGE_CONFIG_DISABLED"
            ChatMessage.SystemMessageType.CLEARED_CHAT -> "CLEARED_CHAT"
            ChatMessage.SystemMessageType.REACTION -> "REACTION"
            ChatMessage.SystemMessageType.REACTION_DELETED -> "REACTION_DELETED"
            ChatMessage.SystemMessageType.REACTION_REVOKED -> "REACTION_REVOKED"
            ChatMessage.SystemMessageType.POLL_VOTED -> "POLL_VOTED"
            ChatMessage.SystemMessageType.POLL_CLOSED -> "POLL_CLOSED"
            ChatMessage.SystemMessageType.MESSAGE_EXPIRATION_ENABLED -> "MESSAGE_EXPIRATION_ENABLED"
            ChatMessage.SystemMessageType.MESSAGE_EXPIRATION_DISABLED -> "MESSAGE_EXPIRATION_DISABLED"
            ChatMessage.SystemMessageType.RECORDING_STARTED -> "RECORDING_STARTED"
            ChatMessage.SystemMessageType.RECORDING_STOPPED -> "RECORDING_STOPPED"
            ChatMessage.SystemMessageType.AUDIO_RECORDING_STARTED -> "AUDIO_RECORDING_STARTED"
            ChatMessage.SystemMessageType.AUDIO_RECORDING_STOPPED -> "AUDIO_RECORDING_STOPPED"
            ChatMessage.SystemMessageType.RECORDING_FAILED -> "RECORDING_FAILED"
            ChatMessage.SystemMessageType.BREAKOUT_ROOMS_STARTED -> "BREAKOUT_ROOMS_STARTED"
            ChatMessage.SystemMessageType.BREAKOUT_ROOMS_STOPPED -> "BREAKOUT_ROOMS_STOPPED"
            ChatMessage.SystemMessageType.AVATAR_SET -> "AVATAR_SET"
            ChatMessage.SystemMessageType.AVATAR_REMOVED -> "AVATAR_REMOVED"
            ChatMessage.SystemMessageType.FEDERATED_USER_ADDED -> "FEDERATED_USER_ADDED"
            ChatMessage.SystemMessageType.FEDERATED_USER_REMOVED -> "FEDERATED_USER_REMOVED"
            ChatMessage.SystemMessageType.PHONE_ADDED -> "PHONE_ADDED"
            ChatMessage.SystemMessageType.PHONE_REMOVED -> "PHONE_REMOVED"
            ChatMessage.SystemMessageType.THREAD_CREATED -> "THREAD_CREATED"
            ChatMessage.SystemMessageType.THREAD_RENAMED -> "THREAD_RENAMED"
            ChatMessage.SystemMessageType.MESSAGE_PINNED -> "MESSAGE_PINNED"
            ChatMessage.SystemMessageType.MESSAGE_UNPINNED -> "MESSAGE_UNPINNED"
        }

    /**
     * This must stay the exact inverse of the mapping above. Matching is case-sensitive, and any
     * string not listed, including one from a constant that was removed, throws
     * IllegalArgumentException instead of falling back to UNKNOWN.
     */
    private fun __SystemMessageType_stringToEnum(_value: String): ChatMessage.SystemMessageType =
        when (_value) {
            "DUMMY" -> ChatMessage.SystemMessageType.DUMMY
            "UNKNOWN" -> ChatMessage.SystemMessageType.UNKNOWN
            "CONVERSATION_CREATED" -> ChatMessage.SystemMessageType.CONVERSATION_CREATED
            "CONVERSATION_RENAMED" -> ChatMessage.SystemMessageType.CONVERSATION_RENAMED
            "DESCRIPTION_REMOVED" -> ChatMessage.SystemMessageType.DESCRIPTION_REMOVED
            "DESCRIPTION_SET" -> ChatMessage.SystemMessageType.DESCRIPTION_SET
            "CALL_STARTED" -> ChatMessage.SystemMessageType.CALL_STARTED
            "CALL_JOINED" -> ChatMessage.SystemMessageType.CALL_JOINED
            "CALL_LEFT" -> ChatMessage.SystemMessageType.CALL_LEFT
            "CALL_ENDED" -> ChatMessage.SystemMessageType.CALL_ENDED
            "CALL_ENDED_EVERYONE" -> ChatMessage.SystemMessageType.CALL_ENDED_EVERYONE
            "CALL_MISSED" -> ChatMessage.SystemMessageType.CALL_MISSED
            "CALL_TRIED" -> ChatMessage.SystemMessageType.CALL_TRIED
            "READ_ONLY_OFF" -> ChatMessage.SystemMessageType.READ_ONLY_OFF
            "READ_ONLY" -> ChatMessage.SystemMessageType.READ_ONLY
            "LISTABLE_NONE" -> ChatMessage.SystemMessageType.LISTABLE_NONE
            "LISTABLE_USERS" -> ChatMessage.SystemMessageType.LISTABLE_USERS
            "LISTABLE_ALL" -> ChatMessage.SystemMessageType.LISTABLE_ALL
            "PRESERVE_CONVERSATION" -> ChatMessage.SystemMessageType.PRESERVE_CONVERSATION
            "PRESERVE_CONVERSATION_OFF" -> ChatMessage.SystemMessageType.PRESERVE_CONVERSATION_OFF
            "LOBBY_NONE" -> ChatMessage.SystemMessageType.LOBBY_NONE
            "LOBBY_NON_MODERATORS" -> ChatMessage.SystemMessageType.LOBBY_NON_MODERATORS
            "LOBBY_OPEN_TO_EVERYONE" -> ChatMessage.SystemMessageType.LOBBY_OPEN_TO_EVERYONE
            "GUESTS_ALLOWED" -> ChatMessage.SystemMessageType.GUESTS_ALLOWED
            "GUESTS_DISALLOWED" -> ChatMessage.SystemMessageType.GUESTS_DISALLOWED
            "PASSWORD_SET" -> ChatMessage.SystemMessageType.PASSWORD_SET
            "PASSWORD_REMOVED" -> ChatMessage.SystemMessageType.PASSWORD_REMOVED
            "USER_ADDED" -> ChatMessage.SystemMessageType.USER_ADDED
            "USER_REMOVED" -> ChatMessage.SystemMessageType.USER_REMOVED
            "GROUP_ADDED" -> ChatMessage.SystemMessageType.GROUP_ADDED
            "GROUP_REMOVED" -> ChatMessage.SystemMessageType.GROUP_REMOVED
            "CIRCLE_ADDED" -> ChatMessage.SystemMessageType.CIRCLE_ADDED
            "CIRCLE_REMOVED" -> ChatMessage.SystemMessageType.CIRCLE_REMOVED
            "OWNER_PROMOTED" -> ChatMessage.SystemMessageType.OWNER_PROMOTED
            "OWNER_DEMOTED" -> ChatMessage.SystemMessageType.OWNER_DEMOTED
            "MODERATOR_PROMOTED" -> ChatMessage.SystemMessageType.MODERATOR_PROMOTED
            "MODERATOR_DEMOTED" -> ChatMessage.SystemMessageType.MODERATOR_DEMOTED
            "GUEST_MODERATOR_PROMOTED" -> ChatMessage.SystemMessageType.GUEST_MODERATOR_PROMOTED
            "GUEST_MODERATOR_DEMOTED" -> ChatMessage.SystemMessageType.GUEST_MODERATOR_DEMOTED
            "MESSAGE_DELETED" -> ChatMessage.SystemMessageType.MESSAGE_DELETED
            "MESSAGE_EDITED" -> ChatMessage.SystemMessageType.MESSAGE_EDITED
            "FILE_SHARED" -> ChatMessage.SystemMessageType.FILE_SHARED
            "OBJECT_SHARED" -> ChatMessage.SystemMessageType.OBJECT_SHARED
            "MATTERBRIDGE_CONFIG_ADDED" -> ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_ADDED
            "MATTERBRIDGE_CONFIG_EDITED" -> ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_EDITED
            "MATTERBRIDGE_CONFIG_REMOVED" -> ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_REMOVED
            "MATTERBRIDGE_CONFIG_ENABLED" -> ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_ENABLED
            "MATTERBRIDGE_CONFIG_DISABLED" -> ChatMessage.SystemMessageType.MATTERBRIDGE_CONFIG_DISABLED
            "CLEARED_CHAT" -> ChatMessage.SystemMessageType.CLEARED_CHAT
            "REACTION" -> ChatMessage.SystemMessageType.REACTION
            "REACTION_DELETED" -> ChatMessage.SystemMessageType.REACTION_DELETED
            "REACTION_REVOKED" -> ChatMessage.SystemMessageType.REACTION_REVOKED
            "POLL_VOTED" -> ChatMessage.SystemMessageType.POLL_VOTED
            "POLL_CLOSED" -> ChatMessage.SystemMessageType.POLL_CLOSED
            "MESSAGE_EXPIRATION_ENABLED" -> ChatMessage.SystemMessageType.MESSAGE_EXPIRATION_ENABLED
            "MESSAGE_EXPIRATION_DISABLED" -> ChatMessage.SystemMessageType.MESSAGE_EXPIRATION_DISABLED
            "RECORDING_STARTED" -> ChatMessage.SystemMessageType.RECORDING_STARTED
            "RECORDING_STOPPED" -> ChatMessage.SystemMessageType.RECORDING_STOPPED
            "AUDIO_RECORDING_STARTED" -> ChatMessage.SystemMessageType.AUDIO_RECORDING_STARTED
            "AUDIO_RECORDING_STOPPED" -> ChatMessage.SystemMessageType.AUDIO_RECORDING_STOPPED
            "RECORDING_FAILED" -> ChatMessage.SystemMessageType.RECORDING_FAILED
            "BREAKOUT_ROOMS_STARTED" -> ChatMessage.SystemMessageType.BREAKOUT_ROOMS_STARTED
            "BREAKOUT_ROOMS_STOPPED" -> ChatMessage.SystemMessageType.BREAKOUT_ROOMS_STOPPED
            "AVATAR_SET" -> ChatMessage.SystemMessageType.AVATAR_SET
            "AVATAR_REMOVED" -> ChatMessage.SystemMessageType.AVATAR_REMOVED
            "FEDERATED_USER_ADDED" -> ChatMessage.SystemMessageType.FEDERATED_USER_ADDED
            "FEDERATED_USER_REMOVED" -> ChatMessage.SystemMessageType.FEDERATED_USER_REMOVED
            "PHONE_ADDED" -> ChatMessage.SystemMessageType.PHONE_ADDED
            "PHONE_REMOVED" -> ChatMessage.SystemMessageType.PHONE_REMOVED
            "THREAD_CREATED" -> ChatMessage.SystemMessageType.THREAD_CREATED
            "THREAD_RENAMED" -> ChatMessage.SystemMessageType.THREAD_RENAMED
            "MESSAGE_PINNED" -> ChatMessage.SystemMessageType.MESSAGE_PINNED
            "MESSAGE_UNPINNED" -> ChatMessage.SystemMessageType.MESSAGE_UNPINNED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
}
