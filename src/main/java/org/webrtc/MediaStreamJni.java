/*
 * Relays stream operations to GEN_JNI: adding and removing audio or video tracks and reading the
 * stream id. Each call is keyed by a long stream handle and, for track calls, a track handle.
 * get() picks a test override when one holds a non-null value, otherwise a new MediaStreamJni.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class MediaStreamJni implements MediaStream.Natives {
  /**
   * Static, so one override applies to every caller in the process until it is reset with null.
   */
  private static JniTestInstanceHolder sOverride;

  public static MediaStream.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (MediaStream.Natives) sOverride.value;
    }
    return new MediaStreamJni();
  }

  public static void setInstanceForTesting(MediaStream.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  /**
   * The boolean result comes straight from GEN_JNI; this layer adds no check of either handle.
   */
  @Override
  public boolean addAudioTrackToNativeStream(long stream, long nativeAudioTrack) {
    return GEN_JNI.org_webrtc_MediaStream_addAudioTrackToNativeStream(stream, nativeAudioTrack);
  }

  @Override
  public boolean addVideoTrackToNativeStream(long stream, long nativeVideoTrack) {
    return GEN_JNI.org_webrtc_MediaStream_addVideoTrackToNativeStream(stream, nativeVideoTrack);
  }

  /**
   * The result is cast to String, so a non-String result fails here with ClassCastException.
   */
  @Override
  public String getId(long stream) {
    return (String) GEN_JNI.org_webrtc_MediaStream_getId(stream);
  }

  @Override
  public boolean removeAudioTrack(long stream, long nativeAudioTrack) {
    return GEN_JNI.org_webrtc_MediaStream_removeAudioTrack(stream, nativeAudioTrack);
  }

  @Override
  public boolean removeVideoTrack(long stream, long nativeVideoTrack) {
    return GEN_JNI.org_webrtc_MediaStream_removeVideoTrack(stream, nativeVideoTrack);
  }
}
