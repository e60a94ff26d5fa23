/*
 * Pairs a type string with a string map; @Data supplies the two-argument constructor and equality.
 */
package com.norsalor.talk.events;

import java.util.HashMap;

import lombok.Data;

@Data
public class WebSocketCommunicationEvent {

    public final String type;

    public final HashMap<String,String> hashMap;

}
