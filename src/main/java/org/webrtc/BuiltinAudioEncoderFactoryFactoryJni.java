/*
 * Yields BuiltinAudioEncoderFactoryFactory.Natives: a registered test instance when present, else
 * a new object whose single method returns GEN_JNI's long result for an encoder factory.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class BuiltinAudioEncoderFactoryFactoryJni implements BuiltinAudioEncoderFactoryFactory.Natives {
  private static JniTestInstanceHolder sOverride;

  public static BuiltinAudioEncoderFactoryFactory.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (BuiltinAudioEncoderFactoryFactory.Natives) sOverride.value;
    // Without a non-null override, every call builds a new instance; none is cached.
    return new BuiltinAudioEncoderFactoryFactoryJni();
  }

  public static void setInstanceForTesting(final BuiltinAudioEncoderFactoryFactory.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long createBuiltinAudioEncoderFactory() {
    return GEN_JNI.org_webrtc_BuiltinAudioEncoderFactoryFactory_createBuiltinAudioEncoderFactory();
  }
}
