/*
 * Turns metrics collection on and fetches collected metrics through GEN_JNI, behind a Natives
 * interface that tests replace through setInstanceForTesting.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class MetricsJni implements Metrics.Natives {
  private static JniTestInstanceHolder sOverride;

  public static Metrics.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (Metrics.Natives) sOverride.value;
    }
    return new MetricsJni();
  }

  public static void setInstanceForTesting(Metrics.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  /**
   * The GEN_JNI result is cast to Metrics; this class keeps no copy of it.
   */
  @Override
  public Metrics getAndReset() {
    return (Metrics) GEN_JNI.org_webrtc_Metrics_getAndReset();
  }

  @Override
  public void enable() {
    GEN_JNI.org_webrtc_Metrics_enable();
  }
}
