// Stand-in for WebRTC's TurnCustomizer: the natives its bridge implements.
package org.webrtc;

public class TurnCustomizer {
  interface Natives {
    void freeTurnCustomizer(long pointer);
  }
}
