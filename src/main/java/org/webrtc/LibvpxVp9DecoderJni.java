/*
 * Forwards the VP9 decoder's two calls, creating a decoder and asking whether it is supported, to
 * GEN_JNI. get() chooses between a test-installed Natives and a new forwarding instance.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class LibvpxVp9DecoderJni implements LibvpxVp9Decoder.Natives {
  private static JniTestInstanceHolder sOverride;

  /**
   * When no override is set, a fresh instance is built on every call, so callers never share one
   * object.
   */
  public static LibvpxVp9Decoder.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (LibvpxVp9Decoder.Natives) sOverride.value;
    }
    return new LibvpxVp9DecoderJni();
  }

  public static void setInstanceForTesting(LibvpxVp9Decoder.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long createDecoder() {
    return GEN_JNI.org_webrtc_LibvpxVp9Decoder_createDecoder();
  }

  @Override
  public boolean isSupported() {
    return GEN_JNI.org_webrtc_LibvpxVp9Decoder_isSupported();
  }
}
