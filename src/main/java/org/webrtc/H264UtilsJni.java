/*
 * Compares two H.264 parameter maps by forwarding both to GEN_JNI and returning its boolean,
 * unless get hands out a registered test instance instead.
 */
package org.webrtc;

import java.util.Map;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class H264UtilsJni implements H264Utils.Natives {
  private static JniTestInstanceHolder sOverride;

  public static H264Utils.Natives get() {
    if (sOverride != null && sOverride.value != null) return (H264Utils.Natives) sOverride.value;
    return new H264UtilsJni();
  }

  public static void setInstanceForTesting(final H264Utils.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public boolean isSameH264Profile(Map params1, Map params2) {
    // The raw Map types reach the callee as given; no key or null checks occur here.
    return GEN_JNI.org_webrtc_H264Utils_isSameH264Profile(params1, params2);
  }
}
