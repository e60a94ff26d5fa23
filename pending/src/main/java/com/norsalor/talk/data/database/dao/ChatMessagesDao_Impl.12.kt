package com.norsalor.talk.data.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.norsalor.talk.chat.data.model.ChatMessage
import com.norsalor.talk.data.database.model.SendStatus
import com.norsalor.talk.data.source.local.converters.SendStatusConverter
import kotlin.reflect.KClass

// Room implementation of ChatMessagesDao: SQL write helpers for updating and deleting messages,
// and the conversions between system message types and their stored strings.
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ktlint:standard:property-naming", "ktlint:standard:filename")
class ChatMessagesDao_Impl(
    private val __db: RoomDatabase,
) : ChatMessagesDao {
    /**
     * A single converter instance per DAO turns SendStatus into the text stored in the sendStatus
     * column.
     */
    private val __sendStatusConverter = SendStatusConverter()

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

    public companion object {
        /**
         * No converter has to be provided from outside, because the SendStatus converter is
         * constructed inside this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
