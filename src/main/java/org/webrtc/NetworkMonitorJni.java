/*
 * Reports network changes to GEN_JNI on behalf of a monitor named by a long handle. The reports
 * are a connection-type change, the full list of active networks, a single connect or disconnect,
 * and a preference for a connection type. get() returns a test override or a new forwarder.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class NetworkMonitorJni implements NetworkMonitor.Natives {
  private static JniTestInstanceHolder sOverride;

  public static NetworkMonitor.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (NetworkMonitor.Natives) sOverride.value;
    }
    return new NetworkMonitorJni();
  }

  public static void setInstanceForTesting(NetworkMonitor.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void notifyConnectionTypeChanged(long nativeAndroidNetworkMonitor) {
    GEN_JNI.org_webrtc_NetworkMonitor_notifyConnectionTypeChanged(nativeAndroidNetworkMonitor);
  }

  /**
   * The array goes through as given; an empty or null array is not checked here.
   */
  @Override
  public void notifyOfActiveNetworkList(long nativeAndroidNetworkMonitor,
      NetworkChangeDetector.NetworkInformation[] networkInfos) {
    GEN_JNI.org_webrtc_NetworkMonitor_notifyOfActiveNetworkList(
        nativeAndroidNetworkMonitor, networkInfos);
  }

  @Override
  public void notifyOfNetworkConnect(long nativeAndroidNetworkMonitor,
      NetworkChangeDetector.NetworkInformation networkInfo) {
    GEN_JNI.org_webrtc_NetworkMonitor_notifyOfNetworkConnect(
        nativeAndroidNetworkMonitor, networkInfo);
  }

  /**
   * Disconnect takes only a long network handle, while connect passes a full NetworkInformation
   * object.
   */
  @Override
  public void notifyOfNetworkDisconnect(long nativeAndroidNetworkMonitor, long networkHandle) {
    GEN_JNI.org_webrtc_NetworkMonitor_notifyOfNetworkDisconnect(
        nativeAndroidNetworkMonitor, networkHandle);
  }

  /**
   * The preference is a plain int paired with a ConnectionType, and it is not range-checked here.
   */
  @Override
  public void notifyOfNetworkPreference(
      long nativeAndroidNetworkMonitor, NetworkChangeDetector.ConnectionType type, int preference) {
    GEN_JNI.org_webrtc_NetworkMonitor_notifyOfNetworkPreference(
        nativeAndroidNetworkMonitor, type, preference);
  }
}
