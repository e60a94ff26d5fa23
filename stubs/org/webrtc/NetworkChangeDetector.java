// Stand-in for WebRTC's NetworkChangeDetector (only the types NetworkMonitor's natives take).
package org.webrtc;

public interface NetworkChangeDetector {
  enum ConnectionType {}

  class NetworkInformation {}
}
