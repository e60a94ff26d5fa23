/*
 * Forwards NV21 crop-and-scale to GEN_JNI. It takes the source as a byte array rather than a
 * ByteBuffer, along with a crop rectangle, a target size and three destination buffers with their
 * strides. get() supplies a test override when one is present.
 */
package org.webrtc;

import java.nio.ByteBuffer;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class NV21BufferJni implements NV21Buffer.Natives {
  private static JniTestInstanceHolder sOverride;

  public static NV21Buffer.Natives get() {
    if (sOverride != null && sOverride.value != null) {
      return (NV21Buffer.Natives) sOverride.value;
    }
    return new NV21BufferJni();
  }

  public static void setInstanceForTesting(NV21Buffer.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  /**
   * Unlike the NV12 variant, there is no source stride or slice height, so only srcWidth and
   * srcHeight describe the source. Nothing is validated here.
   */
  @Override
  public void cropAndScale(
      int cropX,
      int cropY,
      int cropWidth,
      int cropHeight,
      int scaleWidth,
      int scaleHeight,
      byte[] src,
      int srcWidth,
      int srcHeight,
      ByteBuffer dstY,
      int dstStrideY,
      ByteBuffer dstU,
      int dstStrideU,
      ByteBuffer dstV,
      int dstStrideV) {
    GEN_JNI.org_webrtc_NV21Buffer_cropAndScale(cropX, cropY, cropWidth, cropHeight, scaleWidth,
        scaleHeight, src, srcWidth, srcHeight, dstY, dstStrideY, dstU, dstStrideU, dstV,
        dstStrideV);
  }
}
