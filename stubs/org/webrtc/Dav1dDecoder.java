// Stand-in for WebRTC's Dav1dDecoder: the natives its bridge implements.
package org.webrtc;

public class Dav1dDecoder {
  interface Natives {
    long createDecoder();
  }
}
