/*
 * Hands JniZero.Natives callers either a registered test instance or a fresh object that passes
 * the class loader straight to GEN_JNI.
 */
package org.solvitra;

class JniZeroJni implements JniZero.Natives {
  private static JniTestInstanceHolder sOverride;

  public static JniZero.Natives get() {
    if (sOverride != null && sOverride.value != null) return (JniZero.Natives) sOverride.value;
    return new JniZeroJni();
  }

  public static void setInstanceForTesting(final JniZero.Natives instance) {
    // The holder is created once and then reused; later calls only replace its value.
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void setJniClassLoader(ClassLoader cl) {
    GEN_JNI.org_jni_1zero_JniZero_setJniClassLoader(cl);
  }
}
