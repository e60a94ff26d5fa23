// Stand-in for WebRTC's JniCommon: the natives its bridge implements.
package org.webrtc;

import java.nio.ByteBuffer;

public class JniCommon {
  interface Natives {
    void addRef(long refCountedPtr);

    ByteBuffer allocateByteBuffer(int size);

    void freeByteBuffer(ByteBuffer buffer);

    void releaseRef(long refCountedPtr);
  }
}
