// Stand-in for WebRTC's TimestampAligner: the natives its bridge implements.
package org.webrtc;

public class TimestampAligner {
  interface Natives {
    long createTimestampAligner(long webrtcEnvRef);

    void releaseTimestampAligner(long timestampAligner);

    long translateTimestamp(long timestampAligner, long cameraTimeNs);
  }
}
