/*
 * Groups the enums of a conversation's fields; ConversationDto defaults each field to its enum's
 * first constant and parcels the values by name.
 */
package com.norsalor.talk.models.json.conversations

/** Enums of a conversation; the numeric ones follow the server's values in declaration order. */
class ConversationEnums {
    enum class NotificationLevel {
        DEFAULT,
        ALWAYS,
        MENTION,
        NEVER
    }

    /**
     * Inserting a constant moves every later one down a place, and renaming one breaks reading a
     * parcel that holds the old name.
     */
    enum class ConversationType {
        DUMMY,
        ROOM_TYPE_ONE_TO_ONE_CALL,
        ROOM_GROUP_CALL,
        ROOM_PUBLIC_CALL,
        ROOM_SYSTEM,
        FORMER_ONE_TO_ONE,
        NOTE_TO_SELF
    }

    enum class LobbyState {
        LOBBY_STATE_ALL_PARTICIPANTS,
        LOBBY_STATE_MODERATORS_ONLY
    }

    enum class ConversationReadOnlyState {
        CONVERSATION_READ_WRITE,
        CONVERSATION_READ_ONLY
    }

    enum class ObjectType {
        DEFAULT,
        SHARE_PASSWORD,
        FILE,
        ROOM,
        EVENT,
        PHONE_TEMPORARY,
        PHONE_PERSIST,
        INSTANT_MEETING
    }
}
