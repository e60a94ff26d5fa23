/*
 * Forwards an I420 crop-and-scale request, with three source planes and three destination planes
 * each with its stride, to GEN_JNI; get returns a registered test instance instead of a new object
 * when one exists.
 */
package org.webrtc;

import java.nio.ByteBuffer;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class JavaI420BufferJni implements JavaI420Buffer.Natives {
  private static JniTestInstanceHolder sOverride;

  public static JavaI420Buffer.Natives get() {
    if (sOverride != null && sOverride.value != null) return (JavaI420Buffer.Natives) sOverride.value;
    return new JavaI420BufferJni();
  }

  public static void setInstanceForTesting(final JavaI420Buffer.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public void cropAndScaleI420(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU,
      ByteBuffer srcV, int srcStrideV, int cropX, int cropY, int cropWidth, int cropHeight,
      ByteBuffer dstY, int dstStrideY, ByteBuffer dstU, int dstStrideU, ByteBuffer dstV,
      int dstStrideV, int scaleWidth, int scaleHeight) {
    // Arguments go in declared order: source planes and strides, crop rectangle, destination
    // planes and strides, then the scaled size; nothing is validated here.
    GEN_JNI.org_webrtc_JavaI420Buffer_cropAndScaleI420(srcY, srcStrideY, srcU, srcStrideU, srcV,
        srcStrideV, cropX, cropY, cropWidth, cropHeight, dstY, dstStrideY, dstU, dstStrideU, dstV,
        dstStrideV, scaleWidth, scaleHeight);
  }
}
