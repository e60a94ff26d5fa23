// Stand-in for WebRTC's VideoCodecInfo (type only).
package org.webrtc;

public class VideoCodecInfo {}
