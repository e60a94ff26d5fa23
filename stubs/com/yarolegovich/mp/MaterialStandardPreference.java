// Stand-in for com.yarolegovich:mp MaterialStandardPreference (not served by any registry here): the view class layouts inflate, no behaviour of its own.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialStandardPreference extends android.widget.LinearLayout {
  public MaterialStandardPreference(Context context) {
    super(context);
  }

  public MaterialStandardPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
