// Stand-in for WebRTC's LibaomAv1Encoder: the natives its bridge implements.
package org.webrtc;

public class LibaomAv1Encoder {
  interface Natives {
    long create(long webrtcEnvRef);
  }
}
