/*
 * Routes CommonApis.Natives calls to static GEN_JNI methods, unless a test instance stored through
 * setInstanceForTesting replaces the whole implementation for later get calls.
 */
package org.solvitra;

class CommonApisJni implements CommonApis.Natives {
  private static JniTestInstanceHolder sOverride;

  public static CommonApis.Natives get() {
    // A holder whose value is null, including after setInstanceForTesting(null), falls through to
    // a new default instance.
    if (sOverride != null && sOverride.value != null) return (CommonApis.Natives) sOverride.value;
    return new CommonApisJni();
  }

  public static void setInstanceForTesting(final CommonApis.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void deleteDeleterBasePtr(long ptr, long deleter) {
    GEN_JNI.org_jni_1zero_CommonApis_deleteDeleterBasePtr(ptr, deleter);
  }

  @Override
  public void releaseRawPtr(long ptr) {
    GEN_JNI.org_jni_1zero_CommonApis_releaseRawPtr(ptr);
  }
}
