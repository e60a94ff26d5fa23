/*
 * Wraps the VP9 encoder's create and support check as GEN_JNI calls behind the Natives interface.
 * Tests swap the implementation through setInstanceForTesting, and get() reads that choice on
 * every call.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class LibvpxVp9EncoderJni implements LibvpxVp9Encoder.Natives {
  private static JniTestInstanceHolder sOverride;

  public static LibvpxVp9Encoder.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (LibvpxVp9Encoder.Natives) sOverride.value;
    }
    return new LibvpxVp9EncoderJni();
  }

  /**
   * The holder is created once, on first use; passing null later keeps the holder but makes get()
   * fall back to the real forwarder.
   */
  public static void setInstanceForTesting(LibvpxVp9Encoder.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long create(long webrtcEnvRef) {
    return GEN_JNI.org_webrtc_LibvpxVp9Encoder_create(webrtcEnvRef);
  }

  @Override
  public boolean isSupported() {
    return GEN_JNI.org_webrtc_LibvpxVp9Encoder_isSupported();
  }
}
