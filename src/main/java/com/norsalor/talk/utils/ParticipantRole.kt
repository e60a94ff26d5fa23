/*
 * Maps the server's participant types onto three roles.
 */
package com.norsalor.talk.utils

import com.norsalor.talk.models.json.participants.ParticipantDto

/** What a participant may do in a conversation, from its participant type. */
enum class ParticipantRole {
    NONE,
    MODERATOR,
    OWNER;

    companion object {
        /**
         * Guest moderators count as moderators; null and every other type give NONE.
         */
        fun of(type: ParticipantDto.ParticipantType?): ParticipantRole = when (type) {
            ParticipantDto.ParticipantType.OWNER -> OWNER
            ParticipantDto.ParticipantType.MODERATOR, ParticipantDto.ParticipantType.GUEST_MODERATOR -> MODERATOR
            else -> NONE
        }
    }
}
