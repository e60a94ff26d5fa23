/*
 * Sends VideoDecoderFallback's single native call to GEN_JNI, or to a replacement set by
 * setInstanceForTesting, which get() prefers whenever its value is non-null. create takes the
 * environment reference and both decoders, fallback before primary, and returns the bridge's long
 * result.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class
// `VideoDecoderFallback` and should not be referenced by other
// code.
class VideoDecoderFallbackJni implements VideoDecoderFallback.Natives {
  private static JniTestInstanceHolder sOverride;

  public static VideoDecoderFallback.Natives get() {
    JniTestInstanceHolder sOverride = VideoDecoderFallbackJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (VideoDecoderFallback.Natives) sOverride.value;
    }
    return new VideoDecoderFallbackJni();
  }

  public static void setInstanceForTesting(VideoDecoderFallback.Natives impl) {
    JniTestInstanceHolder sOverride = VideoDecoderFallbackJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      VideoDecoderFallbackJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public long create(long webrtcEnvRef, VideoDecoder fallback, VideoDecoder primary) {
    // Keep fallback ahead of primary here, since the bridge receives them in exactly this order.
    return GEN_JNI.org_webrtc_VideoDecoderFallback_create(webrtcEnvRef, fallback, primary);
  }
}
