/*
 * Connects a video track source, named by a long handle, to GEN_JNI. Callers ask how a frame
 * should be adapted, set output-format limits, deliver captured frames, and report screencast and
 * live state. Every method forwards its arguments unchanged, and get() lets tests replace the
 * whole set with their own Natives.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class NativeAndroidVideoTrackSourceJni implements NativeAndroidVideoTrackSource.Natives {
  private static JniTestInstanceHolder sOverride;

  public static NativeAndroidVideoTrackSource.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (NativeAndroidVideoTrackSource.Natives) sOverride.value;
    }
    return new NativeAndroidVideoTrackSourceJni();
  }

  public static void setInstanceForTesting(NativeAndroidVideoTrackSource.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  /**
   * Returns GEN_JNI's result cast to FrameAdaptationParameters; a result of another type throws
   * ClassCastException, and null passes through.
   */
  @Override
  public VideoProcessor.FrameAdaptationParameters adaptFrame(long source, int width, int height,
      int rotation, long timestampNs) {
    return (VideoProcessor.FrameAdaptationParameters)
        GEN_JNI.org_webrtc_NativeAndroidVideoTrackSource_adaptFrame(
            source, width, height, rotation, timestampNs);
  }

  /**
   * The three limits are boxed Integers, so each can be null and is passed on as null rather than
   * as a number; this class gives null no meaning of its own.
   */
  @Override
  public void adaptOutputFormat(long source, int landscapeWidth, int landscapeHeight,
      Integer maxLandscapePixelCount, int portraitWidth, int portraitHeight,
      Integer maxPortraitPixelCount, Integer maxFps) {
    GEN_JNI.org_webrtc_NativeAndroidVideoTrackSource_adaptOutputFormat(source, landscapeWidth,
        landscapeHeight, maxLandscapePixelCount, portraitWidth, portraitHeight,
        maxPortraitPixelCount, maxFps);
  }

  /**
   * The buffer reference is passed straight through with its rotation and timestamp; this class
   * does nothing with the buffer itself.
   */
  @Override
  public void onFrameCaptured(long source, int rotation, long timestampNs, VideoFrame.Buffer frame) {
    GEN_JNI.org_webrtc_NativeAndroidVideoTrackSource_onFrameCaptured(
        source, rotation, timestampNs, frame);
  }

  @Override
  public void setIsScreencast(long source, boolean isScreencast) {
    GEN_JNI.org_webrtc_NativeAndroidVideoTrackSource_setIsScreencast(source, isScreencast);
  }

  @Override
  public void setState(long source, boolean isLive) {
    GEN_JNI.org_webrtc_NativeAndroidVideoTrackSource_setState(source, isLive);
  }
}
