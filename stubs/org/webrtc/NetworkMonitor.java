// Stand-in for WebRTC's NetworkMonitor: the natives its bridge implements.
package org.webrtc;

/**
 * This stub has only the native callbacks, unlike WebRTC's NetworkMonitor, which also has the Java
 * code that watches the network.
 */
public class NetworkMonitor {
  interface Natives {
    void notifyConnectionTypeChanged(long nativeAndroidNetworkMonitor);

    void notifyOfActiveNetworkList(
        long nativeAndroidNetworkMonitor, NetworkChangeDetector.NetworkInformation[] networkInfos);

    void notifyOfNetworkConnect(
        long nativeAndroidNetworkMonitor, NetworkChangeDetector.NetworkInformation networkInfo);

    void notifyOfNetworkDisconnect(long nativeAndroidNetworkMonitor, long networkHandle);

    void notifyOfNetworkPreference(
        long nativeAndroidNetworkMonitor, NetworkChangeDetector.ConnectionType type,
        int preference);
  }
}
