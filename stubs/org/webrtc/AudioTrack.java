// Stand-in for WebRTC's AudioTrack: the natives its bridge implements.
package org.webrtc;

public class AudioTrack {
  interface Natives {
    void setVolume(long audioTrackPointer, double volume);
  }
}
