// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer (the native video engine is not rebuilt): a SurfaceView that draws nothing.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Unlike WebRTC's, no VideoSink, init or release.
 */
public class SurfaceViewRenderer extends SurfaceView {
  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
