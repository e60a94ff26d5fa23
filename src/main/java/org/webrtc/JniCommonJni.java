/*
 * Bundles reference-count and byte-buffer calls: addRef and releaseRef on a long pointer, plus
 * allocateByteBuffer and freeByteBuffer, each forwarded to GEN_JNI. get returns a registered test
 * instance in place of this class when one is set.
 */
package org.webrtc;

import java.nio.ByteBuffer;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class JniCommonJni implements JniCommon.Natives {
  private static JniTestInstanceHolder sOverride;

  public static JniCommon.Natives get() {
    if (sOverride != null && sOverride.value != null) return (JniCommon.Natives) sOverride.value;
    return new JniCommonJni();
  }

  public static void setInstanceForTesting(final JniCommon.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void addRef(long refCountedPtr) {
    GEN_JNI.org_webrtc_JniCommon_addRef(refCountedPtr);
  }

  @Override
  public ByteBuffer allocateByteBuffer(int size) {
    // The untyped result is cast to ByteBuffer; null passes the cast, and another type throws
    // ClassCastException.
    return (ByteBuffer) GEN_JNI.org_webrtc_JniCommon_allocateByteBuffer(size);
  }

  @Override
  public void freeByteBuffer(ByteBuffer buffer) {
    GEN_JNI.org_webrtc_JniCommon_freeByteBuffer(buffer);
  }

  @Override
  public void releaseRef(long refCountedPtr) {
    GEN_JNI.org_webrtc_JniCommon_releaseRef(refCountedPtr);
  }
}
