/*
 * Holds the participant type enum, whose positions match the server's numbers.
 */
package com.norsalor.talk.models.json.participants

/** A participant of a conversation. */
class Participant {
    /** Participant types in the order of the server's numeric values (1 = owner ... 6 = guest moderator). */
    enum class ParticipantType {
        /**
         * Fills position 0 so that OWNER gets ordinal 1.
         */
        DUMMY,
        OWNER,
        MODERATOR,
        USER,
        GUEST,
        USER_FOLLOWING_LINK,
        GUEST_MODERATOR
    }
}
