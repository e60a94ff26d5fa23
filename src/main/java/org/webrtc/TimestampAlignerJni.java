/*
 * Passes TimestampAligner's native calls to GEN_JNI or to a test override. createTimestampAligner
 * returns a long handle. translateTimestamp takes that handle with each camera time in
 * nanoseconds, and releaseTimestampAligner takes it last. This class only forwards the handle and
 * never checks it.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class `TimestampAligner`
// and should not be referenced by other code.
class TimestampAlignerJni implements TimestampAligner.Natives {
  private static JniTestInstanceHolder sOverride;

  public static TimestampAligner.Natives get() {
    JniTestInstanceHolder sOverride = TimestampAlignerJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (TimestampAligner.Natives) sOverride.value;
    }
    return new TimestampAlignerJni();
  }

  /**
   * Creates the holder on first use and afterwards only swaps its value, so a null impl removes
   * the override.
   */
  public static void setInstanceForTesting(TimestampAligner.Natives impl) {
    JniTestInstanceHolder sOverride = TimestampAlignerJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      TimestampAlignerJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public long createTimestampAligner(long webrtcEnvRef) {
    return GEN_JNI.org_webrtc_TimestampAligner_createTimestampAligner(webrtcEnvRef);
  }

  @Override
  public void releaseTimestampAligner(long timestampAligner) {
    GEN_JNI.org_webrtc_TimestampAligner_releaseTimestampAligner(timestampAligner);
  }

  @Override
  public long translateTimestamp(long timestampAligner, long cameraTimeNs) {
    return GEN_JNI.org_webrtc_TimestampAligner_translateTimestamp(timestampAligner, cameraTimeNs);
  }
}
