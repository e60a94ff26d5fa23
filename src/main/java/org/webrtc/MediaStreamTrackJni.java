/*
 * Exposes a track's enabled flag, id, kind and state, and lets callers set the enabled flag, by
 * forwarding each call with its long track handle to GEN_JNI. Tests can swap the Natives behind
 * get().
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class MediaStreamTrackJni implements MediaStreamTrack.Natives {
  private static JniTestInstanceHolder sOverride;

  public static MediaStreamTrack.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (MediaStreamTrack.Natives) sOverride.value;
    }
    return new MediaStreamTrackJni();
  }

  public static void setInstanceForTesting(MediaStreamTrack.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public boolean getEnabled(long track) {
    return GEN_JNI.org_webrtc_MediaStreamTrack_getEnabled(track);
  }

  /**
   * As in getKind, the result is cast to String; a null result passes through.
   */
  @Override
  public String getId(long track) {
    return (String) GEN_JNI.org_webrtc_MediaStreamTrack_getId(track);
  }

  @Override
  public String getKind(long track) {
    return (String) GEN_JNI.org_webrtc_MediaStreamTrack_getKind(track);
  }

  /**
   * Casting to MediaStreamTrack.State means an unexpected result type surfaces here as
   * ClassCastException.
   */
  @Override
  public MediaStreamTrack.State getState(long track) {
    return (MediaStreamTrack.State) GEN_JNI.org_webrtc_MediaStreamTrack_getState(track);
  }

  /**
   * Returns whatever boolean GEN_JNI reports for the change; no state is kept on the Java side.
   */
  @Override
  public boolean setEnabled(long track, boolean enable) {
    return GEN_JNI.org_webrtc_MediaStreamTrack_setEnabled(track, enable);
  }
}
