// Stand-in for WebRTC's SoftwareVideoDecoderFactory: the natives its bridge implements.
package org.webrtc;

import java.util.List;

public class SoftwareVideoDecoderFactory {
  interface Natives {
    long create(long factory, long webrtcEnvRef, VideoCodecInfo info);

    long createFactory();

    List<VideoCodecInfo> getSupportedCodecs(long factory);

    boolean isSupported(long factory, VideoCodecInfo info);
  }
}
