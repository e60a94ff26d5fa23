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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class ChatMessagesDao_Impl(
  private val __db: RoomDatabase,
) : ChatMessagesDao {
  /**
   * Each converter is created once per DAO and reused for every row of every query.
   */
  private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

  private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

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
      getTempUnsentMessagesForConversationLambda0(_sql,internalConversationId,threadId,this,_connection)
    }
  }
  }
