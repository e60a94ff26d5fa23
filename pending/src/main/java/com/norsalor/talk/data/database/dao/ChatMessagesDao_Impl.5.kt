package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.data.database.model.ChatMessageEntity
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.ArrayListConverter
import com.norsalor.talk.data.source.local.converters.HashMapHashMapConverter
import com.norsalor.talk.data.source.local.converters.LinkedHashMapConverter
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
class ChatMessagesDao_Impl(
    private val __db: RoomDatabase,
) : ChatMessagesDao {
    /**
     * Each converter is created once per DAO instance and is shared by every query that instance
     * runs.
     */
    private val __hashMapHashMapConverter: HashMapHashMapConverter = HashMapHashMapConverter()

    private val __linkedHashMapConverter: LinkedHashMapConverter = LinkedHashMapConverter()

    private val __arrayListConverter: ArrayListConverter = ArrayListConverter()

    private val __sendStatusConverter: SendStatusConverter = SendStatusConverter()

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
}
