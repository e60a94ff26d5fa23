// Stand-in for WebRTC's LibvpxVp8Decoder: the natives its bridge implements.
package org.webrtc;

public class LibvpxVp8Decoder {
  interface Natives {
    long createDecoder(long webrtcEnvRef);
  }
}
