/*
 * Hands each encoded image from Java to native code through GEN_JNI, or to an override installed
 * for tests. onEncodedFrame passes the long callback value unchanged, beside the frame.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class
// `VideoEncoderWrapper` and should not be referenced by other
// code.
class VideoEncoderWrapperJni implements VideoEncoderWrapper.Natives {
  private static JniTestInstanceHolder sOverride;

  public static VideoEncoderWrapper.Natives get() {
    JniTestInstanceHolder sOverride = VideoEncoderWrapperJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (VideoEncoderWrapper.Natives) sOverride.value;
    }
    return new VideoEncoderWrapperJni();
  }

  /**
   * Setting null leaves the holder allocated but makes get() return a new bridge-backed instance
   * again.
   */
  public static void setInstanceForTesting(VideoEncoderWrapper.Natives impl) {
    JniTestInstanceHolder sOverride = VideoEncoderWrapperJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      VideoEncoderWrapperJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public void onEncodedFrame(long callback, EncodedImage frame) {
    GEN_JNI.org_webrtc_VideoEncoderWrapper_onEncodedFrame(callback, frame);
  }
}
