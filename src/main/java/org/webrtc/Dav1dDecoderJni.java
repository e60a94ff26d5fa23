/*
 * Gives Dav1dDecoder.Natives callers a test instance if one is registered, otherwise a new object
 * whose createDecoder returns GEN_JNI's long result unchanged.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class Dav1dDecoderJni implements Dav1dDecoder.Natives {
  private static JniTestInstanceHolder sOverride;

  public static Dav1dDecoder.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (Dav1dDecoder.Natives) sOverride.value;
    return new Dav1dDecoderJni();
  }

  public static void setInstanceForTesting(final Dav1dDecoder.Natives instance) {
    if (sOverride == null) {
      // The first registration builds the holder; later ones reuse it.
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long createDecoder() {
    return GEN_JNI.org_webrtc_Dav1dDecoder_createDecoder();
  }
}
