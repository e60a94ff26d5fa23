package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

// This class is an implementation detail of the Java class `TurnCustomizer`
// and should not be referenced by other code.
class TurnCustomizerJni implements TurnCustomizer.Natives {
  private static JniTestInstanceHolder sOverride;

  public static TurnCustomizer.Natives get() {
    // Reading the field once keeps the check and the cast on the same holder.
    JniTestInstanceHolder sOverride = TurnCustomizerJni.sOverride;
    if (sOverride != null && sOverride.value != null) {
      return (TurnCustomizer.Natives) sOverride.value;
    }
    return new TurnCustomizerJni();
  }

  public static void setInstanceForTesting(TurnCustomizer.Natives impl) {
    JniTestInstanceHolder sOverride = TurnCustomizerJni.sOverride;
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
      TurnCustomizerJni.sOverride = sOverride;
    }
    // Setting null clears the override, so get() falls back to the native call.
    sOverride.value = impl;
  }

  @Override
  public void freeTurnCustomizer(long pointer) {
    GEN_JNI.org_webrtc_TurnCustomizer_freeTurnCustomizer(pointer);
  }
}
