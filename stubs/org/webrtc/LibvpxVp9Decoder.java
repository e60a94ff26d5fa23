// Stand-in for WebRTC's LibvpxVp9Decoder: the natives its bridge implements.
package org.webrtc;

public class LibvpxVp9Decoder {
  interface Natives {
    long createDecoder();

    boolean isSupported();
  }
}
