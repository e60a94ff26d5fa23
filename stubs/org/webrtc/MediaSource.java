// Stand-in for WebRTC's MediaSource: the natives its bridge implements.
package org.webrtc;

public class MediaSource {
  /**
   * Empty, unlike WebRTC's.
   */
  public enum State {}

  interface Natives {
    MediaSource.State getState(long nativeSource);
  }
}
