/*
 * Bridges VideoTrack's sink handling to GEN_JNI or to a test override. wrapSink first turns a Java
 * VideoSink into a long handle. addSink and removeSink then attach and detach that handle for a
 * given track. freeSink takes the handle alone, without a track.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class `VideoTrack` and
// should not be referenced by other code.
class VideoTrackJni implements VideoTrack.Natives {
  private static JniTestInstanceHolder sOverride;

  /**
   * Without an override, each call builds a new instance, so callers should not rely on its
   * identity.
   */
  public static VideoTrack.Natives get() {
    JniTestInstanceHolder sOverride = VideoTrackJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (VideoTrack.Natives) sOverride.value;
    }
    return new VideoTrackJni();
  }

  public static void setInstanceForTesting(VideoTrack.Natives impl) {
    JniTestInstanceHolder sOverride = VideoTrackJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      VideoTrackJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public void addSink(long track, long nativeSink) {
    GEN_JNI.org_webrtc_VideoTrack_addSink(track, nativeSink);
  }

  @Override
  public void freeSink(long nativeSink) {
    GEN_JNI.org_webrtc_VideoTrack_freeSink(nativeSink);
  }

  @Override
  public void removeSink(long track, long nativeSink) {
    GEN_JNI.org_webrtc_VideoTrack_removeSink(track, nativeSink);
  }

  @Override
  public long wrapSink(VideoSink sink) {
    return GEN_JNI.org_webrtc_VideoTrack_wrapSink(sink);
  }
}
