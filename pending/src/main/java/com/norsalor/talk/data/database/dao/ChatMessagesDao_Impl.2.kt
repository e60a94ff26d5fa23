package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import kotlinx.coroutines.flow.Flow

/**
 * Unchecked casts are suppressed for the whole class. The row mapping below reads each column with
 * a typed getter and builds entities positionally.
 */
@Suppress("UNCHECKED_CAST")
public class ChatMessagesDao_Impl(
  __db: RoomDatabase,
) : ChatMessagesDao {
  /**
   * This database is the only one used. Every query in this class goes through it, including the
   * reactive query in getMessagesForConversation.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO is shared by every row of every query. Whatever a converter
   * keeps between calls is shared too.
   */
  private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

  private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

  init {
    this.__db = __db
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

}
