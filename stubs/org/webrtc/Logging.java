// Stand-in for WebRTC's Logging: the natives its bridge implements.
package org.webrtc;

public class Logging {
  interface Natives {
    void enableLogThreads();

    void enableLogTimeStamps();

    void enableLogToDebugOutput(int nativeSeverity);

    void log(int nativeSeverity, String tag, String message);
  }
}
