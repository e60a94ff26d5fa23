/*
 * Converts participant types between the server's integers and Participant.ParticipantType by enum
 * position, for LoganSquare.
 */
package com.norsalor.talk.models.json.converters;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.norsalor.talk.models.json.participants.Participant;

public class EnumParticipantTypeConverter extends IntBasedTypeConverter<Participant.ParticipantType> {
    private static final Participant.ParticipantType[] VALUES = Participant.ParticipantType.values();

    // The server numbers the types 1 (owner) to 6 (guest moderator), as the enum orders them after
    // DUMMY. Other numbers give DUMMY.
    @Override
    public Participant.ParticipantType getFromInt(int i) {
        // Both bounds are checked, so -1 or 7 give DUMMY instead of throwing, and 0 indexes DUMMY
        // itself.
        return i >= 0 && i < VALUES.length ? VALUES[i] : Participant.ParticipantType.DUMMY;
    }

    @Override
    public int convertToInt(Participant.ParticipantType participantType) {
        // OWNER writes 1, its ordinal.
        return participantType.ordinal();
    }
}
