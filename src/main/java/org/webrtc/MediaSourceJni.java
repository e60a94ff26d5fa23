/*
 * Reads a media source's state by its long handle through GEN_JNI, behind a Natives interface that
 * tests can replace with setInstanceForTesting.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class MediaSourceJni implements MediaSource.Natives {
  private static JniTestInstanceHolder sOverride;

  public static MediaSource.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (MediaSource.Natives) sOverride.value;
    }
    return new MediaSourceJni();
  }

  public static void setInstanceForTesting(MediaSource.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public MediaSource.State getState(long nativeSource) {
    // The cast throws ClassCastException if GEN_JNI yields anything other than a
    // MediaSource.State, while a null result passes through the cast.
    return (MediaSource.State) GEN_JNI.org_webrtc_MediaSource_getState(nativeSource);
  }
}
