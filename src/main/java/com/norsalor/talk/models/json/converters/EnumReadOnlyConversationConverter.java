/*
 * Converts the conversation read-only state between the enum and its integer JSON form for
 * LoganSquare, with 0 for read-write and 1 for read-only.
 */
package com.norsalor.talk.models.json.converters;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.norsalor.talk.models.json.conversations.ConversationEnums;

public class EnumReadOnlyConversationConverter extends IntBasedTypeConverter<ConversationEnums.ConversationReadOnlyState> {
    @Override
    public ConversationEnums.ConversationReadOnlyState getFromInt(int i) {
        switch (i) {
            case 0:
                return ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_WRITE;
            case 1:
                return ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_ONLY;
            // Unknown integers fall back to read-write, so a value of 2 parses as
            // CONVERSATION_READ_WRITE and is written back as 0.
            default:
                return ConversationEnums.ConversationReadOnlyState.CONVERSATION_READ_WRITE;
        }
    }

    @Override
    public int convertToInt(ConversationEnums.ConversationReadOnlyState conversationReadOnlyState) {
        // A null state throws a NullPointerException from this switch before any case is reached.
        switch (conversationReadOnlyState) {
            case CONVERSATION_READ_WRITE:
                return 0;
            case CONVERSATION_READ_ONLY:
                return 1;
            default:
                return 0;
        }
    }
}
