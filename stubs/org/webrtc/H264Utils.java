// Stand-in for WebRTC's H264Utils: the natives its bridge implements.
package org.webrtc;

import java.util.Map;

public class H264Utils {
  interface Natives {
    boolean isSameH264Profile(Map params1, Map params2);
  }
}
