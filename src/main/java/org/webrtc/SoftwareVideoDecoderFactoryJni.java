/*
 * Routes the software decoder factory's native calls to GEN_JNI, or to a replacement stored by
 * setInstanceForTesting. Callers get an instance from get(), call createFactory for a long handle,
 * then pass that handle to getSupportedCodecs, isSupported and create. Apart from the static
 * override holder, no state is kept here.
 */
package org.webrtc;

import java.util.List;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class
// `SoftwareVideoDecoderFactory` and should not be referenced by other
// code.
class SoftwareVideoDecoderFactoryJni implements SoftwareVideoDecoderFactory.Natives {
  /**
   * Stays null until setInstanceForTesting first runs; after that the same holder is reused and
   * only its value changes.
   */
  private static JniTestInstanceHolder sOverride;

  /**
   * Reads the field once into a local so the null check and the cast see the same holder.
   */
  public static SoftwareVideoDecoderFactory.Natives get() {
    JniTestInstanceHolder sOverride = SoftwareVideoDecoderFactoryJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (SoftwareVideoDecoderFactory.Natives) sOverride.value;
    }
    return new SoftwareVideoDecoderFactoryJni();
  }

  public static void setInstanceForTesting(SoftwareVideoDecoderFactory.Natives impl) {
    JniTestInstanceHolder sOverride = SoftwareVideoDecoderFactoryJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      SoftwareVideoDecoderFactoryJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public long create(long factory, long webrtcEnvRef, VideoCodecInfo info) {
    return GEN_JNI.org_webrtc_SoftwareVideoDecoderFactory_create(factory, webrtcEnvRef, info);
  }

  @Override
  public long createFactory() {
    return GEN_JNI.org_webrtc_SoftwareVideoDecoderFactory_createFactory();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<VideoCodecInfo> getSupportedCodecs(long factory) {
    // The bridge result is cast unchecked, so a wrongly typed element fails only when it is read,
    // not here.
    return (List<VideoCodecInfo>)
        GEN_JNI.org_webrtc_SoftwareVideoDecoderFactory_getSupportedCodecs(factory);
  }

  @Override
  public boolean isSupported(long factory, VideoCodecInfo info) {
    return GEN_JNI.org_webrtc_SoftwareVideoDecoderFactory_isSupported(factory, info);
  }
}
