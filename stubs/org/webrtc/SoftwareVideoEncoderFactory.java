// Stand-in for WebRTC's SoftwareVideoEncoderFactory: the natives its bridge implements.
package org.webrtc;

import java.util.List;

public class SoftwareVideoEncoderFactory {
  interface Natives {
    long create(long factory, long webrtcEnvRef, VideoCodecInfo info);

    long createFactory();

    List<VideoCodecInfo> getSupportedCodecs(long factory);

    boolean isSupported(long factory, VideoCodecInfo info);
  }
}
