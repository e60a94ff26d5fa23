// Stand-in for WebRTC's DtmfSender: the natives its bridge implements.
package org.webrtc;

public class DtmfSender {
  interface Natives {
    boolean canInsertDtmf(long dtmfSenderPointer);

    int duration(long dtmfSenderPointer);

    boolean insertDtmf(long dtmfSenderPointer, String tones, int durationMs, int interToneGap);

    int interToneGap(long dtmfSenderPointer);

    String tones(long dtmfSenderPointer);
  }
}
