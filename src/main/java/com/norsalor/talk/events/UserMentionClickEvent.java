/*
 * Carries a user id string; the field is public and final, and @Data adds its constructor.
 */
package com.norsalor.talk.events;

import lombok.Data;

@Data
public class UserMentionClickEvent {

    public final String userId;

}
