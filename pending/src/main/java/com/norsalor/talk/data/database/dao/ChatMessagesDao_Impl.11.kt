package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
class ChatMessagesDao_Impl(
    __db: RoomDatabase,
) : ChatMessagesDao {
    private val __db: RoomDatabase

    /**
     * The converters are created once per DAO instance and reused for every row and every call.
     */
    private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

    private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

    private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

    private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

    init {
        // The constructor parameter shadows the property, so this assignment is what stores the
        // database.
        this.__db = __db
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
                _stmt.bindLong(_argIndex, newestMessageId)
                _argIndex = 5
                _stmt.bindLong(_argIndex, oldestMessageId)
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
}
