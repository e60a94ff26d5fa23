/*
 * Translates a conversation's object type between the server's strings and
 * ConversationEnums.ObjectType: LoganSquare calls getFromString while reading JSON and
 * convertToString while writing it. Both switches use the same seven names, so each named type
 * round-trips, and DEFAULT is written as "", which reads back as DEFAULT.
 */
package com.norsalor.talk.models.json.converters;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;
import com.norsalor.talk.models.json.conversations.ConversationEnums;

public class ConversationObjectTypeConverter extends StringBasedTypeConverter<ConversationEnums.ObjectType> {

    // The object a conversation belongs to, as the server names it; "" and unknown names are DEFAULT.
    @Override
    public ConversationEnums.ObjectType getFromString(String string) {
        // Checked first because a Java switch on a null String throws a NullPointerException.
        if (string == null) {
            return ConversationEnums.ObjectType.DEFAULT;
        }
        // Names match exactly and case-sensitively, so "File" or " file" falls to DEFAULT.
        switch (string) {
            case "share:password":
                return ConversationEnums.ObjectType.SHARE_PASSWORD;
            case "file":
                return ConversationEnums.ObjectType.FILE;
            case "room":
                return ConversationEnums.ObjectType.ROOM;
            case "event":
                return ConversationEnums.ObjectType.EVENT;
            case "phone_temporary":
                return ConversationEnums.ObjectType.PHONE_TEMPORARY;
            case "phone_persist":
                return ConversationEnums.ObjectType.PHONE_PERSIST;
            case "instant_meeting":
                return ConversationEnums.ObjectType.INSTANT_MEETING;
            default:
                return ConversationEnums.ObjectType.DEFAULT;
        }
    }

    @Override
    public String convertToString(ConversationEnums.ObjectType objectType) {
        // Null is written as "", the same as DEFAULT, because a switch on a null enum would throw.
        if (objectType == null) {
            return "";
        }
        switch (objectType) {
            case SHARE_PASSWORD:
                return "share:password";
            case FILE:
                return "file";
            case ROOM:
                return "room";
            case EVENT:
                return "event";
            case PHONE_TEMPORARY:
                return "phone_temporary";
            case PHONE_PERSIST:
                return "phone_persist";
            case INSTANT_MEETING:
                return "instant_meeting";
            // DEFAULT and any constant not named above are written as "".
            default:
                return "";
        }
    }
}
