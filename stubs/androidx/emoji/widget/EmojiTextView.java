// Stand-in for androidx.emoji:emoji EmojiTextView (not served by any registry here): the view class layouts inflate, no behaviour of its own.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiTextView extends android.widget.TextView {
  /**
   * Unlike the library view, no EmojiCompat processing.
   */
  public EmojiTextView(Context context) {
    super(context);
  }

  public EmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
