// Stand-in for WebRTC's EncodedImage (type only).
package org.webrtc;

public class EncodedImage {}
