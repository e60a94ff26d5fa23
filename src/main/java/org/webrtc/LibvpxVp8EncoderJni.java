/*
 * Routes creation of a VP8 encoder to GEN_JNI through a replaceable Natives implementation. get()
 * returns a test override when one is set, and otherwise a fresh forwarding instance.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class LibvpxVp8EncoderJni implements LibvpxVp8Encoder.Natives {
  /**
   * Shared by every get() call; it stays null until a test installs an instance.
   */
  private static JniTestInstanceHolder sOverride;

  public static LibvpxVp8Encoder.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (LibvpxVp8Encoder.Natives) sOverride.value;
    }
    return new LibvpxVp8EncoderJni();
  }

  public static void setInstanceForTesting(LibvpxVp8Encoder.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long create(long webrtcEnvRef) {
    return GEN_JNI.org_webrtc_LibvpxVp8Encoder_create(webrtcEnvRef);
  }
}
