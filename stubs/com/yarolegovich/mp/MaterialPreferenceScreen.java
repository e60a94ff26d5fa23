// Stand-in for com.yarolegovich:mp MaterialPreferenceScreen (not served by any registry here): a vertical list of preference views.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaterialPreferenceScreen extends LinearLayout {
  public MaterialPreferenceScreen(Context context) {
    this(context, null);
  }

  public MaterialPreferenceScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
