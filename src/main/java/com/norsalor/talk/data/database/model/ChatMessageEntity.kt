/*
 * Defines the ChatMessages schema that Room checks the file against, which asEntity fills and
 * toUiModel reads. Each row points through internalConversationId to a Conversations row, so
 * deleting or re-keying that conversation deletes or re-keys its messages too. The map and list
 * columns have the types the converters store as JSON text, and sendStatus has the type stored by
 * its enum name.
 */
package com.norsalor.talk.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norsalor.talk.chat.data.model.ChatMessage

/**
 * One chat message of a conversation as cached in the ChatMessages table. [internalId] is
 * "accountId@token@id"; temporary rows (messages not yet confirmed by the server) carry
 * [isTemporary], a [referenceId] and a [sendStatus].
 */
@Entity(
    tableName = "ChatMessages",
    foreignKeys = [
        ForeignKey(
            entity = ConversationEntity::class,
            parentColumns = arrayOf("internalId"),
            childColumns = arrayOf("internalConversationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["internalId"], unique = true), Index(value = ["internalConversationId"])]
)
/**
 * Several properties use other column names: replyable is isReplyable, renderMarkdown is markdown,
 * parentMessageId is parent and systemMessageType is systemMessage, and SQL must use the column
 * names. CatchUpMigration adds threadId, isThread, isTemporary, referenceId, sendStatus, silent,
 * the thread and pinned fields, and sendAt to older files. These fields must keep the nullability
 * given there, because Room compares the migrated file with this class and fails on a mismatch.
 * The defaults let a temporary row be built from little more than keys, text and status.
 */
data class ChatMessageEntity(
    @PrimaryKey @ColumnInfo(name = "internalId") var internalId: String,
    @ColumnInfo(name = "accountId") var accountId: Long,
    @ColumnInfo(name = "token") var token: String,
    @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "internalConversationId") var internalConversationId: String,
    @ColumnInfo(name = "threadId") var threadId: Long? = null,
    @ColumnInfo(name = "isThread") var isThread: Boolean = false,
    @ColumnInfo(name = "actorDisplayName") var actorDisplayName: String = "",
    @ColumnInfo(name = "message") var message: String = "",
    @ColumnInfo(name = "actorId") var actorId: String = "",
    @ColumnInfo(name = "actorType") var actorType: String = "",
    @ColumnInfo(name = "deleted") var deleted: Boolean = false,
    @ColumnInfo(name = "expirationTimestamp") var expirationTimestamp: Int = 0,
    @ColumnInfo(name = "isReplyable") var replyable: Boolean = false,
    @ColumnInfo(name = "isTemporary") var isTemporary: Boolean = false,
    @ColumnInfo(name = "lastEditActorDisplayName") var lastEditActorDisplayName: String? = null,
    @ColumnInfo(name = "lastEditActorId") var lastEditActorId: String? = null,
    @ColumnInfo(name = "lastEditActorType") var lastEditActorType: String? = null,
    @ColumnInfo(name = "lastEditTimestamp") var lastEditTimestamp: Long? = null,
    @ColumnInfo(name = "markdown") var renderMarkdown: Boolean? = null,
    @ColumnInfo(name = "messageParameters") var messageParameters: HashMap<String, HashMap<String, String>> = hashMapOf(),
    @ColumnInfo(name = "messageType") var messageType: String = "",
    @ColumnInfo(name = "parent") var parentMessageId: Long? = null,
    @ColumnInfo(name = "reactions") var reactions: LinkedHashMap<String, Int>? = null,
    @ColumnInfo(name = "reactionsSelf") var reactionsSelf: ArrayList<String>? = null,
    @ColumnInfo(name = "referenceId") var referenceId: String? = null,
    @ColumnInfo(name = "sendStatus") var sendStatus: SendStatus? = null,
    @ColumnInfo(name = "silent") var silent: Boolean = false,
    @ColumnInfo(name = "systemMessage") var systemMessageType: ChatMessage.SystemMessageType = ChatMessage.SystemMessageType.DUMMY,
    @ColumnInfo(name = "threadTitle") var threadTitle: String? = null,
    @ColumnInfo(name = "threadReplies") var threadReplies: Int? = null,
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0,
    @ColumnInfo(name = "pinnedActorType") var pinnedActorType: String? = null,
    @ColumnInfo(name = "pinnedActorId") var pinnedActorId: String? = null,
    @ColumnInfo(name = "pinnedActorDisplayName") var pinnedActorDisplayName: String? = null,
    @ColumnInfo(name = "pinnedAt") var pinnedAt: Long? = null,
    @ColumnInfo(name = "pinnedUntil") var pinnedUntil: Long? = null,
    @ColumnInfo(name = "sendAt") var sendAt: Int? = null
)
