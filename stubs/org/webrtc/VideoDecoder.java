// Stand-in for WebRTC's VideoDecoder (type only).
package org.webrtc;

public interface VideoDecoder {}
