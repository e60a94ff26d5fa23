// Stand-in for WebRTC's LibvpxVp8Encoder: the natives its bridge implements.
package org.webrtc;

public class LibvpxVp8Encoder {
  interface Natives {
    long create(long webrtcEnvRef);
  }
}
