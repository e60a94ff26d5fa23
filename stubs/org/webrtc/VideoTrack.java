// Stand-in for WebRTC's VideoTrack: sinks and the natives its bridge implements.
package org.webrtc;

import java.util.IdentityHashMap;

public class VideoTrack {
  private final long nativeTrack;
  private final IdentityHashMap<VideoSink, Long> sinks = new IdentityHashMap<>();

  public VideoTrack(long nativeTrack) {
    this.nativeTrack = nativeTrack;
  }

  /**
   * A null sink is accepted here; WebRTC throws IllegalArgumentException.
   */
  public void addSink(VideoSink sink) {
    if (!sinks.containsKey(sink)) {
      long nativeSink = VideoTrackJni.get().wrapSink(sink);
      sinks.put(sink, nativeSink);
      VideoTrackJni.get().addSink(nativeTrack, nativeSink);
    }
  }

  public void removeSink(VideoSink sink) {
    Long nativeSink = sinks.remove(sink);
    if (nativeSink != null) {
      VideoTrackJni.get().removeSink(nativeTrack, nativeSink);
      VideoTrackJni.get().freeSink(nativeSink);
    }
  }

  interface Natives {
    void addSink(long track, long nativeSink);

    void freeSink(long nativeSink);

    void removeSink(long track, long nativeSink);

    long wrapSink(VideoSink sink);
  }
}
