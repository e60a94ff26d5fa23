package com.norsalor.talk.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION")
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
      statement.bindLong(13, entity.expirationTimestamp)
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
      statement.bindLong(13, entity.expirationTimestamp)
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
      getMessagesEqualOrNewerThanQuery(_cashtags, internalConversationId, threadId, oldestMessageId, this@ChatMessagesDao_Impl, _connection)
    }
  }

  public companion object {
    /**
     * The converters are created directly as fields, so none need to be supplied when the database
     * is built.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
