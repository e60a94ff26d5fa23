// Stand-in for chrisbanes PhotoView 2.x (zoomable ImageView) (not served by any registry here): the view class layouts inflate, no behaviour of its own.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the library's PhotoView, this stub adds no pinch or double-tap zoom to
 * AppCompatImageView.
 */
public class PhotoView extends androidx.appcompat.widget.AppCompatImageView {
  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
