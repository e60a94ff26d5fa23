// Stand-in for WebRTC's NativeAndroidVideoTrackSource: the natives its bridge implements.
package org.webrtc;

/**
 * This stub has only the native signatures, unlike WebRTC's class, which also has the Java methods
 * that call them.
 */
public class NativeAndroidVideoTrackSource {
  interface Natives {
    VideoProcessor.FrameAdaptationParameters adaptFrame(
        long source, int width, int height, int rotation, long timestampNs);

    void adaptOutputFormat(
        long source, int landscapeWidth, int landscapeHeight, Integer maxLandscapePixelCount,
        int portraitWidth, int portraitHeight, Integer maxPortraitPixelCount, Integer maxFps);

    void onFrameCaptured(long source, int rotation, long timestampNs, VideoFrame.Buffer frame);

    void setIsScreencast(long source, boolean isScreencast);

    void setState(long source, boolean isLive);
  }
}
