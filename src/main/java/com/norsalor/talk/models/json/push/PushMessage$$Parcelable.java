/*
 * Wraps a PushMessage so Android can pass it through a Parcel, writing its signature and then its
 * subject. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the
 * static write and read. That collection maps each instance to an integer key, so an object
 * already seen in the same pass is stored only as its key. read must consume fields in exactly the
 * order write emits them.
 */
package com.norsalor.talk.models.json.push;

import android.os.Parcelable;

public class PushMessage$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.norsalor.talk.models.json.push.PushMessage>
{

    private com.norsalor.talk.models.json.push.PushMessage pushMessage$$0;

    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<com.norsalor.talk.models.json.push.PushMessage$$Parcelable> CREATOR = new Parcelable.Creator<com.norsalor.talk.models.json.push.PushMessage$$Parcelable>() {
        @SuppressWarnings({
            "UnusedDeclaration"
        })
        public com.norsalor.talk.models.json.push.PushMessage$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new com.norsalor.talk.models.json.push.PushMessage$$Parcelable(com.norsalor.talk.models.json.push.PushMessage$$Parcelable.read(parcel$$0, new org.parceler.IdentityCollection()));
        }

        public com.norsalor.talk.models.json.push.PushMessage$$Parcelable[] newArray(int size) {
            return new com.norsalor.talk.models.json.push.PushMessage$$Parcelable[size] ;
        }
    }
    ;

    public PushMessage$$Parcelable(com.norsalor.talk.models.json.push.PushMessage pushMessage$$2) {
        pushMessage$$0 = pushMessage$$2;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(pushMessage$$0, parcel$$1, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.norsalor.talk.models.json.push.PushMessage pushMessage$$1, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet recorded in this pass.
        int identity$$0 = identityMap$$0 .getKey(pushMessage$$1);
        if (identity$$0  != -1) {
            // Seen before, so only the key is written and read resolves it from its own map.
            parcel$$2 .writeInt(identity$$0 );
        } else {
            // put assigns the next key, which read reproduces in the same sequence.
            parcel$$2 .writeInt(identityMap$$0 .put(pushMessage$$1));
            parcel$$2 .writeString(pushMessage$$1 .signature);
            parcel$$2 .writeString(pushMessage$$1 .subject);
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.norsalor.talk.models.json.push.PushMessage getParcel() {
        return pushMessage$$0;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static com.norsalor.talk.models.json.push.PushMessage read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        com.norsalor.talk.models.json.push.PushMessage pushMessage$$3;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key means the instance is still being built, so a reference back to it
            // cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            pushMessage$$3 = ((com.norsalor.talk.models.json.push.PushMessage) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved and filled with the empty instance before fields are read,
            // keeping key numbering aligned with write.
            int reserve$$0 = identityMap$$1 .reserve();
            pushMessage$$3 = new com.norsalor.talk.models.json.push.PushMessage();
            identityMap$$1 .put(reserve$$0, pushMessage$$3);
            // Signature first, then subject, mirroring write; swapping either side would exchange
            // the two values.
            pushMessage$$3 .signature = parcel$$4 .readString();
            pushMessage$$3 .subject = parcel$$4 .readString();
            identityMap$$1 .put(identity$$1, pushMessage$$3);
        }
        return pushMessage$$3;
    }

}
