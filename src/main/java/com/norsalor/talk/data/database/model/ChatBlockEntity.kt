/*
 * Defines the ChatBlocks table, which records cached id ranges for each conversation row.
 */
package com.norsalor.talk.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** A contiguous range of message ids of a conversation (and thread) that is fully cached. */
@Entity(
    tableName = "ChatBlocks",
    foreignKeys = [
        ForeignKey(
            entity = ConversationEntity::class,
            parentColumns = arrayOf("internalId"),
            childColumns = arrayOf("internalConversationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["internalConversationId"])]
)
/**
 * Rows are deleted or re-keyed along with their Conversations row through the cascading foreign
 * key, and an id of 0 lets Room assign one on insert. CatchUpMigration adds threadId to older
 * files as a nullable INTEGER, so the field must stay nullable.
 */
data class ChatBlockEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "internalConversationId") var internalConversationId: String,
    @ColumnInfo(name = "accountId") var accountId: Long? = null,
    @ColumnInfo(name = "token") var token: String? = null,
    @ColumnInfo(name = "threadId") var threadId: Long? = null,
    @ColumnInfo(name = "oldestMessageId") var oldestMessageId: Long,
    @ColumnInfo(name = "newestMessageId") var newestMessageId: Long,
    @ColumnInfo(name = "hasHistory") var hasHistory: Boolean
)
