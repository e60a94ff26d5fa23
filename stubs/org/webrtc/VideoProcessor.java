// Stand-in for WebRTC's VideoProcessor (only its FrameAdaptationParameters type).
package org.webrtc;

public interface VideoProcessor {
  class FrameAdaptationParameters {}
}
