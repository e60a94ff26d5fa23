// Stand-in for WebRTC's MediaStreamTrack: the natives its bridge implements.
package org.webrtc;

public class MediaStreamTrack {
  /**
   * Empty, unlike WebRTC's LIVE, ENDED.
   */
  public enum State {}

  interface Natives {
    boolean getEnabled(long track);

    String getId(long track);

    String getKind(long track);

    MediaStreamTrack.State getState(long track);

    boolean setEnabled(long track, boolean enable);
  }
}
