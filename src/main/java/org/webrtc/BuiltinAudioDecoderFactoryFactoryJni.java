/*
 * Provides the BuiltinAudioDecoderFactoryFactory.Natives used to obtain a decoder factory as a
 * long value from GEN_JNI; get prefers a test instance registered via setInstanceForTesting over a
 * new default.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class BuiltinAudioDecoderFactoryFactoryJni implements BuiltinAudioDecoderFactoryFactory.Natives {
  private static JniTestInstanceHolder sOverride;

  public static BuiltinAudioDecoderFactoryFactory.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (BuiltinAudioDecoderFactoryFactory.Natives) sOverride.value;
    return new BuiltinAudioDecoderFactoryFactoryJni();
  }

  public static void setInstanceForTesting(final BuiltinAudioDecoderFactoryFactory.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long createBuiltinAudioDecoderFactory() {
    // The long is returned unchanged; no check for zero happens here.
    return GEN_JNI.org_webrtc_BuiltinAudioDecoderFactoryFactory_createBuiltinAudioDecoderFactory();
  }
}
