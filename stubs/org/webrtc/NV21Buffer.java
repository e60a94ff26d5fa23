// Stand-in for WebRTC's NV21Buffer: the natives its bridge implements.
package org.webrtc;

import java.nio.ByteBuffer;

public class NV21Buffer {
  interface Natives {
    void cropAndScale(
        int cropX, int cropY, int cropWidth, int cropHeight, int scaleWidth, int scaleHeight,
        byte[] src, int srcWidth, int srcHeight, ByteBuffer dstY, int dstStrideY, ByteBuffer dstU,
        int dstStrideU, ByteBuffer dstV, int dstStrideV);
  }
}
