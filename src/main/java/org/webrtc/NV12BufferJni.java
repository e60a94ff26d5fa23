/*
 * Hands an NV12 crop-and-scale request to GEN_JNI. The request is a crop rectangle, a target size,
 * a source ByteBuffer with its layout, and three destination buffers with their strides. get()
 * returns a test override or a new forwarder.
 */
package org.webrtc;

import java.nio.ByteBuffer;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class NV12BufferJni implements NV12Buffer.Natives {
  private static JniTestInstanceHolder sOverride;

  public static NV12Buffer.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (NV12Buffer.Natives) sOverride.value;
    }
    return new NV12BufferJni();
  }

  public static void setInstanceForTesting(NV12Buffer.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  /**
   * srcStride and srcSliceHeight describe the source layout separately from srcWidth and
   * srcHeight. Every argument is passed on unchecked and in the same order.
   */
  @Override
  public void cropAndScale(
      int cropX,
      int cropY,
      int cropWidth,
      int cropHeight,
      int scaleWidth,
      int scaleHeight,
      ByteBuffer src,
      int srcWidth,
      int srcHeight,
      int srcStride,
      int srcSliceHeight,
      ByteBuffer dstY,
      int dstStrideY,
      ByteBuffer dstU,
      int dstStrideU,
      ByteBuffer dstV,
      int dstStrideV) {
    GEN_JNI.org_webrtc_NV12Buffer_cropAndScale(cropX, cropY, cropWidth, cropHeight, scaleWidth,
        scaleHeight, src, srcWidth, srcHeight, srcStride, srcSliceHeight, dstY, dstStrideY, dstU,
        dstStrideU, dstV, dstStrideV);
  }
}
