// Stand-in for WebRTC's Environment: the natives its bridge implements.
package org.webrtc;

public class Environment {
  interface Natives {
    long create(String fieldTrials);

    long currentTimeNanos(long nativeEnvironment);

    void free(long nativeEnvironment);
  }
}
