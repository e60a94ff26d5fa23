/*
 * Bridges histogram calls: createCounts and createEnumeration each return a long from GEN_JNI, and
 * addSample takes a long histogram pointer plus a sample. get prefers a registered test instance
 * over a new HistogramJni.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class HistogramJni implements Histogram.Natives {
  private static JniTestInstanceHolder sOverride;

  public static Histogram.Natives get() {
    if (sOverride != null && sOverride.value != null) return (Histogram.Natives) sOverride.value;
    return new HistogramJni();
  }

  public static void setInstanceForTesting(final Histogram.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void addSample(long nativeHistogramPointer, int sample) {
    GEN_JNI.org_webrtc_Histogram_addSample(nativeHistogramPointer, sample);
  }

  @Override
  public long createCounts(String name, int min, int max, int bucketCount) {
    // min, max and bucketCount are forwarded without range checks here.
    return GEN_JNI.org_webrtc_Histogram_createCounts(name, min, max, bucketCount);
  }

  @Override
  public long createEnumeration(String name, int max) {
    return GEN_JNI.org_webrtc_Histogram_createEnumeration(name, max);
  }
}
