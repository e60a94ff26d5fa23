// Stand-in for jni_zero's generated GEN_JNI, the entry to the WebRTC native engine (not rebuilt).
package org.solvitra;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain static methods in place of the native ones. There is no engine behind them: nothing is
 * created (handles are 0), nothing is done, queries give neutral values. State is kept only where a
 * caller reads back what it set (a track's enabled flag).
 */
public final class GEN_JNI {
  private static final Set<Long> disabledTracks = ConcurrentHashMap.newKeySet();

  private GEN_JNI() {}

  public static void org_webrtc_AudioTrack_setVolume(long audioTrackPointer, double volume) {}

  public static long org_webrtc_BuiltinAudioDecoderFactoryFactory_createBuiltinAudioDecoderFactory() {
    return 0;
  }

  public static long org_webrtc_BuiltinAudioEncoderFactoryFactory_createBuiltinAudioEncoderFactory() {
    return 0;
  }

  public static long org_webrtc_CallSessionFileRotatingLogSink_addSink(
      String dirPath, int maxFileSize, int severity) {
    return 0;
  }

  public static void org_webrtc_CallSessionFileRotatingLogSink_deleteSink(long nativeSink) {}

  public static Object org_webrtc_CallSessionFileRotatingLogSink_getLogData(String dirPath) {
    return null;
  }

  public static long org_webrtc_DataChannel_bufferedAmount(Object caller) {
    return 0;
  }

  public static void org_webrtc_DataChannel_close(Object caller) {}

  public static int org_webrtc_DataChannel_id(Object caller) {
    return -1;
  }

  public static Object org_webrtc_DataChannel_label(Object caller) {
    return null;
  }

  public static long org_webrtc_DataChannel_registerObserver(Object caller, Object observer) {
    return 0;
  }

  /**
   * Always false, where WebRTC reports whether the data was queued.
   */
  public static boolean org_webrtc_DataChannel_send(Object caller, Object data, boolean binary) {
    return false;
  }

  public static Object org_webrtc_DataChannel_state(Object caller) {
    return null;
  }

  public static void org_webrtc_DataChannel_unregisterObserver(Object caller, long nativeObserver) {}

  public static long org_webrtc_Dav1dDecoder_createDecoder() {
    return 0;
  }

  public static boolean org_webrtc_DtmfSender_canInsertDtmf(long dtmfSenderPointer) {
    return false;
  }

  public static int org_webrtc_DtmfSender_duration(long dtmfSenderPointer) {
    return 0;
  }

  public static boolean org_webrtc_DtmfSender_insertDtmf(
      long dtmfSenderPointer, String tones, int durationMs, int interToneGap) {
    return false;
  }

  public static int org_webrtc_DtmfSender_interToneGap(long dtmfSenderPointer) {
    return 0;
  }

  public static Object org_webrtc_DtmfSender_tones(long dtmfSenderPointer) {
    return null;
  }

  public static long org_webrtc_EglBase10Impl_getCurrentNativeEGLContext() {
    return 0;
  }

  public static long org_webrtc_Environment_create(String fieldTrials) {
    return 0;
  }

  public static long org_webrtc_Environment_currentTimeNanos(long nativeEnvironment) {
    return System.nanoTime();
  }

  public static void org_webrtc_Environment_free(long nativeEnvironment) {}

  public static boolean org_webrtc_H264Utils_isSameH264Profile(Object params1, Object params2) {
    return false;
  }

  public static void org_webrtc_Histogram_addSample(long nativeHistogramPointer, int sample) {}

  public static long org_webrtc_Histogram_createCounts(
      String name, int min, int max, int bucketCount) {
    return 0;
  }

  public static long org_webrtc_Histogram_createEnumeration(String name, int max) {
    return 0;
  }

  public static void org_webrtc_JavaI420Buffer_cropAndScaleI420(
      Object srcY, int srcStrideY, Object srcU, int srcStrideU, Object srcV, int srcStrideV,
      int cropX, int cropY, int cropWidth, int cropHeight, Object dstY, int dstStrideY,
      Object dstU, int dstStrideU, Object dstV, int dstStrideV, int scaleWidth, int scaleHeight) {}

  public static void org_webrtc_JniCommon_addRef(long refCountedPtr) {}

  public static Object org_webrtc_JniCommon_allocateByteBuffer(int size) {
    // A plain direct buffer from the JVM, where WebRTC allocates native memory that freeByteBuffer
    // releases; here freeing does nothing and the buffer is left to garbage collection.
    return ByteBuffer.allocateDirect(size);
  }

  public static void org_webrtc_JniCommon_freeByteBuffer(Object buffer) {}

  public static void org_webrtc_JniCommon_releaseRef(long refCountedPtr) {}

  public static long org_webrtc_LibaomAv1Encoder_create(long webrtcEnvRef) {
    return 0;
  }

  public static long org_webrtc_LibvpxVp8Decoder_createDecoder(long webrtcEnvRef) {
    return 0;
  }

  public static long org_webrtc_LibvpxVp8Encoder_create(long webrtcEnvRef) {
    return 0;
  }

  public static long org_webrtc_LibvpxVp9Decoder_createDecoder() {
    return 0;
  }

  public static boolean org_webrtc_LibvpxVp9Decoder_isSupported() {
    return false;
  }

  public static long org_webrtc_LibvpxVp9Encoder_create(long webrtcEnvRef) {
    return 0;
  }

  public static boolean org_webrtc_LibvpxVp9Encoder_isSupported() {
    return false;
  }

  public static void org_webrtc_Logging_enableLogThreads() {}

  public static void org_webrtc_Logging_enableLogTimeStamps() {}

  public static void org_webrtc_Logging_enableLogToDebugOutput(int nativeSeverity) {}

  public static void org_webrtc_Logging_log(int nativeSeverity, String tag, String message) {}

  public static Object org_webrtc_MediaSource_getState(long nativeSource) {
    return null;
  }

  public static boolean org_webrtc_MediaStream_addAudioTrackToNativeStream(
      long stream, long nativeAudioTrack) {
    return false;
  }

  public static boolean org_webrtc_MediaStream_addVideoTrackToNativeStream(
      long stream, long nativeVideoTrack) {
    return false;
  }

  public static Object org_webrtc_MediaStream_getId(long stream) {
    return null;
  }

  public static boolean org_webrtc_MediaStream_removeAudioTrack(
      long stream, long nativeAudioTrack) {
    return false;
  }

  public static boolean org_webrtc_MediaStream_removeVideoTrack(
      long stream, long nativeVideoTrack) {
    return false;
  }

  public static boolean org_webrtc_MediaStreamTrack_getEnabled(long track) {
    return !disabledTracks.contains(track);
  }

  public static Object org_webrtc_MediaStreamTrack_getId(long track) {
    return null;
  }

  public static Object org_webrtc_MediaStreamTrack_getKind(long track) {
    return null;
  }

  public static Object org_webrtc_MediaStreamTrack_getState(long track) {
    return null;
  }

  /**
   * In WebRTC each native track holds its own flag; here the flag is kept by handle value alone,
   * so tracks with equal handles share it, and the call always reports success.
   */
  public static boolean org_webrtc_MediaStreamTrack_setEnabled(long track, boolean enable) {
    if (enable) {
      disabledTracks.remove(track);
    } else {
      disabledTracks.add(track);
    }
    return true;
  }

  public static Object org_webrtc_Metrics_getAndReset() {
    return null;
  }

  public static void org_webrtc_Metrics_enable() {}

  public static void org_webrtc_NV12Buffer_cropAndScale(
      int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight,
      Object src, int srcWidth, int srcHeight, int srcStride, int srcSliceHeight, Object dstY,
      int dstStrideY, Object dstU, int dstStrideU, Object dstV, int dstStrideV) {}

  public static void org_webrtc_NV21Buffer_cropAndScale(
      int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight,
      Object src, int srcWidth, int srcHeight, Object dstY, int dstStrideY, Object dstU,
      int dstStrideU, Object dstV, int dstStrideV) {}

  public static Object org_webrtc_NativeAndroidVideoTrackSource_adaptFrame(
      long source, int width, int height, int rotation, long timestampNs) {
    return null;
  }

  public static void org_webrtc_NativeAndroidVideoTrackSource_adaptOutputFormat(
      long source, int landscapeWidth, int landscapeHeight, Object maxLandscapePixelCount,
      int portraitWidth, int portraitHeight, Object maxPortraitPixelCount, Object maxFps) {}

  public static void org_webrtc_NativeAndroidVideoTrackSource_onFrameCaptured(
      long source, int rotation, long timestampNs, Object frame) {}

  public static void org_webrtc_NativeAndroidVideoTrackSource_setIsScreencast(
      long source, boolean isScreencast) {}

  public static void org_webrtc_NativeAndroidVideoTrackSource_setState(
      long source, boolean isLive) {}

  public static void org_webrtc_NetworkMonitor_notifyConnectionTypeChanged(
      long nativeAndroidNetworkMonitor) {}

  public static void org_webrtc_NetworkMonitor_notifyOfActiveNetworkList(
      long nativeAndroidNetworkMonitor, Object networkInfos) {}

  public static void org_webrtc_NetworkMonitor_notifyOfNetworkConnect(
      long nativeAndroidNetworkMonitor, Object networkInfo) {}

  public static void org_webrtc_NetworkMonitor_notifyOfNetworkDisconnect(
      long nativeAndroidNetworkMonitor, long networkHandle) {}

  public static void org_webrtc_NetworkMonitor_notifyOfNetworkPreference(
      long nativeAndroidNetworkMonitor, Object type, int preference) {}

  public static long org_webrtc_SoftwareVideoDecoderFactory_create(
      long factory, long webrtcEnvRef, Object info) {
    return 0;
  }

  public static long org_webrtc_SoftwareVideoDecoderFactory_createFactory() {
    return 0;
  }

  public static Object org_webrtc_SoftwareVideoDecoderFactory_getSupportedCodecs(long factory) {
    // An empty list, so no software decoder is offered, where WebRTC lists its built-in codecs.
    return new ArrayList<>();
  }

  public static boolean org_webrtc_SoftwareVideoDecoderFactory_isSupported(
      long factory, Object info) {
    return false;
  }

  public static long org_webrtc_SoftwareVideoEncoderFactory_create(
      long factory, long webrtcEnvRef, Object info) {
    return 0;
  }

  public static long org_webrtc_SoftwareVideoEncoderFactory_createFactory() {
    return 0;
  }

  public static Object org_webrtc_SoftwareVideoEncoderFactory_getSupportedCodecs(long factory) {
    // An empty list, so no software encoder is offered, where WebRTC lists its built-in codecs.
    return new ArrayList<>();
  }

  public static boolean org_webrtc_SoftwareVideoEncoderFactory_isSupported(
      long factory, Object info) {
    return false;
  }

  public static long org_webrtc_TalkKeyRing_create() {
    return 0;
  }

  public static long org_webrtc_TalkKeyRing_createFrameDecryptor(long ring) {
    return 0;
  }

  public static long org_webrtc_TalkKeyRing_createFrameEncryptor(long ring) {
    return 0;
  }

  public static Object org_webrtc_TalkKeyRing_ratchetKey(Object keyMaterial) {
    return null;
  }

  public static boolean org_webrtc_TalkKeyRing_setKey(long ring, Object key, int index) {
    return false;
  }

  public static long org_webrtc_TimestampAligner_createTimestampAligner(long webrtcEnvRef) {
    return 0;
  }

  public static void org_webrtc_TimestampAligner_releaseTimestampAligner(long timestampAligner) {}

  public static long org_webrtc_TimestampAligner_translateTimestamp(
      long timestampAligner, long cameraTimeNs) {
    // Returns the camera time unchanged, where WebRTC's aligner maps it onto the WebRTC clock.
    return cameraTimeNs;
  }

  public static void org_webrtc_TurnCustomizer_freeTurnCustomizer(long pointer) {}

  public static long org_webrtc_VideoDecoderFallback_create(
      long webrtcEnvRef, Object fallback, Object primary) {
    return 0;
  }

  public static void org_webrtc_VideoDecoderWrapper_onDecodedFrame(
      long callback, Object frame, Object decodeTimeMs, Object qp) {}

  public static long org_webrtc_VideoEncoderFallback_create(
      long webrtcEnvRef, Object fallback, Object primary) {
    return 0;
  }

  public static void org_webrtc_VideoEncoderWrapper_onEncodedFrame(long callback, Object frame) {}

  public static void org_webrtc_VideoTrack_addSink(long track, long nativeSink) {}

  public static void org_webrtc_VideoTrack_freeSink(long nativeSink) {}

  public static void org_webrtc_VideoTrack_removeSink(long track, long nativeSink) {}

  public static long org_webrtc_VideoTrack_wrapSink(Object sink) {
    return 0;
  }

  public static void org_jni_1zero_CommonApis_deleteDeleterBasePtr(long ptr, long deleter) {}

  public static void org_jni_1zero_CommonApis_releaseRawPtr(long ptr) {}

  public static void org_jni_1zero_JniZero_setJniClassLoader(Object cl) {}
}
