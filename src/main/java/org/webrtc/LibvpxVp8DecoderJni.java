/*
 * Provides LibvpxVp8Decoder.Natives: a registered test instance when present, else a new object
 * whose createDecoder hands a long environment reference to GEN_JNI and returns the long it gets
 * back.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class LibvpxVp8DecoderJni implements LibvpxVp8Decoder.Natives {
  private static JniTestInstanceHolder sOverride;

  public static LibvpxVp8Decoder.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (LibvpxVp8Decoder.Natives) sOverride.value;
    return new LibvpxVp8DecoderJni();
  }

  public static void setInstanceForTesting(final LibvpxVp8Decoder.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long createDecoder(long webrtcEnvRef) {
    // No zero check on either value happens here.
    return GEN_JNI.org_webrtc_LibvpxVp8Decoder_createDecoder(webrtcEnvRef);
  }
}
