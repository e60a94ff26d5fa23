// Stand-in for WebRTC's EglBase (only its Context type; no EGL here).
package org.webrtc;

public interface EglBase {
  interface Context {}
}
