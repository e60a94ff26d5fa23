// Stand-in for com.yarolegovich:mp MaterialSwitchPreference (not served by any registry here): the view class layouts inflate, no behaviour of its own.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSwitchPreference extends android.widget.LinearLayout {
  public MaterialSwitchPreference(Context context) {
    super(context);
  }

  public MaterialSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
