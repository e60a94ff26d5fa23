/*
 * Converts notification levels between the server's integers and
 * ConversationEnums.NotificationLevel by enum position, for LoganSquare.
 */
package com.norsalor.talk.models.json.converters;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.norsalor.talk.models.json.conversations.ConversationEnums;

public class EnumNotificationLevelConverter extends IntBasedTypeConverter<ConversationEnums.NotificationLevel> {
    /**
     * Cached once, since values() returns a fresh copy of the array on every call.
     */
    private static final ConversationEnums.NotificationLevel[] VALUES = ConversationEnums.NotificationLevel.values();

    // The server sends 0 default, 1 always, 2 mention, 3 never: the enum's order. Others give default.
    @Override
    public ConversationEnums.NotificationLevel getFromInt(int i) {
        return i >= 0 && i < VALUES.length ? VALUES[i] : ConversationEnums.NotificationLevel.DEFAULT;
    }

    @Override
    public int convertToInt(ConversationEnums.NotificationLevel notificationLevel) {
        // The ordinal is the server's number, so writing a level and reading it back gives the
        // same level.
        return notificationLevel.ordinal();
    }
}
