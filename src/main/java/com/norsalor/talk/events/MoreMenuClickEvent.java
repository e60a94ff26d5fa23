/*
 * Wraps one ConversationDto; Lombok @Data supplies its constructor, getter and equality.
 */
package com.norsalor.talk.events;

import com.norsalor.talk.models.json.conversations.ConversationDto;

import lombok.Data;

@Data
public class MoreMenuClickEvent {

    private final ConversationDto conversation;

}
