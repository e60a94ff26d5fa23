// Stand-in for WebRTC's VideoEncoderWrapper: the natives its bridge implements.
package org.webrtc;

public class VideoEncoderWrapper {
  interface Natives {
    void onEncodedFrame(long callback, EncodedImage frame);
  }
}
