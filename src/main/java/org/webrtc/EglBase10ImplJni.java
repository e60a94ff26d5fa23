/*
 * Returns the EglBase10Impl.Natives in force: a registered test instance, else a new object that
 * fetches the current EGL context as a long from GEN_JNI.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class EglBase10ImplJni implements EglBase10Impl.Natives {
  private static JniTestInstanceHolder sOverride;

  public static EglBase10Impl.Natives get() {
    if (sOverride != null && sOverride.value != null)
      return (EglBase10Impl.Natives) sOverride.value;
    // Nothing is cached; a new instance is made on each call while no override is set.
    return new EglBase10ImplJni();
  }

  public static void setInstanceForTesting(final EglBase10Impl.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long getCurrentNativeEGLContext() {
    return GEN_JNI.org_webrtc_EglBase10Impl_getCurrentNativeEGLContext();
  }
}
