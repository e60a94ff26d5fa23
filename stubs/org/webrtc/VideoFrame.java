// Stand-in for WebRTC's VideoFrame: a buffer with its rotation and timestamp.
package org.webrtc;

/**
 * No getters, retain or release, unlike WebRTC's frame.
 */
public class VideoFrame {
  public interface Buffer {
    int getWidth();

    int getHeight();
  }

  private final Buffer buffer;
  private final int rotation;
  private final long timestampNs;

  public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
    this.buffer = buffer;
    this.rotation = rotation;
    this.timestampNs = timestampNs;
  }

  public int getRotatedWidth() {
    return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
  }

  public int getRotatedHeight() {
    return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
  }
}
