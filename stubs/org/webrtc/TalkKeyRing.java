// Stand-in for WebRTC's TalkKeyRing: the natives its bridge implements.
package org.webrtc;

public class TalkKeyRing {
  interface Natives {
    long create();

    long createFrameDecryptor(long ring);

    long createFrameEncryptor(long ring);

    byte[] ratchetKey(byte[] keyMaterial);

    boolean setKey(long ring, byte[] key, int index);
  }
}
