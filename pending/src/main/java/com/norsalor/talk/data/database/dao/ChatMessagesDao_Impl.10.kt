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

@Suppress("unused", "ktlint:standard:class-signature")
public class ChatMessagesDao_Impl(
    private val __db: RoomDatabase,
) : ChatMessagesDao {
    /**
     * One converter instance per DAO is reused for every row of every query.
     */
    private val __hashMapHashMapConverter: HashMapHashMapConverter =
        HashMapHashMapConverter()

    private val __linkedHashMapConverter: LinkedHashMapConverter =
        LinkedHashMapConverter()

    private val __arrayListConverter: ArrayListConverter =
        ArrayListConverter()

    private val __sendStatusConverter: SendStatusConverter =
        SendStatusConverter()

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
            getMessagesForConversationBeforeAndEqualLambda0(_sql, internalConversationId, messageId, threadId, limit, this, _connection)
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
    }
}
