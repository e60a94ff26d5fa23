/*
 * Wraps environment calls: create turns a field-trials string into a long, and currentTimeNanos
 * and free each take such a long as nativeEnvironment, all via GEN_JNI. get yields a registered
 * test instance in place of this class.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class EnvironmentJni implements Environment.Natives {
  private static JniTestInstanceHolder sOverride;

  public static Environment.Natives get() {
    if (sOverride != null && sOverride.value != null) return (Environment.Natives) sOverride.value;
    return new EnvironmentJni();
  }

  public static void setInstanceForTesting(final Environment.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long create(String fieldTrials) {
    return GEN_JNI.org_webrtc_Environment_create(fieldTrials);
  }

  @Override
  public long currentTimeNanos(long nativeEnvironment) {
    return GEN_JNI.org_webrtc_Environment_currentTimeNanos(nativeEnvironment);
  }

  @Override
  public void free(long nativeEnvironment) {
    // free passes the value on unchanged; this class keeps no record of freed handles.
    GEN_JNI.org_webrtc_Environment_free(nativeEnvironment);
  }
}
