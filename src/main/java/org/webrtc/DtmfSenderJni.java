/*
 * Exposes DTMF sender operations keyed by a long sender handle, covering capability, tones,
 * duration and gap queries plus insertDtmf, each passed directly to GEN_JNI. A non-null test
 * instance set through setInstanceForTesting takes precedence in get.
 */
package org.webrtc;

import org.solvitra.GEN_JNI;
import org.solvitra.JniTestInstanceHolder;

class DtmfSenderJni implements DtmfSender.Natives {
  private static JniTestInstanceHolder sOverride;

  public static DtmfSender.Natives get() {
    if (sOverride != null && sOverride.value != null) return (DtmfSender.Natives) sOverride.value;
    return new DtmfSenderJni();
  }

  public static void setInstanceForTesting(final DtmfSender.Natives instance) {
    if (sOverride == null) {
      sOverride = JniTestInstanceHolder.create();
    }
    sOverride.value = instance;
  }

  @Override
  public boolean canInsertDtmf(long dtmfSenderPointer) {
    return GEN_JNI.org_webrtc_DtmfSender_canInsertDtmf(dtmfSenderPointer);
  }

  @Override
  public int duration(long dtmfSenderPointer) {
    return GEN_JNI.org_webrtc_DtmfSender_duration(dtmfSenderPointer);
  }

  @Override
  public boolean insertDtmf(long dtmfSenderPointer, String tones, int durationMs, int interToneGap) {
    // The tone string and both timing values pass through as given; GEN_JNI's boolean result is
    // returned.
    return GEN_JNI.org_webrtc_DtmfSender_insertDtmf(
        dtmfSenderPointer, tones, durationMs, interToneGap);
  }

  @Override
  public int interToneGap(long dtmfSenderPointer) {
    return GEN_JNI.org_webrtc_DtmfSender_interToneGap(dtmfSenderPointer);
  }

  @Override
  public String tones(long dtmfSenderPointer) {
    // Casts the untyped result; null stays null, and another type throws ClassCastException.
    return (String) GEN_JNI.org_webrtc_DtmfSender_tones(dtmfSenderPointer);
  }
}
