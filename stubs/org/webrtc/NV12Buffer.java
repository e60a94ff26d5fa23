// Stand-in for WebRTC's NV12Buffer: the natives its bridge implements.
package org.webrtc;

import java.nio.ByteBuffer;

public class NV12Buffer {
  interface Natives {
    void cropAndScale(
        int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight,
        ByteBuffer src, int srcWidth, int srcHeight, int srcStride, int srcSliceHeight,
        ByteBuffer dstY, int dstStrideY, ByteBuffer dstU, int dstStrideU, ByteBuffer dstV,
        int dstStrideV);
  }
}
