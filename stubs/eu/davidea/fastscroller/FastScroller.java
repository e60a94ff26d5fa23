// Stand-in for eu.davidea flexible-adapter FastScroller (the served jar is Java 21 bytecode, javac 17 cannot read it): the view class layouts inflate.
package eu.davidea.fastscroller;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike the library's, it draws no handle.
 */
public class FastScroller extends android.widget.FrameLayout {
  public FastScroller(Context context) {
    super(context);
  }

  public FastScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
