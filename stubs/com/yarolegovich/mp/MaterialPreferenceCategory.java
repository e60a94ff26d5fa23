// Stand-in for com.yarolegovich:mp MaterialPreferenceCategory (a card holding preferences) (not served by any registry here): the view class layouts inflate, no behaviour of its own.
package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialPreferenceCategory extends androidx.cardview.widget.CardView {
  public MaterialPreferenceCategory(Context context) {
    super(context);
  }

  public MaterialPreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
