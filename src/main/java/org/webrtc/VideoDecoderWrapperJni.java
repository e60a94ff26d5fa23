/*
 * Passes decoded frames from Java to native code through GEN_JNI, unless get() finds a test
 * override installed. onDecodedFrame forwards the long callback value together with the frame and
 * its optional timing and quantizer values.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class
// `VideoDecoderWrapper` and should not be referenced by other
// code.
class VideoDecoderWrapperJni implements VideoDecoderWrapper.Natives {
  private static JniTestInstanceHolder sOverride;

  public static VideoDecoderWrapper.Natives get() {
    JniTestInstanceHolder sOverride = VideoDecoderWrapperJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (VideoDecoderWrapper.Natives) sOverride.value;
    }
    return new VideoDecoderWrapperJni();
  }

  public static void setInstanceForTesting(VideoDecoderWrapper.Natives impl) {
    JniTestInstanceHolder sOverride = VideoDecoderWrapperJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      VideoDecoderWrapperJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public void onDecodedFrame(
      long callback, VideoFrame frame, Integer decodeTimeMs, Integer qp) {
    GEN_JNI.org_webrtc_VideoDecoderWrapper_onDecodedFrame(
        callback, frame, decodeTimeMs, qp);
  }
}
