/*
 * Converts conversation types between the server's integers and ConversationEnums.ConversationType
 * by enum position, for LoganSquare.
 */
package com.norsalor.talk.models.json.converters;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.norsalor.talk.models.json.conversations.ConversationEnums;

public class EnumRoomTypeConverter extends IntBasedTypeConverter<ConversationEnums.ConversationType> {
    /**
     * Cached once, since values() copies the array on every call.
     */
    private static final ConversationEnums.ConversationType[] VALUES = ConversationEnums.ConversationType.values();

    // The server numbers the conversation types 1 (one-to-one) to 6 (note to self), as the enum
    // orders them after DUMMY. Other numbers give DUMMY.
    @Override
    public ConversationEnums.ConversationType getFromInt(int i) {
        // A negative number, or one past the last constant, gives DUMMY rather than an index
        // exception.
        return i >= 0 && i < VALUES.length ? VALUES[i] : ConversationEnums.ConversationType.DUMMY;
    }

    @Override
    public int convertToInt(ConversationEnums.ConversationType conversationType) {
        return conversationType.ordinal();
    }
}
