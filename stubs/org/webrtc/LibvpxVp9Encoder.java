// Stand-in for WebRTC's LibvpxVp9Encoder: the natives its bridge implements.
package org.webrtc;

public class LibvpxVp9Encoder {
  interface Natives {
    long create(long webrtcEnvRef);

    boolean isSupported();
  }
}
