// Stand-in for WebRTC's BuiltinAudioEncoderFactoryFactory: the natives its bridge implements.
package org.webrtc;

public class BuiltinAudioEncoderFactoryFactory {
  interface Natives {
    long createBuiltinAudioEncoderFactory();
  }
}
