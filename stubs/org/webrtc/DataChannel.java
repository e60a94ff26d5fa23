// Stand-in for WebRTC's DataChannel: the natives its bridge implements.
package org.webrtc;

public class DataChannel {
  public interface Observer {}

  /**
   * Empty, unlike WebRTC's CONNECTING, OPEN, CLOSING and CLOSED.
   */
  public enum State {}

  interface Natives {
    long bufferedAmount(DataChannel caller);

    void close(DataChannel caller);

    int id(DataChannel caller);

    String label(DataChannel caller);

    long registerObserver(DataChannel caller, DataChannel.Observer observer);

    boolean send(DataChannel caller, byte[] data, boolean binary);

    DataChannel.State state(DataChannel caller);

    void unregisterObserver(DataChannel caller, long nativeObserver);
  }
}
