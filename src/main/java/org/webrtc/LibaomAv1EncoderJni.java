/*
 * Supplies LibaomAv1Encoder.Natives, whose create passes a long environment reference to GEN_JNI
 * and returns its long result; a test instance registered through setInstanceForTesting replaces
 * it in get.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class LibaomAv1EncoderJni implements LibaomAv1Encoder.Natives {
  private static JniTestInstanceHolder sOverride;

  public static LibaomAv1Encoder.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (LibaomAv1Encoder.Natives) sOverride.value;
    return new LibaomAv1EncoderJni();
  }

  public static void setInstanceForTesting(final LibaomAv1Encoder.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    // Storing null clears the override, since get also checks value.
    sOverride.value = instance;
  }

  @Override
  public long create(long webrtcEnvRef) {
    return GEN_JNI.org_webrtc_LibaomAv1Encoder_create(webrtcEnvRef);
  }
}
