// Stand-in for androidx.emoji2:emoji2-views EmojiTextView (not served by any registry here); AppCompatTextView already renders emoji2.
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiTextView extends androidx.appcompat.widget.AppCompatTextView {
  public EmojiTextView(Context context) {
    super(context);
  }

  public EmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
