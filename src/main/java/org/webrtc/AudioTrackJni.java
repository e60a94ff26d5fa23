/*
 * Supplies AudioTrack.Natives, forwarding volume changes with the track's long handle to GEN_JNI,
 * or returns a test instance once one is set.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class AudioTrackJni implements AudioTrack.Natives {
  private static JniTestInstanceHolder sOverride;

  public static AudioTrack.Natives get() {
    if (sOverride != null && sOverride.value != null) return (AudioTrack.Natives) sOverride.value;
    // Each call without an override allocates a new object; the class holds no instance state, so
    // these objects are interchangeable.
    return new AudioTrackJni();
  }

  public static void setInstanceForTesting(final AudioTrack.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void setVolume(long audioTrackPointer, double volume) {
    GEN_JNI.org_webrtc_AudioTrack_setVolume(audioTrackPointer, volume);
  }
}
