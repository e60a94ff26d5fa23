/*
 * Decodes a participant as the server lists it and maps its numeric type onto
 * Participant.ParticipantType.
 */
package com.norsalor.talk.models.json.participants

import kotlinx.serialization.Serializable

/** A participant of a conversation as the server lists it; [participantType] is the server's number. */
@Serializable
data class ParticipantDto(
    val attendeeId: Long = 0,
    val actorType: String? = null,
    val actorId: String? = null,
    val displayName: String? = null,
    val participantType: Int = 0,
    val phoneNumber: String? = null
) {
    typealias ParticipantType = Participant.ParticipantType

    /**
     * Indexes the enum by the number: 3 gives USER, and -1 or 9 give DUMMY.
     */
    val type: ParticipantType get() = ParticipantType.entries.getOrElse(participantType) { ParticipantType.DUMMY }
}
