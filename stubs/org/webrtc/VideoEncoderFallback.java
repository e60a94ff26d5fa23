// Stand-in for WebRTC's VideoEncoderFallback: the natives its bridge implements.
package org.webrtc;

public class VideoEncoderFallback {
  interface Natives {
    long create(long webrtcEnvRef, VideoEncoder fallback, VideoEncoder primary);
  }
}
