// Stand-in for WebRTC's VideoDecoderWrapper: the natives its bridge implements.
package org.webrtc;

public class VideoDecoderWrapper {
  interface Natives {
    void onDecodedFrame(long callback, VideoFrame frame, Integer decodeTimeMs, Integer qp);
  }
}
