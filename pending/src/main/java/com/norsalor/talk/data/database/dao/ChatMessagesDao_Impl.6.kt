package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.chat.data.model.ChatMessage.SystemMessageType
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces"])
public class ChatMessagesDao_Impl(
  __db: RoomDatabase,
) : ChatMessagesDao {
  /**
   * The converters are created once per DAO instance and reused for every row read.
   * getChatMessageOnceLambda0 reaches them through its impl parameter.
   */
  private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

  private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

  private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

  private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

  private val __db: RoomDatabase

  /**
   * The constructor parameter has the same name as the field, so this.__db is needed to assign the
   * field rather than the parameter.
   */
  init {
    this.__db = __db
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
}
