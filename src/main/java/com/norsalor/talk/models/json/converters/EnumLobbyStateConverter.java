/*
 * Maps the conversation lobby state to and from the integer LoganSquare sees in JSON, with 0 for
 * all participants and 1 for moderators only.
 */
package com.norsalor.talk.models.json.converters;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;
import com.norsalor.talk.models.json.conversations.ConversationEnums;

public class EnumLobbyStateConverter extends IntBasedTypeConverter<ConversationEnums.LobbyState> {

    @Override
    public ConversationEnums.LobbyState getFromInt(int i) {
        switch (i) {
            case 0:
                return ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS;
            case 1:
                return ConversationEnums.LobbyState.LOBBY_STATE_MODERATORS_ONLY;
            // Any other integer, such as 2 or -1, reads as all participants rather than failing
            // the parse.
            default:
                return ConversationEnums.LobbyState.LOBBY_STATE_ALL_PARTICIPANTS;
        }
    }

    @Override
    public int convertToInt(ConversationEnums.LobbyState lobbyState) {
        switch (lobbyState) {
            case LOBBY_STATE_ALL_PARTICIPANTS:
                return 0;
            case LOBBY_STATE_MODERATORS_ONLY:
                return 1;
            default:
                return 0;
        }
    }
}
