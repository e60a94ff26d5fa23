// Stand-in for WebRTC's CallSessionFileRotatingLogSink: the natives its bridge implements.
package org.webrtc;

public class CallSessionFileRotatingLogSink {
  interface Natives {
    long addSink(String dirPath, int maxFileSize, int severity);

    void deleteSink(long nativeSink);

    byte[] getLogData(String dirPath);
  }
}
