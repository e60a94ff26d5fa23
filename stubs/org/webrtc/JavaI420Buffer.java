// Stand-in for WebRTC's JavaI420Buffer: the natives its bridge implements.
package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Unlike WebRTC's class, this stub has no methods and does not implement VideoFrame.I420Buffer.
 */
public class JavaI420Buffer {
  interface Natives {
    void cropAndScaleI420(
        ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU, ByteBuffer srcV,
        int srcStrideV, int cropX, int cropY, int cropWidth, int cropHeight, ByteBuffer dstY,
        int dstStrideY, ByteBuffer dstU, int dstStrideU, ByteBuffer dstV, int dstStrideV,
        int scaleWidth, int scaleHeight);
  }
}
