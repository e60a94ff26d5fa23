// Stand-in for WebRTC's VideoEncoder (type only).
package org.webrtc;

public interface VideoEncoder {}
