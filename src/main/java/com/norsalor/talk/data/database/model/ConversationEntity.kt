package com.norsalor.talk.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norsalor.talk.data.user.model.UserEntity
import com.norsalor.talk.models.json.conversations.ConversationEnums
import com.norsalor.talk.models.json.participants.Participant

/** A conversation of an account as cached in the Conversations table; [internalId] is "accountId@token". */
@Entity(
    tableName = "Conversations",
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("accountId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["accountId"])]
)
/**
 * Some properties are stored under other column names: hasCustomAvatar as isCustomAvatar, favorite
 * as isFavorite, conversationReadOnlyState as readOnly and recordingConsentRequired as
 * recordingConsent. SQL must use the column names. CatchUpMigration adds objectId, hasArchived and
 * hasSensitive to older files as NOT NULL columns with a default of '' or 0, which matches the
 * non-null types here. Changing one of these types therefore needs the same change there.
 * lastMessage, remoteServer, remoteToken and the status fields are the only nullable columns.
 */
data class ConversationEntity(
    @PrimaryKey @ColumnInfo(name = "internalId") var internalId: String,
    @ColumnInfo(name = "accountId") var accountId: Long,
    @ColumnInfo(name = "token") var token: String,
    @ColumnInfo(name = "displayName") var displayName: String = "",
    @ColumnInfo(name = "actorId") var actorId: String = "",
    @ColumnInfo(name = "actorType") var actorType: String = "",
    @ColumnInfo(name = "avatarVersion") var avatarVersion: String = "",
    @ColumnInfo(name = "callFlag") var callFlag: Int = 0,
    @ColumnInfo(name = "callRecording") var callRecording: Int = 0,
    @ColumnInfo(name = "callStartTime") var callStartTime: Long = 0L,
    @ColumnInfo(name = "canDeleteConversation") var canDeleteConversation: Boolean = false,
    @ColumnInfo(name = "canLeaveConversation") var canLeaveConversation: Boolean = false,
    @ColumnInfo(name = "canStartCall") var canStartCall: Boolean = false,
    @ColumnInfo(name = "description") var description: String = "",
    @ColumnInfo(name = "hasCall") var hasCall: Boolean = false,
    @ColumnInfo(name = "hasPassword") var hasPassword: Boolean = false,
    @ColumnInfo(name = "isCustomAvatar") var hasCustomAvatar: Boolean = false,
    @ColumnInfo(name = "isFavorite") var favorite: Boolean = false,
    @ColumnInfo(name = "lastActivity") var lastActivity: Long = 0L,
    @ColumnInfo(name = "lastCommonReadMessage") var lastCommonReadMessage: Int = 0,
    @ColumnInfo(name = "lastMessage") var lastMessage: String? = null,
    @ColumnInfo(name = "lastPing") var lastPing: Long = 0L,
    @ColumnInfo(name = "lastReadMessage") var lastReadMessage: Int = 0,
    @ColumnInfo(name = "lobbyState") var lobbyState: ConversationEnums.LobbyState =
        ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS,
    @ColumnInfo(name = "lobbyTimer") var lobbyTimer: Long = 0L,
    @ColumnInfo(name = "messageExpiration") var messageExpiration: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "notificationCalls") var notificationCalls: Int = 0,
    @ColumnInfo(name = "notificationLevel") var notificationLevel: ConversationEnums.NotificationLevel =
        ConversationEnums.NotificationLevel.DEFAULT,
    @ColumnInfo(name = "objectType") var objectType: ConversationEnums.ObjectType = ConversationEnums.ObjectType.DEFAULT,
    @ColumnInfo(name = "objectId") var objectId: String = "",
    @ColumnInfo(name = "participantType") var participantType: Participant.ParticipantType =
        Participant.ParticipantType.DUMMY,
    @ColumnInfo(name = "permissions") var permissions: Int = 0,
    @ColumnInfo(name = "readOnly") var conversationReadOnlyState: ConversationEnums.ConversationReadOnlyState =
        ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_WRITE,
    @ColumnInfo(name = "recordingConsent") var recordingConsentRequired: Int = 0,
    @ColumnInfo(name = "remoteServer") var remoteServer: String? = null,
    @ColumnInfo(name = "remoteToken") var remoteToken: String? = null,
    @ColumnInfo(name = "sessionId") var sessionId: String = "",
    @ColumnInfo(name = "status") var status: String? = null,
    @ColumnInfo(name = "statusClearAt") var statusClearAt: Long? = null,
    @ColumnInfo(name = "statusIcon") var statusIcon: String? = null,
    @ColumnInfo(name = "statusMessage") var statusMessage: String? = null,
    @ColumnInfo(name = "type") var type: ConversationEnums.ConversationType = ConversationEnums.ConversationType.DUMMY,
    @ColumnInfo(name = "unreadMention") var unreadMention: Boolean = false,
    @ColumnInfo(name = "unreadMentionDirect") var unreadMentionDirect: Boolean = false,
    @ColumnInfo(name = "unreadMessages") var unreadMessages: Int = 0,
    @ColumnInfo(name = "hasArchived") var hasArchived: Boolean = false,
    @ColumnInfo(name = "hasSensitive") var hasSensitive: Boolean = false
)
