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

@Suppress("ALL")
public class ChatMessagesDao_Impl(
  __db: RoomDatabase,
) : ChatMessagesDao {
  /**
   * Each converter is created once per DAO instance and reused for every row mapped by both
   * queries.
   */
  private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

  private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

  /**
   * Kept for createFlow, which uses it to get connections and to watch the ChatMessages table for
   * changes.
   */
  private val __db: RoomDatabase = __db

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
}
