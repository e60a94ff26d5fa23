package com.norsalor.talk.models.json.push;

import lombok.Data;
import org.parceler.Parcel;

@Data
@Parcel
public class PushMessage {
    /**
     * Fields stay package-private because PushMessage$$Parcelable reads and writes them directly.
     */
    String subject;
    String signature;

    public PushMessage() {
        // Empty constructor needed for parcelable
    }
}
