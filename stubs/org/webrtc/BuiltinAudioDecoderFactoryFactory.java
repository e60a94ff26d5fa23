// Stand-in for WebRTC's BuiltinAudioDecoderFactoryFactory: the natives its bridge implements.
package org.webrtc;

public class BuiltinAudioDecoderFactoryFactory {
  interface Natives {
    long createBuiltinAudioDecoderFactory();
  }
}
