/*
 * Forwards TalkKeyRing's native operations to GEN_JNI unless a test has installed a replacement.
 * create yields a long ring handle that setKey, createFrameEncryptor and createFrameDecryptor take
 * back. ratchetKey works on raw key bytes alone and needs no ring.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class `TalkKeyRing` and
// should not be referenced by other code.
class TalkKeyRingJni implements TalkKeyRing.Natives {
  private static JniTestInstanceHolder sOverride;

  /**
   * Returns the installed override when its value is non-null, or else a new instance on every
   * call.
   */
  public static TalkKeyRing.Natives get() {
    JniTestInstanceHolder sOverride = TalkKeyRingJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (TalkKeyRing.Natives) sOverride.value;
    }
    return new TalkKeyRingJni();
  }

  public static void setInstanceForTesting(TalkKeyRing.Natives impl) {
    JniTestInstanceHolder sOverride = TalkKeyRingJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      TalkKeyRingJni.sOverride = sOverride;
    }
    sOverride.value = impl;
  }

  @Override
  public long create() {
    return GEN_JNI.org_webrtc_TalkKeyRing_create();
  }

  @Override
  public long createFrameDecryptor(long ring) {
    return GEN_JNI.org_webrtc_TalkKeyRing_createFrameDecryptor(ring);
  }

  @Override
  public long createFrameEncryptor(long ring) {
    return GEN_JNI.org_webrtc_TalkKeyRing_createFrameEncryptor(ring);
  }

  @Override
  public byte[] ratchetKey(byte[] keyMaterial) {
    // The bridge result is cast to byte[], so any other returned type throws ClassCastException
    // here.
    return (byte[]) GEN_JNI.org_webrtc_TalkKeyRing_ratchetKey(keyMaterial);
  }

  @Override
  public boolean setKey(long ring, byte[] key, int index) {
    return GEN_JNI.org_webrtc_TalkKeyRing_setKey(ring, key, index);
  }
}
