// Stand-in for WebRTC's VideoDecoderFallback: the natives its bridge implements.
package org.webrtc;

public class VideoDecoderFallback {
  interface Natives {
    long create(long webrtcEnvRef, VideoDecoder fallback, VideoDecoder primary);
  }
}
