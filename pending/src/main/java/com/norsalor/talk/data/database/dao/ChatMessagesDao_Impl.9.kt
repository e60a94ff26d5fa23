package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ChatMessagesDao_Impl(
  __db: RoomDatabase,
) : ChatMessagesDao {
  /**
   * All queries run against this database instance, and createFlow watches its invalidation
   * tracker.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO is reused for every row of every query.
   */
  private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

  private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

  init {
    this.__db = __db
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
      getMessagesForConversationBeforeLambda(_sql, internalConversationId, messageId, threadId,
          limit, this, _connection)
    }
  }

}
