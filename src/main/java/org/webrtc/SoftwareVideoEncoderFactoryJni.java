/*
 * Forwards the software encoder factory's native calls to GEN_JNI unless a test has stored a
 * replacement, which get() then returns instead. createFactory yields a long handle that
 * getSupportedCodecs, isSupported and create take back unchanged. The only state is the static
 * override holder.
 */
package org.webrtc;

import java.util.List;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class
// `SoftwareVideoEncoderFactory` and should not be referenced by other
// code.
class SoftwareVideoEncoderFactoryJni implements SoftwareVideoEncoderFactory.Natives {
  /**
   * Passing null to setInstanceForTesting keeps the holder but makes get() fall back to a new
   * bridge-backed instance.
   */
  private static JniTestInstanceHolder sOverride;

  public static SoftwareVideoEncoderFactory.Natives get() {
    JniTestInstanceHolder sOverride = SoftwareVideoEncoderFactoryJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (SoftwareVideoEncoderFactory.Natives) sOverride.value;
    }
    return new SoftwareVideoEncoderFactoryJni();
  }

  public static void setInstanceForTesting(SoftwareVideoEncoderFactory.Natives impl) {
    JniTestInstanceHolder sOverride = SoftwareVideoEncoderFactoryJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      SoftwareVideoEncoderFactoryJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public long create(long factory, long webrtcEnvRef, VideoCodecInfo info) {
    return GEN_JNI.org_webrtc_SoftwareVideoEncoderFactory_create(factory, webrtcEnvRef, info);
  }

  @Override
  public long createFactory() {
    return GEN_JNI.org_webrtc_SoftwareVideoEncoderFactory_createFactory();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<VideoCodecInfo> getSupportedCodecs(long factory) {
    // The cast is unchecked: elements of another type fail only later, when read as
    // VideoCodecInfo.
    return (List<VideoCodecInfo>)
        GEN_JNI.org_webrtc_SoftwareVideoEncoderFactory_getSupportedCodecs(factory);
  }

  @Override
  public boolean isSupported(long factory, VideoCodecInfo info) {
    return GEN_JNI.org_webrtc_SoftwareVideoEncoderFactory_isSupported(factory, info);
  }
}
