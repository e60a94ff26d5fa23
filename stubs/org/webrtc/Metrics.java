// Stand-in for WebRTC's Metrics: the natives its bridge implements.
package org.webrtc;

public class Metrics {
  interface Natives {
    Metrics getAndReset();

    void enable();
  }
}
