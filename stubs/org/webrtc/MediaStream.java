// Stand-in for WebRTC's MediaStream: the natives its bridge implements.
package org.webrtc;

public class MediaStream {
  interface Natives {
    boolean addAudioTrackToNativeStream(long stream, long nativeAudioTrack);

    boolean addVideoTrackToNativeStream(long stream, long nativeVideoTrack);

    String getId(long stream);

    boolean removeAudioTrack(long stream, long nativeAudioTrack);

    boolean removeVideoTrack(long stream, long nativeVideoTrack);
  }
}
