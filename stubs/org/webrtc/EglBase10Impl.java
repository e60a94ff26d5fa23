// Stand-in for WebRTC's EglBase10Impl: the natives its bridge implements.
package org.webrtc;

public class EglBase10Impl {
  interface Natives {
    long getCurrentNativeEGLContext();
  }
}
