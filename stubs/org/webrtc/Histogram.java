// Stand-in for WebRTC's Histogram: the natives its bridge implements.
package org.webrtc;

public class Histogram {
  interface Natives {
    void addSample(long nativeHistogramPointer, int sample);

    long createCounts(String name, int min, int max, int bucketCount);

    long createEnumeration(String name, int max);
  }
}
