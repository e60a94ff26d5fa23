/*
 * Carries one of two connection states; @Data builds a constructor taking it, plus getter and
 * equality.
 */
package com.norsalor.talk.events;

import lombok.Data;

@Data
public class NetworkEvent {

    public enum NetworkConnectionEvent {
        NETWORK_CONNECTED,
        NETWORK_DISCONNECTED
    }

    private final NetworkConnectionEvent networkConnectionEvent;

}
