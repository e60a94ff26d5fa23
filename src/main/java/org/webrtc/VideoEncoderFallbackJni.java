/*
 * Forwards VideoEncoderFallback's one native call to GEN_JNI. When setInstanceForTesting has
 * stored a replacement, get() returns that instead. create hands over the environment reference
 * and two encoders and returns the bridge's long result.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class
// `VideoEncoderFallback` and should not be referenced by other
// code.
class VideoEncoderFallbackJni implements VideoEncoderFallback.Natives {
  private static JniTestInstanceHolder sOverride;

  public static VideoEncoderFallback.Natives get() {
    JniTestInstanceHolder sOverride = VideoEncoderFallbackJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (VideoEncoderFallback.Natives) sOverride.value;
    }
    return new VideoEncoderFallbackJni();
  }

  public static void setInstanceForTesting(VideoEncoderFallback.Natives impl) {
    JniTestInstanceHolder sOverride = VideoEncoderFallbackJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      VideoEncoderFallbackJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public long create(long webrtcEnvRef, VideoEncoder fallback, VideoEncoder primary) {
    // The fallback encoder comes before the primary one both here and in the bridge call, so
    // callers must keep that order.
    return GEN_JNI.org_webrtc_VideoEncoderFallback_create(webrtcEnvRef, fallback, primary);
  }
}
