/*
 * Passes each DataChannel.Natives call, with the calling DataChannel as first argument, to a
 * matching static GEN_JNI method and adapts the result type; get returns a registered test
 * instance instead of a new one when available.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class DataChannelJni implements DataChannel.Natives {
  private static JniTestInstanceHolder sOverride;

  public static DataChannel.Natives get() {
    if (sOverride != null && sOverride.value != null) return (DataChannel.Natives) sOverride.value;
    return new DataChannelJni();
  }

  public static void setInstanceForTesting(final DataChannel.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public long bufferedAmount(DataChannel caller) {
    return GEN_JNI.org_webrtc_DataChannel_bufferedAmount(caller);
  }

  @Override
  public void close(DataChannel caller) {
    GEN_JNI.org_webrtc_DataChannel_close(caller);
  }

  @Override
  public int id(DataChannel caller) {
    return GEN_JNI.org_webrtc_DataChannel_id(caller);
  }

  @Override
  public String label(DataChannel caller) {
    // Casts the untyped result to String; a null result stays null and a value of another type
    // throws ClassCastException.
    return (String) GEN_JNI.org_webrtc_DataChannel_label(caller);
  }

  @Override
  public long registerObserver(DataChannel caller, DataChannel.Observer observer) {
    return GEN_JNI.org_webrtc_DataChannel_registerObserver(caller, observer);
  }

  @Override
  public boolean send(DataChannel caller, byte[] data, boolean binary) {
    // The array reference and binary flag are passed on as is, with no checks here; GEN_JNI's
    // boolean is returned unchanged.
    return GEN_JNI.org_webrtc_DataChannel_send(caller, data, binary);
  }

  @Override
  public DataChannel.State state(DataChannel caller) {
    // Same cast pattern as label: the result must be a DataChannel.State or null.
    return (DataChannel.State) GEN_JNI.org_webrtc_DataChannel_state(caller);
  }

  @Override
  public void unregisterObserver(DataChannel caller, long nativeObserver) {
    GEN_JNI.org_webrtc_DataChannel_unregisterObserver(caller, nativeObserver);
  }
}
